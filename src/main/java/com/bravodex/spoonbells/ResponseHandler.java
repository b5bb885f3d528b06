package com.bravodex.spoonbells;

class ResponseHandler implements com.android.volley.Response.Listener<String> {
    final location_autocomplete activity;

    ResponseHandler(location_autocomplete location_autocomplete) {
        activity= location_autocomplete;
    }

    @Override
    public void onResponse(String response1) {

        activity.launchHomeWithLocation();
    }
}
