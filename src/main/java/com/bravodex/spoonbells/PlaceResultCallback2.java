/*
 * Handles a place lookup result for location_autocomplete. When exactly one place comes back, it
 * stores that place's coordinates as strings on the activity, then either opens home directly or
 * posts the location, and hides the keyboard.
 */
package com.bravodex.spoonbells;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.PlaceBuffer;

class PlaceResultCallback2 implements ResultCallback<PlaceBuffer> {
    final location_autocomplete activity;

    PlaceResultCallback2(location_autocomplete activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(PlaceBuffer places) {
        if (places.getCount() == 1) {

            activity.destLatText = String.valueOf(places.get(0).getLatLng().latitude);
            activity.destLonText = String.valueOf(places.get(0).getLatLng().longitude);

            // The "result" extra chooses the path: "manual" opens home at once, and any other
            // value posts the location first.
            if (activity.getIntent().getStringExtra("result").equals("manual")) {
                activity.launchHomeWithLocation();
            } else {
                activity.postUserLocation();
            }

            location_autocomplete.hideKeyboard(activity);
        }

    }
}
