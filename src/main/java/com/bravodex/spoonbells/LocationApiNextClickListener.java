package com.bravodex.spoonbells;

import android.view.View;

class LocationApiNextClickListener implements View.OnClickListener {
    final MyLocationUsingLocationAPI activity;

    LocationApiNextClickListener(MyLocationUsingLocationAPI activity) {
        this.activity = activity;
    }

    /**
     * Shows a toast only. Nothing else happens on this click.
     */
    @Override
    public void onClick(View view) {
        this.activity.showToast("Proceed to the next step");
    }
}
