/*
 * Tests the Profile tab of bottom_menu_home and the screens it opens: update_user_info, about_app
 * and logout. profile builds the starting state the app would have after a login: a fresh backend
 * user, its id in UserTable, home opened from that user's details, and the Profile tab shown. Each
 * test then taps through with AppDriver, checking both the screen text and what the backend
 * stored. Results from screens started for a result are not delivered automatically, so the edit
 * test passes them back by hand.
 */
package com.bravodex.spoonbells;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Profile tab of bottom_menu_home, its edit screen, help (about_app) and logout. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostGeocoder.class)
public class ProfileFragmentTest {

    /** A fresh user of the stand-in, logged in (its id in UserTable), home opened as the start opens it, Profile tab shown. */
    static AppDriver profile(String fname, String lname, String email) throws Exception {
        Backend.ensureStarted();
        AppDriver.host(18.5204, 73.8567);
        String id = Users.register(Users.freshMobile(), fname, lname, email);
        // The id is written where login would store it, so home and logout see a logged-in user.
        new LoginDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("INSERT INTO UserTable VALUES (?)", new Object[] {id});
        // The splash activity is only built, never created; openHomeFromJson gets the backend's
        // user details and starts home, which the follow on the next line picks up.
        Robolectric.buildActivity(splash_screen.class).get().openHomeFromJson(Backend.api("fetch_user_details", "user_id", id).toString());
        AppDriver app = new AppDriver();
        app.follow();
        // The home list fills after its own request, so the Profile tab is tapped only once hotels
        // are shown, within 15 s.
        app.settleUntil(() -> {
            RecyclerView hotels = app.activity.findViewById(R.id.recycler_view);
            return hotels != null && hotels.getChildCount() > 0;
        }, 15000);
        app.tap(R.id.navigation_profile);
        // txt_name appears once the Profile fragment is in place.
        return app.settleUntil(() -> app.activity.findViewById(R.id.txt_name) != null, 10000);
    }

    static String userId(AppDriver app) {
        // Home carries the user's id as its id extra; tests use it to query the backend.
        return app.activity.getIntent().getStringExtra("id");
    }

    /** Taps a button of the Profile tab and opens the screen it starts; returns that screen. */
    private static Activity open(AppDriver app, int button) {
        app.tap(button);
        app.follow();
        return app.activity;
    }

    @Test
    public void editedNameAndEmailArePostedAndComeBackIntoTheProfile() throws Exception {
        AppDriver app = profile("Meera", "Joshi", "meera.j@mail.example");
        Activity home = app.activity;
        assertTrue(app.screen(), app.screen().contains("Meera Joshi | meera.j@mail.example"));

        app.tap(R.id.btn_edit_name);
        // The request is peeked before follow takes it, because receiveResult needs this same
        // intent later.
        Intent request = shadowOf(home).peekNextStartedActivityForResult().intent;
        app.follow();
        assertTrue(app.screen(), app.screen().startsWith("update_user_info | Meera | Joshi | meera.j@mail.example"));
        app.type(R.id.edittext_first_name, "Meenal").type(R.id.textbox_email, "meenal.j@mail.example").tap(R.id.btn_update_info);
        Activity edit = app.settleUntil(app.activity::isFinishing, 10000).activity;
        assertTrue(edit.isFinishing());

        // The edit screen's result code and intent are handed back to home, since the test
        // framework does not deliver them on its own.
        shadowOf(home).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        app.activity = home;
        // Home updates the name and email from the returned result, not from a new load.
        assertTrue(app.settle(100).screen(), app.screen().contains("Meenal Joshi | meenal.j@mail.example"));
        JSONObject stored = Backend.api("fetch_user_details", "user_id", userId(app));
        // Only the first name and the email changed; the last name is still Joshi.
        assertEquals("Meenal Joshi meenal.j@mail.example", stored.getString("fname") + " " + stored.getString("lname") + " " + stored.getString("email"));
    }

