package com.bravodex.spoonbells;

import android.os.Handler;

class LocationApiPoller implements Runnable {
    final MyLocationUsingLocationAPI api;
    final Handler handler;

    LocationApiPoller(MyLocationUsingLocationAPI myLocationUsingLocationAPI, Handler handler) {
        this.api = myLocationUsingLocationAPI;
        this.handler = handler;
    }

    /**
     * Scheduling comes first, so the loop keeps running after a location fix. Only
     * locationApiEnabled controls whether work is done.
     */
    @Override
    public void run() {
        // reschedules itself every 1.5 seconds
        this.handler.postDelayed(this, 1500);
        if (this.api.locationApiEnabled) {
            this.api.fetchLastLocation();
            if (this.api.lastLocation != null) {
                this.api.latitude = this.api.lastLocation.getLatitude();
                this.api.longitude = this.api.lastLocation.getLongitude();
                // The flag is cleared after a fix, so later ticks do nothing until it is set
                // again.
                this.api.locationApiEnabled = false;
                this.api.updateAddressUI();
                return;
            }
            if (this.api.btnProceed.isEnabled()) {
                this.api.btnProceed.setEnabled(false);
            }
            // While no location is found and the flag stays true, this toast repeats on every
            // tick.
            this.api.showToast("Couldn't get the location. Make sure location is enabled on the device");
        }
    }
}
