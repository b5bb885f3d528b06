/*
 * Handles the splash screen's version-check JSON by comparing its version field with the app's
 * version string resource. On a match, a first run goes to WelcomeActivity. Otherwise the splash
 * activity's checkLoginState decides, and if it throws, the login screen opens instead; both the
 * welcome and login routes finish the splash. On a mismatch, update_version is started and the
 * splash is not finished. A missing version key is caught and only printed, so nothing navigates.
 */
package com.bravodex.spoonbells;

import android.content.Intent;

import com.android.volley.Response;

import org.json.JSONObject;

class VersionCheckListener implements Response.Listener<JSONObject> {
    final splash_screen activity;

    VersionCheckListener(splash_screen activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            String server_version = response.getString("version");
            if (server_version.equals(activity.getString(R.string.version))) {
                Intent i;
                if (splash_screen.FirstRunChecker.isFirstRun(activity)) {
                    i = new Intent(activity, WelcomeActivity.class);
                    activity.startActivity(i);
                    activity.finish();
                } else {
                    try {
                        activity.checkLoginState();
                    } catch (Exception e) {
                        i = new Intent(activity, login.class);
                        activity.startActivity(i);
                        activity.finish();
                    }
                }
            } else {
                Intent i = new Intent(activity,update_version.class);
                activity.startActivity(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