    @Test
    public void aOneWordNameCanBeEditedAndSaved() throws Exception {
        Backend.ensureStarted();
        // An empty last name gives a one-word name, so the edit screen has no last name to
        // prefill.
        String id = Users.register(Users.freshMobile(), "Meera", "", "meera.j@mail.example");
        AppDriver app = new AppDriver().start(update_user_info.class, new Intent().putExtra("id", id).putExtra("name", "Meera").putExtra("email", "meera.j@mail.example"));
        app.type(R.id.edittext_last_name, "Joshi").tap(R.id.btn_update_info);
        assertTrue(app.settleUntil(app.activity::isFinishing, 10000).activity.isFinishing());
        assertEquals("Joshi", Backend.api("fetch_user_details", "user_id", id).getString("lname"));
    }

    @Test
    public void emptyFieldsAndABadEmailAreRefusedWithTheirMessages() throws Exception {
        AppDriver app = profile("Kiran", "Patil", "kiran.patil@mail.example");
        Activity edit = open(app, R.id.btn_edit_email);

        // Each step empties one field, with the others filled. The fields are checked in order
        // (first name, last name, email) and then the email format.
        app.type(R.id.edittext_first_name, "").tap(R.id.btn_update_info);
        assertEquals("Fill TextBox", ((EditText) app.view(R.id.edittext_first_name)).getError());
        app.type(R.id.edittext_first_name, "Kiran").type(R.id.edittext_last_name, "").tap(R.id.btn_update_info);
        assertEquals("Fill TextBox", ((EditText) app.view(R.id.edittext_last_name)).getError());
        app.type(R.id.edittext_last_name, "Patil").type(R.id.textbox_email, "").tap(R.id.btn_update_info);
        assertEquals("Fill TextBox", ((EditText) app.view(R.id.textbox_email)).getError());
        app.type(R.id.textbox_email, "kiran.patil-at-mail.example").tap(R.id.btn_update_info);
        assertEquals("Please Enter Valid Email Id.", ((EditText) app.view(R.id.textbox_email)).getError());

        // The screen never finishes after a refused update, and the backend keeps the old email.
        assertFalse(edit.isFinishing());
        assertEquals("kiran.patil@mail.example", Backend.api("fetch_user_details", "user_id", edit.getIntent().getStringExtra("id")).getString("email"));
    }

    @Test
    public void helpOpensAboutWhosePhonesDialAndAddressesMailAndBackFinishes() throws Exception {
        AppDriver app = profile("Asha", "Rao", "asha.rao@mail.example");
        Activity about = open(app, R.id.help);
        assertEquals(about_app.class, about.getClass());
        // Each row pairs a phone view with an email view; tapping one must start a dial or mail
        // intent built from the text it shows.
        int[][] contacts = {{R.id.mob_no1, R.id.email_id1}, {R.id.mob_no2, R.id.email_id2}, {R.id.mob_no3, R.id.email_id3}};
        for (int[] pair : contacts) {
            app.tap(pair[0]);
            Intent dial = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + ((TextView) app.view(pair[0])).getText(), dial.getDataString());
            app.tap(pair[1]);
            Intent mail = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertEquals("mailto:" + ((TextView) app.view(pair[1])).getText(), mail.getDataString());
        }
        app.tap(R.id.btn_back);
        assertTrue(about.isFinishing());
    }

    @Test
    public void logoutClearsTheStoredUserAndTheNextStartGoesToLogin() throws Exception {
        AppDriver app = profile("Dev", "Kale", "dev.kale@mail.example");
        app.tap(R.id.btn_logout_ac);
        // Logout empties UserTable before it starts login.
        assertEquals(0, new LoginDatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("Select * from UserTable", null).getCount());
        assertEquals(login.class.getName(), app.follow().getComponent().getClassName());

        // A later start creates the splash activity, and with the table empty checkLoginState
        // sends it to login.
        splash_screen nextStart = Robolectric.buildActivity(splash_screen.class).create().get();
        nextStart.checkLoginState();
        assertEquals(login.class.getName(), shadowOf(nextStart).getNextStartedActivity().getComponent().getClassName());
    }
}
