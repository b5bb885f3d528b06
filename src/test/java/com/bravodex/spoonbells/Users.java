package com.bravodex.spoonbells;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadLocalRandom;

import org.json.JSONException;
import org.json.JSONObject;

/** Test setup: fresh mobile numbers, so tests share no user with others on the shared stand-in. */
final class Users {
    private Users() {
    }

    static String freshMobile() {
        return "7" + (100000000 + ThreadLocalRandom.current().nextInt(900000000));
    }

    /** Registers a user on the stand-in as the app does (check_user_exist, then user_registration); returns its id. */
    static String register(String mob, String fname, String lname, String email) throws IOException, JSONException {
        String otpId = new JSONObject(post("check_user_exist", "mobile_no=" + mob)).getString("id");
        return new JSONObject(post("user_registration", "otp_id=" + otpId + "&user_mobile_no=" + mob + "&fname=" + fname
                + "&lname=" + lname + "&email=" + URLEncoder.encode(email, "UTF-8"))).getString("id");
    }

    /** The last OTP the stand-in sent to that number. */
    static String lastOtp(String mob) throws IOException, JSONException {
        return new JSONObject(Backend.admin("otp?mob=" + mob)).getString("otp");
    }

    private static String post(String endpoint, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("https://app.example/api/" + endpoint + "/").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
