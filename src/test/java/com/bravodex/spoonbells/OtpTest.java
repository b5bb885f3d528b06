/*
 * Tests the OTP screen that login opens. Before each test the backend is started and the host's
 * fix is set. otpScreenFor logs a number in and follows to the OTP screen, and enter types a
 * four-digit code and checks it. Users.lastOtp gives the code the backend sent last, so tests can
 * enter the right code or a wrong one.
 */
package com.bravodex.spoonbells;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The OTP screen reached from login; the code is the one the stand-in sent to the number. */
@RunWith(RobolectricTestRunner.class)
public class OtpTest {

    @Before
    public void host() throws Exception {
        Backend.ensureStarted();
        AppDriver.host(18.5204, 73.8567);
    }

    /** Logs in with the number from the login screen and follows on to the OTP screen. */
    static AppDriver otpScreenFor(String mob) {
        AppDriver app = new AppDriver().start(login.class, null);
        app.type(R.id.edittext_mobile, mob).tap(R.id.btn_login_ac);
        // This waits up to 20 s for login's check request to be answered and the OTP screen to
        // start.
        app.followWhenStarted(20000);
        return app;
    }

    static void enter(AppDriver app, String code) {
        // The code goes in one character per box, so it must be at least four characters long.
        app.type(R.id.digit1, code.substring(0, 1)).type(R.id.digit2, code.substring(1, 2))
                .type(R.id.digit3, code.substring(2, 3)).type(R.id.digit4, code.substring(3, 4));
        app.tap(R.id.btn_otp_check);
    }

    @Test
    public void registeredUserWithTheRightCodeIsLoggedInStoredAndSentHome() throws Exception {
        String mob = Users.freshMobile();
        // Registering first makes login report this number as registered, so the right code leads
        // home and not to full_name.
        String id = Users.register(mob, "Rahul", "Deshmukh", "rahul.d@mail.example");
        AppDriver app = otpScreenFor(mob);

        enter(app, Users.lastOtp(mob));
        Intent home = app.followWhenStarted(20000);

        assertEquals(bottom_menu_home.class.getName(), home.getComponent().getClassName());
        assertEquals(id, home.getStringExtra("id"));
        assertEquals("Rahul Deshmukh", home.getStringExtra("name"));
        assertEquals(mob, home.getStringExtra("mob"));
        // A login stores the user's id as the first column of UserTable, which is what the next
        // start reads.
        Cursor users = new LoginDatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery("Select * from UserTable", null);
        assertTrue(users.moveToNext());
        assertEquals(id, users.getString(0));
    }

    @Test
    public void wrongCodeIsRefusedAndResendAfterTheCountdownReplacesTheCode() throws Exception {
        String mob = Users.freshMobile();
        AppDriver app = otpScreenFor(mob);
        String first = Users.lastOtp(mob);
        TextView countdown = app.view(R.id.txt_count_down);
        // The countdown starts somewhere in the 100s of seconds.
        assertTrue(countdown.getText().toString().matches("Seconds Remaining: 1\\d\\d"));

        // Tapping during the countdown must not send a new code, so the last code stays the first
        // one.
        app.tap(R.id.txt_count_down);
        assertEquals(first, Users.lastOtp(mob));
        // Running the main looper 120 s ahead lets the countdown finish, and its text becomes
        // RESEND CODE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertEquals("RESEND CODE", countdown.getText().toString());
        // recordId changes when the resend is answered; waiting on that change means the second
        // code has been sent.
        String firstId = ((otp) app.activity).recordId;
        app.tap(R.id.txt_count_down);
        app.settleUntil(() -> !firstId.equals(((otp) app.activity).recordId), 20000);
        String second = Users.lastOtp(mob);
        assertTrue(countdown.getText().toString().matches("Seconds Remaining: \\d+"));

        // If the backend happened to send the same code twice, first plus one (mod 10000, padded
        // to four digits; 9999 gives 0000) is still wrong. Otherwise the first code is now stale
        // and gets refused.
        enter(app, first.equals(second) ? String.format("%04d", (Integer.parseInt(first) + 1) % 10000) : first);
        app.settleUntil(() -> app.dialog() != null, 20000);
        assertNotNull(app.dialog());
        assertTrue(app.screen().contains("Please Enter Correct Otp."));
        // A refused code shows a dialog and starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        app.dialog().dismiss();

        // A fresh number is not registered, so the right code leads to full_name.
        enter(app, second);
        assertEquals(full_name.class.getName(), app.followWhenStarted(20000).getComponent().getClassName());
    }
}
