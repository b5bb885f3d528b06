/*
 * Treats any successful network response as done: the body is ignored and location_autocomplete
 * opens home with the chosen location.
 */
package com.bravodex.spoonbells;

import com.android.volley.Response;

class ResponseHandler implements Response.Listener<String> {
    final location_autocomplete activity;

    ResponseHandler(location_autocomplete activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        activity.launchHomeWithLocation();
    }
}
