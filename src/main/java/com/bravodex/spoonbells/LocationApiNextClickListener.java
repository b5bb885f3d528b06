package com.bravodex.spoonbells;

import android.view.View;

class LocationApiNextClickListener implements View.OnClickListener {
    final MyLocationUsingLocationAPI owner;

    LocationApiNextClickListener(MyLocationUsingLocationAPI owner) {
        this.owner = owner;
    }

    /**
     * Shows a toast only. Nothing else happens on this click.
     */
    @Override
    public void onClick(View view) {
        this.owner.showToast("Proceed to the next step");
    }
}
