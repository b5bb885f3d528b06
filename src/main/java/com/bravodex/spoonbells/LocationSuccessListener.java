package com.bravodex.spoonbells;

import com.android.volley.Response;

class LocationSuccessListener implements Response.Listener<String> {
    final location_autocomplete_s_d parent;

    LocationSuccessListener(location_autocomplete_s_d parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(String response) {
        this.parent.openResultActivity();
    }
}
