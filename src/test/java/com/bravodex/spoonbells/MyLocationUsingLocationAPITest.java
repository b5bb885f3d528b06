/*
 * Runs the two location screens on a fixed 360 by 640 dp screen, with HostGeocoder turning the
 * host's fix into an address. The LocationAPI screen starts empty with Next disabled, and once the
 * fix arrives it shows the address lines and enables Next. The helper screen shows the address
 * only after the user taps pick.
 */
package com.bravodex.spoonbells;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The location screens show the address of the host's fix and then let the user proceed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = HostGeocoder.class)
public class MyLocationUsingLocationAPITest {

    @Test
    public void fixIsShownAsAddressAndEnablesProceed() {
        // The host's fix has to be set before the activity starts, so that the first location
        // request sees these coordinates.
        AppDriver.host(18.7546, 73.4062);
        AppDriver app = new AppDriver().start(MyLocationUsingLocationAPI.class, null);
        assertEquals("No location yet", app.text(R.id.tvEmpty));
        assertFalse(((View) app.view(R.id.btnNext)).isEnabled());

        // The screen shows nothing until the main looper has run for a while, which lets the fix
        // arrive and be geocoded.
        app.settle(2000);
        // The full address comes first, followed by the city, state and country, one per line.
        assertEquals("Lonavala, Maharashtra, India\nLonavala\nMaharashtra\nIndia", app.text(R.id.tvAddress));
        assertFalse(((View) app.view(R.id.tvEmpty)).isShown());
        assertTrue(((View) app.view(R.id.btnNext)).isEnabled());
        app.tap(R.id.btnNext);
        assertEquals("Proceed to the next step", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helperScreenShowsTheAddressWhenTheUserPicksTheLocation() {
        AppDriver.host(19.0760, 72.8777);
        AppDriver app = new AppDriver().start(MyLocationUsingHelper.class, null);
        assertFalse(((View) app.view(R.id.btnNext)).isEnabled());

        // On this screen the fix is only read when pick is tapped; before that, Next stays
        // disabled.
        app.tap(R.id.rlPickBtn);
        assertEquals("Mumbai, Maharashtra, India\nMumbai\nMaharashtra\nIndia", app.text(R.id.tvAddress));
        assertTrue(((View) app.view(R.id.btnNext)).isEnabled());
    }
}
