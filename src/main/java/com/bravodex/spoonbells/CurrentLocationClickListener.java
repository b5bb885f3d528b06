package com.bravodex.spoonbells;

import android.view.View;

class CurrentLocationClickListener implements View.OnClickListener {
    final location_autocomplete mainActivity;

    CurrentLocationClickListener(location_autocomplete lcatcm_Activity) {
        mainActivity = lcatcm_Activity;
    }

    @Override
    public void onClick(View view) {
        mainActivity.checkLocationPermissions();
        mainActivity.useNearby = true;
        mainActivity.launchHomeWithLocation();
    }
}
