/*
 * Volley error callback for location_autocomplete; any request failure ends in that activity's
 * no-internet dialog, and no retry is attempted here.
 */
package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LocationErrorListener2 implements Response.ErrorListener {
    final location_autocomplete locationActivity;

    LocationErrorListener2(location_autocomplete locationActivity) {
        this.locationActivity = locationActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        locationActivity.showNoInternetDialog();
    }
}
