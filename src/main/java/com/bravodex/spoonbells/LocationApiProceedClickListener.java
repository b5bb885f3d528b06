package com.bravodex.spoonbells;

import android.view.View;

class LocationApiProceedClickListener implements View.OnClickListener {
    final MyLocationUsingLocationAPI owner;

    LocationApiProceedClickListener(MyLocationUsingLocationAPI owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // fetchLastLocation must run first, because lastLocation is read right after it.
        this.owner.fetchLastLocation();
        if (this.owner.lastLocation != null) {
            this.owner.latitude = this.owner.lastLocation.getLatitude();
            this.owner.longitude = this.owner.lastLocation.getLongitude();
            this.owner.updateAddressUI();
            return;
        }
        // On a null location the proceed button is disabled and a toast is shown. Nothing here
        // re-enables the button.
        if (this.owner.btnProceed.isEnabled()) {
            this.owner.btnProceed.setEnabled(false);
        }
        this.owner.showToast("Couldn't get the location. Make sure location is enabled on the device");
    }
}
