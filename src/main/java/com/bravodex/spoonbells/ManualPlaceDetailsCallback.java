/*
 * Receives a place lookup for the manual location screen; when exactly one place comes back, it
 * stores its latitude and longitude as strings on the activity, launches home and hides the
 * keyboard.
 */
package com.bravodex.spoonbells;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.PlaceBuffer;

class ManualPlaceDetailsCallback implements ResultCallback<PlaceBuffer> {
    final location_autocomplete_manual activity;

    ManualPlaceDetailsCallback(location_autocomplete_manual activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(PlaceBuffer places) {
        // Zero or several places leave the stored coordinates unchanged, and nothing is launched.
        if (places.getCount() == 1) {
            activity.destLatText = String.valueOf(places.get(0).getLatLng().latitude);
            activity.destLonText = String.valueOf(places.get(0).getLatLng().longitude);
            activity.launchHome();
            location_autocomplete_manual.hideKeyboard(activity);
        }
    }
}
