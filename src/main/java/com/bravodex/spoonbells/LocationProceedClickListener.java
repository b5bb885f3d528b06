package com.bravodex.spoonbells;

import android.view.View;

class LocationProceedClickListener implements View.OnClickListener {
    final MyLocationUsingHelper activity;

    LocationProceedClickListener(MyLocationUsingHelper activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The location is stored on the activity before the null check.
        this.activity.location = this.activity.locationHelper.getLocation();
        if (this.activity.location != null) {
            // Coordinates are stored before onLocationFound runs. The return skips the failure
            // path.
            this.activity.latitude = this.activity.location.getLatitude();
            this.activity.longitude = this.activity.location.getLongitude();
            this.activity.onLocationFound();
            return;
        }
        // On failure the proceed button is disabled. This listener never re-enables it.
        if (this.activity.btnProceed.isEnabled()) {
            this.activity.btnProceed.setEnabled(false);
        }
        this.activity.showToast("Couldn't get the location. Make sure location is enabled on the device");
    }
}
