/*
 * Volley success callback that hands the raw response string to the splash activity's
 * openHomeFromJson, which parses it and acts on it.
 */
package com.bravodex.spoonbells;

import com.android.volley.Response;

class SplashMessageListener implements Response.Listener<String> {
    final splash_screen activity;

    SplashMessageListener(splash_screen activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.openHomeFromJson(response);
    }
}
