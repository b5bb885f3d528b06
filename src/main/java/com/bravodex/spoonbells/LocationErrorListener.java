package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LocationErrorListener implements Response.ErrorListener {
    final location_autocomplete_s_d parent;

    LocationErrorListener(location_autocomplete_s_d parent) {
        this.parent = parent;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.parent.showNoInternetDialog();
    }
}
