package com.bravodex.spoonbells;

class PlaceResultCallback2 implements com.google.android.gms.common.api.m<com.google.android.gms.location.places.e> {
    final location_autocomplete activity;

    PlaceResultCallback2(location_autocomplete location_autocomplete) {
        activity = location_autocomplete;
    }

    @Override
    public void a(com.google.android.gms.location.places.e places) {
        if (places.getCount() == 1) {

            activity.destLatText = String.valueOf(places.get(0).t().a);
            activity.destLonText = String.valueOf(places.get(0).t().b);

            if (activity.getIntent().getStringExtra("result").equals("manual")) {
                activity.launchHomeWithLocation();
            } else {
                activity.postUserLocation();
            }

            location_autocomplete.hideKeyboard(activity);
        }

    }
}
