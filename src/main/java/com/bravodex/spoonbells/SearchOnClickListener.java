/*
 * On click, asks the activity to check location permissions, marks it as using the current
 * location, then opens the result activity.
 */
package com.bravodex.spoonbells;

import android.view.View;

class SearchOnClickListener implements View.OnClickListener {
    final location_autocomplete_s_d activity;

    SearchOnClickListener(location_autocomplete_s_d activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.checkLocationPermissions();
        // The flag is set before openResultActivity runs, so that call sees it.
        activity.usingCurrentLocation = true;
        activity.openResultActivity();
    }
}
