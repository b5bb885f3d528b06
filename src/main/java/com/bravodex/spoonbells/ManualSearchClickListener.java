/*
 * Switches the manual search screen to nearby mode. It checks location permissions, then sets
 * useNearby to true before calling launchHome, so the flag is already true when launchHome runs.
 */
package com.bravodex.spoonbells;

import android.view.View;

class ManualSearchClickListener implements View.OnClickListener {
    final location_autocomplete_manual manualSearchActivity;

    ManualSearchClickListener(location_autocomplete_manual manualSearchActivity) {
        this.manualSearchActivity = manualSearchActivity;
    }

    @Override
    public void onClick(View v) {
        manualSearchActivity.checkLocationPermissions();
        manualSearchActivity.useNearby = true;
        manualSearchActivity.launchHome();
    }
}
