package com.bravodex.spoonbells;

import android.os.Handler;

class LocationApiPoller implements Runnable {
    final MyLocationUsingLocationAPI activity;
    final Handler handler;

    LocationApiPoller(MyLocationUsingLocationAPI activity, Handler handler) {
        this.activity = activity;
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
        if (this.activity.locationApiEnabled) {
            this.activity.fetchLastLocation();
            if (this.activity.lastLocation != null) {
                this.activity.latitude = this.activity.lastLocation.getLatitude();
                this.activity.longitude = this.activity.lastLocation.getLongitude();
                // The flag is cleared after a fix, so later ticks do nothing until it is set
                // again.
                this.activity.locationApiEnabled = false;
                this.activity.updateAddressUI();
                return;
            }
            if (this.activity.btnProceed.isEnabled()) {
                this.activity.btnProceed.setEnabled(false);
            }
            // While no location is found and the flag stays true, this toast repeats on every
            // tick.
            this.activity.showToast("Couldn't get the location. Make sure location is enabled on the device");
        }
    }
}
