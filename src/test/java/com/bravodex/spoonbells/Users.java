/*
 * Makes random mobile numbers, registers users on the backend through the same calls the app
 * makes, and reads back the OTP the backend last sent, for tests that need a known user or must
 * pass the OTP screen.
 */
package com.bravodex.spoonbells;

import java.io.IOException;
import java.util.concurrent.ThreadLocalRandom;

import org.json.JSONException;
import org.json.JSONObject;

/** Test setup: fresh mobile numbers, so tests share no user with others on the shared stand-in. */
final class Users {
    private Users() {
    }

    static String freshMobile() {
        // Gives "7" followed by nine digits from 100000000 to 999999999, always 10 digits; a draw
        // of 0 gives 7100000000. Repeats are possible but rare.
        return "7" + (100000000 + ThreadLocalRandom.current().nextInt(900000000));
    }

    /** Registers a user on the stand-in as the app does (check_user_exist, verify_otp, then user_registration); returns its id. */
    static String register(String mob, String fname, String lname, String email) throws IOException, JSONException {
        // The id returned by check_user_exist is the OTP id that both later calls must quote.
        String otpId = Backend.api("check_user_exist", "mobile_no", mob).getString("id");
        Backend.api("verify_otp", "otp_id", otpId, "user_mobile_no", mob, "otp", lastOtp(mob));
        return Backend.api("user_registration", "otp_id", otpId, "user_mobile_no", mob, "fname", fname,
                "lname", lname, "email", email).getString("id");
    }

    /** The last OTP the stand-in sent to that number. */
    static String lastOtp(String mob) throws IOException, JSONException {
        return new JSONObject(Backend.admin("otp?mob=" + mob)).getString("otp");
    }
}
