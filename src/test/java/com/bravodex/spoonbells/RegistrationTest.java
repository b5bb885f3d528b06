/*
 * Drives a fresh mobile number through sign-up and checks the outcome in three places: the extras
 * handed to bottom_menu_home, the user record the backend keeps, and the local UserTable row. The
 * path runs through the OTP screen, the name form (full_name) and the email form (user_email_id).
 * A second test starts the two forms directly with fixed extras. It checks each refusal by the
 * error text set on the field, and that no activity starts when a form refuses. It also checks
 * that the terms text opens a view intent, and that a valid create press with those extras ends in
 * a dialog with a retry button rather than in a new activity.
 */
package com.bravodex.spoonbells;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.CheckBox;
import android.widget.EditText;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** A new number: OTP, full_name, user_email_id, user_registration on the stand-in, then home. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @Before
    public void host() throws Exception {
        // The backend is started before the host is set, so every screen in each test has a
        // backend to send its requests to.
        Backend.ensureStarted();
        AppDriver.host(18.5204, 73.8567);
    }

    @Test
    public void newNumberRegistersWithNameAndEmailAndIsStoredAndSentHome() throws Exception {
        // A random number has no user on the backend, so verifying its OTP leads to the name form
        // rather than home.
        String mob = Users.freshMobile();
        AppDriver app = OtpTest.otpScreenFor(mob);
        // The OTP is read back from the backend for this number, so the screen sees exactly the
        // code that was sent.
        OtpTest.enter(app, Users.lastOtp(mob));
        // Waits up to 20000 ms for the OTP check to start the next activity.
        assertEquals(full_name.class.getName(), app.followWhenStarted(20000).getComponent().getClassName());

        app.type(R.id.edittext_first_name, "Vikram").type(R.id.edittext_last_name, "Patil").tap(R.id.btn_full_name);
        assertEquals(user_email_id.class.getName(), app.follow().getComponent().getClassName());
        app.type(R.id.textbox_email, "vikram_p@mail.example");
        // The terms box must be checked before the create press, or the form refuses with the
        // terms error, as the second test shows.
        app.view(R.id.check_tnc).performClick();
        app.tap(R.id.btn_create_ac);
        Intent home = app.followWhenStarted(20000);

        assertEquals(bottom_menu_home.class.getName(), home.getComponent().getClassName());
        // Home receives the two name fields joined by one space.
        assertEquals("Vikram Patil", home.getStringExtra("name"));
        assertEquals("vikram_p@mail.example", home.getStringExtra("email"));
        assertEquals(mob, home.getStringExtra("mob"));
        JSONObject user = registered(mob);
        // The id the home screen gets must be the one the backend assigned at registration.
        assertEquals(user.getString("id"), home.getStringExtra("id"));
        assertEquals("Vikram", user.getString("fname"));
        assertEquals("Patil", user.getString("lname"));
        // The registered user must also be stored locally: the first row's first column holds the
        // backend id.
        Cursor users = new LoginDatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery("Select * from UserTable", null);
        assertTrue(users.moveToNext());
        assertEquals(user.getString("id"), users.getString(0));
    }

    @Test
    public void formsRefuseMissingNamesAnInvalidEmailAndUncheckedTerms() throws Exception {
        ShadowApplication device = shadowOf(RuntimeEnvironment.getApplication());
        // Starts the name form directly with fixed extras, skipping the OTP flow; only the form
        // checks matter here.
        AppDriver app = new AppDriver().start(full_name.class, new Intent().putExtra("id", "0").putExtra("user_mob", "7000000000"));
        // First name is left empty, so that field alone carries the error.
        app.type(R.id.edittext_last_name, "Patil").tap(R.id.btn_full_name);
        assertEquals("Please Enter First Name", ((EditText) app.view(R.id.edittext_first_name)).getError().toString());
        // Last name is emptied after a first name is given, so each rule is seen on its own field.
        app.type(R.id.edittext_first_name, "Vikram").type(R.id.edittext_last_name, "").tap(R.id.btn_full_name);
        assertEquals("Please Enter Last Name", ((EditText) app.view(R.id.edittext_last_name)).getError().toString());
        // Neither refusal may start any activity.
        assertNull(device.getNextStartedActivity());

        app.start(user_email_id.class, new Intent().putExtra("id", "0").putExtra("user_mob", "7000000000").putExtra("fname", "Vikram").putExtra("lname", "Patil"));
        // Terms are checked first so that only the email rule can refuse in the loop.
        app.view(R.id.check_tnc).performClick();
        // Three malformed shapes: no at sign, two at signs, and a space in the local part.
        for (String invalid : new String[] {"vikram.mail.example", "vikram@@mail.example", "vikram p@mail.example"}) {
            app.type(R.id.textbox_email, invalid).tap(R.id.btn_create_ac);
            assertEquals(invalid, "Please Enter Valid Email Id.", ((EditText) app.view(R.id.textbox_email)).getError().toString());
        }
        // The second click unchecks the box, so a valid email now meets unchecked terms.
        app.view(R.id.check_tnc).performClick();
        app.type(R.id.textbox_email, "vikram_p@mail.example").tap(R.id.btn_create_ac);
        // The terms error is set on the checkbox itself, and refusal shows no dialog.
        assertEquals("Please Accept Terms And Conditions.", ((CheckBox) app.view(R.id.check_tnc)).getError().toString());
        assertNull(app.dialog());

        app.tap(R.id.text_tnc);
        Intent terms = device.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://www.app.example/user_tnc.html", terms.getDataString());

        // Re-checking the box makes every input valid, so the create request is sent with the
        // fixed extras.
        app.view(R.id.check_tnc).performClick();
        app.tap(R.id.btn_create_ac);
        // Waits up to 20000 ms for a dialog that carries a retry button, since the request answers
        // asynchronously.
        app.settleUntil(() -> app.dialog() != null && app.dialog().findViewById(R.id.btn_retry) != null, 20000);
        assertNotNull(app.dialog().findViewById(R.id.btn_retry));
        assertNull(device.getNextStartedActivity());
    }

    /**
     * Scans the backend's users array for the first entry whose mob equals the number. It fails
     * the test with the number when none matches, instead of returning null.
     */
    private static JSONObject registered(String mob) throws Exception {
        JSONArray users = new JSONObject(Backend.admin("state")).getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("mob").equals(mob)) {
                return users.getJSONObject(i);
            }
        }
        throw new AssertionError("no user registered for " + mob);
    }
}
