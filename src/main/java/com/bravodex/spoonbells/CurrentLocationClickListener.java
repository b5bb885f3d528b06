/*
 * Click handler that calls checkLocationPermissions on its location_autocomplete activity, sets
 * useNearby and launches home at once, without waiting on the permission check's result.
 */
package com.bravodex.spoonbells;

import android.view.View;

class CurrentLocationClickListener implements View.OnClickListener {
    final location_autocomplete activity;

    CurrentLocationClickListener(location_autocomplete activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.checkLocationPermissions();
        activity.useNearby = true;
        activity.launchHomeWithLocation();
    }
}
