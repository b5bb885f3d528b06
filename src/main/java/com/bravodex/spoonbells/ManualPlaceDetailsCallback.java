package com.bravodex.spoonbells;

class ManualPlaceDetailsCallback implements com.google.android.gms.common.api.m<com.google.android.gms.location.places.e> {
    final location_autocomplete_manual activity;

    ManualPlaceDetailsCallback(location_autocomplete_manual activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.google.android.gms.location.places.e places) {
        // Acts only on exactly one returned place; zero or several places leave everything
        // unchanged.
        if (places.getCount() == 1) {
            activity.destLatText = String.valueOf(places.get(0).t().a);
            activity.destLonText = String.valueOf(places.get(0).t().b);
            // Both coordinates are stored before launchHome is called.
            activity.launchHome();
            location_autocomplete_manual.hideKeyboard(activity);
        }
    }
}
