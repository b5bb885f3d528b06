/*
 * Starts the login activity through AppDriver against the running Backend and follows one user
 * from start to the OTP screen. The first start must request location. Moving the slider must
 * recolour its dots. A mobile number one digit short must start nothing. The same number with a
 * +91 prefix must reach check_user_exist and open otp, with extras that match what the backend
 * recorded for that number. Every step after the start reads app.activity, which follow moves on
 * to each new screen.
 */
package com.bravodex.spoonbells;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The login screen asks for location, its dots follow the slider, a short number does
 * nothing and a longer one keeps its last 10 digits, which MobileNumberRequest posts to
 * check_user_exist on the stand-in through the app's Volley queue; LoginMessageListener hands
 * the answer on to the OTP screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void tenOrMoreDigitsAskTheBackendAndOpenOtpWithItsAnswer() throws Exception {
        Backend.ensureStarted();
        ShadowApplication device = shadowOf(RuntimeEnvironment.getApplication());
        AppDriver app = new AppDriver().start(login.class, null);
        // assertArrayEquals compares in order, so fine location must be requested before coarse.
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(app.activity).getLastRequestedPermission().requestedPermissions);
        // Clearing the started-activity queue here means the check on the short number sees only
        // activities started by its tap.
        device.clearNextStartedActivities();

        ViewPager slider = app.view(R.id.vp_slider);
        // Passing false skips the smooth scroll, so the page changes at once; the settle lets the
        // page-change listener recolour the dots.
        slider.setCurrentItem(2, false);
        app.settle(100);
        LinearLayout dots = app.view(R.id.ll_dots);
        // There is one dot per slider page, and only the current page's dot (index 2) is white.
        assertEquals(4, dots.getChildCount());
        assertEquals(Color.WHITE, ((TextView) dots.getChildAt(2)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) dots.getChildAt(0)).getCurrentTextColor());

        String mob = Users.freshMobile();
        // Dropping the first character leaves the number one digit short, so the tap must start no
        // activity.
        app.type(R.id.edittext_mobile, mob.substring(1)).tap(R.id.btn_login_ac);
        assertNull(device.getNextStartedActivity());

        // Only the last ten digits are kept, so with the +91 prefix the user_mob extra still
        // equals mob, as the check on the OTP screen expects.
        app.type(R.id.edittext_mobile, "+91" + mob).tap(R.id.btn_login_ac);
        // This waits up to 20000 ms for the backend's answer and for the next activity, then moves
        // app onto it.
        Intent otpScreen = app.followWhenStarted(20000);

        // The admin call returns the backend's OTP record for this number; its id must be the id
        // extra the OTP screen received.
        JSONObject sent = new JSONObject(Backend.admin("otp?mob=" + mob));
        assertEquals(otp.class.getName(), otpScreen.getComponent().getClassName());
        assertEquals(mob, otpScreen.getStringExtra("user_mob"));
        assertEquals("Not Register", otpScreen.getStringExtra("user_result"));
        assertEquals(sent.getString("id"), otpScreen.getStringExtra("id"));
        // The code itself is not passed in the intent; the OTP screen only gets the record id.
        assertNull(otpScreen.getStringExtra("otp"));
        // app.view now reads from the OTP screen, which shows the number it was given.
        assertEquals(mob, ((TextView) app.view(R.id.txt_mob_no)).getText().toString());
    }
}
