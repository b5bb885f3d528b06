package com.bravodex.spoonbells;

import android.view.View;

class LocationApiProceedClickListener implements View.OnClickListener {
    final MyLocationUsingLocationAPI activity;

    LocationApiProceedClickListener(MyLocationUsingLocationAPI activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // fetchLastLocation must run first, because lastLocation is read right after it.
        this.activity.fetchLastLocation();
        if (this.activity.lastLocation != null) {
            this.activity.latitude = this.activity.lastLocation.getLatitude();
            this.activity.longitude = this.activity.lastLocation.getLongitude();
            this.activity.updateAddressUI();
            return;
        }
        // On a null location the proceed button is disabled and a toast is shown. Nothing here
        // re-enables the button.
        if (this.activity.btnProceed.isEnabled()) {
            this.activity.btnProceed.setEnabled(false);
        }
        this.activity.showToast("Couldn't get the location. Make sure location is enabled on the device");
    }
}
