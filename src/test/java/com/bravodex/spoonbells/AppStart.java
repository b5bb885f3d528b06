package com.bravodex.spoonbells;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): the backend stand-in, the host's part, then the launcher activity
 * until the app settles; prints each screen it reaches and saves target/screen.png.
 * Run: mvn test -Dtest=AppStart (-Dlat= -Dlon= set the location fix).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = HostGeocoder.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Backend.ensureStarted();
        AppDriver.host(Double.parseDouble(System.getProperty("lat", "18.5204")), Double.parseDouble(System.getProperty("lon", "73.8567")));
        AppDriver app = new AppDriver().start(splash_screen.class, null).settle(3000);
        System.out.println("SCREEN " + app.screen());
        while (app.follow() != null) {
            System.out.println("SCREEN " + app.settle(3000).screen());
        }
        app.picture("target/screen.png");
    }
}
