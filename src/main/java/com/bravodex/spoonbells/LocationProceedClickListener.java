package com.bravodex.spoonbells;

import android.view.View;

class LocationProceedClickListener implements View.OnClickListener {
    final MyLocationUsingHelper owner;

    LocationProceedClickListener(MyLocationUsingHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The location is stored on the owner before the null check.
        this.owner.location = this.owner.locationHelper.getLocation();
        if (this.owner.location != null) {
            // Coordinates are stored before onLocationFound runs. The return skips the failure
            // path.
            this.owner.latitude = this.owner.location.getLatitude();
            this.owner.longitude = this.owner.location.getLongitude();
            this.owner.onLocationFound();
            return;
        }
        // On failure the proceed button is disabled. This listener never re-enables it.
        if (this.owner.btnProceed.isEnabled()) {
            this.owner.btnProceed.setEnabled(false);
        }
        this.owner.showToast("Couldn't get the location. Make sure location is enabled on the device");
    }
}
