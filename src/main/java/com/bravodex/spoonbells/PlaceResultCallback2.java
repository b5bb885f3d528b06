package com.bravodex.spoonbells;

class PlaceResultCallback2 implements com.google.android.gms.common.api.ResultCallback<com.google.android.gms.location.places.PlaceBuffer> {
    final location_autocomplete activity;

    PlaceResultCallback2(location_autocomplete location_autocomplete) {
        activity = location_autocomplete;
    }

    @Override
    public void onResult(com.google.android.gms.location.places.PlaceBuffer places) {
        if (places.getCount() == 1) {

            activity.destLatText = String.valueOf(places.get(0).getLatLng().latitude);
            activity.destLonText = String.valueOf(places.get(0).getLatLng().longitude);

            if (activity.getIntent().getStringExtra("result").equals("manual")) {
                activity.launchHomeWithLocation();
            } else {
                activity.postUserLocation();
            }

            location_autocomplete.hideKeyboard(activity);
        }

    }
}
