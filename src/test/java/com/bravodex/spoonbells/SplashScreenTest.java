/*
 * Starts splash_screen under different conditions and checks where it leads. A first run goes to
 * WelcomeActivity and a later run with no stored user goes to login. A stored user id goes to home
 * with details fetched from the backend, a server version unlike the app's goes to update_version,
 * and an unreachable backend shows a retry dialog. The first-run flag lives in "my_preferences"
 * under "is_first" and the user in UserTable; tests set these before starting. Tests that change
 * the backend's version or the JVM proxy selector restore it in a finally block, so later tests
 * see the normal backend.
 */
package com.bravodex.spoonbells;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.time.Duration;

/** The start, its version check against app_version and where each outcome leads. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Before
    public void backend() throws Exception {
        Backend.ensureStarted();
    }

    @Test
    public void firstRunOpensWelcomeAndLaterStartsWithoutUserOpenLogin() {
        AppDriver app = new AppDriver().start(splash_screen.class, null);
        assertEquals(WelcomeActivity.class.getName(), app.followWhenStarted(20000).getComponent().getClassName());

        // The first start has already left the first-run state, and no user is stored, so this
        // second start opens login.
        app.start(splash_screen.class, null);
        assertEquals(login.class.getName(), app.followWhenStarted(20000).getComponent().getClassName());
    }

    @Test
    public void storedUserIsFetchedAndOpensHome() throws Exception {
        String mob = Users.freshMobile();
        String id = Users.register(mob, "Meera", "Joshi", "meera.j@mail.example");
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so is_first is false before the splash reads it and the
        // welcome pages are skipped.
        app.getSharedPreferences("my_preferences", Context.MODE_PRIVATE).edit().putBoolean("is_first", false).commit();
        // Only the user id is stored locally; name, email and mobile in the home extras must come
        // from the backend fetch.
        new LoginDatabaseHelper(app).getWritableDatabase().execSQL("INSERT INTO UserTable (userid) VALUES(?);", new Object[] {id});

        Intent home = new AppDriver().start(splash_screen.class, null).followWhenStarted(20000);

        assertEquals(bottom_menu_home.class.getName(), home.getComponent().getClassName());
        assertEquals(id, home.getStringExtra("id"));
        assertEquals("Meera Joshi", home.getStringExtra("name"));
        assertEquals("meera.j@mail.example", home.getStringExtra("email"));
        assertEquals(mob, home.getStringExtra("mob"));
        // Home must not receive a pswd extra.
        assertNull(home.getStringExtra("pswd"));
    }

    /** Sets another version on the shared stand-in only while this start's one request is answered. */
    @Test
    public void otherServerVersionOpensUpdateVersionWhoseButtonOpensTheStorePage() throws Exception {
        AppDriver app = new AppDriver().start(splash_screen.class, null);
        // Advances the main looper 900 ms of this start before the server version is changed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        // Keeps the current version so it can be put back.
        String version = new JSONObject(Backend.admin("version")).getString("version");
        Intent next;
        try {
            // Appending ".1" makes the server version differ from the app's; for example "2.3"
            // becomes "2.3.1".
            Backend.admin("version?version=" + version + ".1");
            next = app.followWhenStarted(20000);
        } finally {
            // Restored even if the wait throws, so no later test meets the changed version.
            Backend.admin("version?version=" + version);
        }
        assertEquals(update_version.class.getName(), next.getComponent().getClassName());

        app.tap(R.id.btn_app_update);
        // The update button starts a view intent for this app package's store page.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.bravodex.spoonbells", store.getDataString());
    }

    /** The backend is unreachable for this start alone: its connections go to a closed port. */
    @Test
    public void unreachableBackendShowsNoInternetDialogWhoseRetryStartsAgain() {
        AppDriver app = new AppDriver();
        ProxySelector system = ProxySelector.getDefault();
        ProxySelector.setDefault(ProxySelector.of(new InetSocketAddress("127.0.0.1", 1)));
        try {
            // Waits up to 20000 ms for the failure dialog; the selector is put back as soon as it
            // shows.
            app.start(splash_screen.class, null).settleUntil(() -> app.dialog() != null, 20000);
        } finally {
            ProxySelector.setDefault(system);
        }
        assertNotNull(app.dialog());
        assertNotNull(app.dialog().findViewById(R.id.btn_retry));

        app.tap(R.id.btn_retry);
        // Retry finishes this splash and starts a new one, which follow() picks up.
        assertTrue(app.activity.isFinishing());
        app.dialog().dismiss();
        assertEquals(splash_screen.class.getName(), app.follow().getComponent().getClassName());
        // With the default selector back, the new splash reaches the backend. The failed start
        // left the first-run state in place, so it opens WelcomeActivity.
        assertEquals(WelcomeActivity.class.getName(), app.followWhenStarted(20000).getComponent().getClassName());
    }
}
