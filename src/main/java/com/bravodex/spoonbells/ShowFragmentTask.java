package com.bravodex.spoonbells;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

class ShowFragmentTask implements Runnable {

    final bottom_menu_home home;
    final Fragment fragment;

    ShowFragmentTask(bottom_menu_home home, Fragment fragment) {
        this.home = home;
        this.fragment = fragment;
    }

    /**
     * timeoutEnabled makes sure the fragment is shown only once. LocationFragmentPoller clears it
     * on a fix, and this task clears it before switching.
     */
    @Override
    public void run() {

    /* In case of a GPS time out, show the given fragment with the current coordinates */
        if (fragment != null && home.timeoutEnabled) {
            home.timeoutEnabled = false;
            Bundle b = new Bundle();
            // Coordinates travel as strings such as "45.5". Without a fix they hold whatever
            // values latitude and longitude had.
            b.putString("lat", String.valueOf(home.latitude));
            b.putString("lon", String.valueOf(home.longitude));
            fragment.setArguments(b);
            home.findViewById(R.id.progress).setVisibility(View.GONE);
            FragmentTransaction transaction = home.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }
}
