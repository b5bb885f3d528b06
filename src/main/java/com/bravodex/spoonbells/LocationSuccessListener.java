package com.bravodex.spoonbells;

class LocationSuccessListener implements com.android.volley.Response.Listener<String> {
    final location_autocomplete_s_d parent;

    LocationSuccessListener(location_autocomplete_s_d parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(String response) {
        this.parent.openResultActivity();
    }
}
