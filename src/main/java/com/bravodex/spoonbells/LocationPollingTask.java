package com.bravodex.spoonbells;

import android.os.Handler;

class LocationPollingTask implements Runnable {

    final bottom_menu_home home;
    final Handler handler;

    LocationPollingTask(bottom_menu_home home, Handler handler) {
        this.home = home;
        this.handler = handler;
    }

    /**
     * The task reposts itself every 1500 ms before any check. Ticks keep coming even after
     * autoStart is false, until the handler's callbacks are removed.
     */
    @Override
    public void run() {

    /* Run an infinite loop, checking if GPS is enabled and fetching location */
        handler.postDelayed(this, 1500);
        if (home.autoStart) {
            home.updateLastLocation();
            if (home.lastLocation != null) {
                        /* Location is known, store latitude and longitude and show the address */
                home.latitude = home.lastLocation.getLatitude();
                home.longitude = home.lastLocation.getLongitude();
                // Cleared so the address is shown once per fix. Later ticks skip the whole block.
                home.autoStart = false;
                home.showAddress();
            } else {
                        /* No location yet, disable next button */
                if (home.btnProceed.isEnabled()) {
                    home.btnProceed.setEnabled(false);
                }
            }
        }
    }
}
