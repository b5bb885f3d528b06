package com.bravodex.spoonbells;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

class LocationFragmentPoller implements Runnable {

    final bottom_menu_home home;
    final Handler handler;
    final Fragment fragment;

    LocationFragmentPoller(bottom_menu_home home, Handler handler, Fragment fragment) {
        this.home = home;
        this.handler = handler;
        this.fragment = fragment;
    }

    /**
     * The task reposts itself every 1500 ms before any check, so polling continues after a fix.
     * Those later ticks do nothing because waitForFix is false.
     */
    @Override
    public void run() {

    /* Run an infinite background loop until GPS status is known */
        handler.postDelayed(this, 1500);
        if (home.waitForFix) {
            home.updateLastLocation();
            if (home.lastLocation != null) {
                        /* Extract latitude and longitude of the location */
                home.latitude = home.lastLocation.getLatitude();
                home.longitude = home.lastLocation.getLongitude();
                home.waitForFix = false;
                // Clearing timeoutEnabled stops ShowFragmentTask from replacing the fragment a
                // second time.
                home.timeoutEnabled = false;

            /* GPS fix exists, switch fragment according to given settings */
                if (fragment != null) {
                    Bundle b = new Bundle();
                    b.putString("lat", String.valueOf(home.latitude));
                    b.putString("lon", String.valueOf(home.longitude));
                    fragment.setArguments(b);
                    // If the view lookup or the transaction throws, the error is ignored. The
                    // address is still shown below.
                    try{
                    home.findViewById(R.id.progress).setVisibility(View.GONE);
                    FragmentTransaction transaction = home.getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragment_container, fragment);
                    transaction.commit();
            }catch (Exception e){

            }}

                // This runs whether or not a fragment was given.
                home.showAddress();

            } else {
                        /* No fix exists, continue polling */
                if (home.btnProceed.isEnabled()) {
                    home.btnProceed.setEnabled(false);
                }
            }

        }}

}
