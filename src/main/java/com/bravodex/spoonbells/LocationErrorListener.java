package com.bravodex.spoonbells;

class LocationErrorListener implements com.android.volley.Response.ErrorListener {
    final location_autocomplete_s_d parent;

    LocationErrorListener(location_autocomplete_s_d parent) {
        this.parent = parent;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        this.parent.showNoInternetDialog();
    }
}
