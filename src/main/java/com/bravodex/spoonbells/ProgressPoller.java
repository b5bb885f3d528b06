/*
 * Runnable that reposts itself on the given handler and starts HotelListFragment's lat/lon hotel
 * fetch once route loading is complete.
 */
package com.bravodex.spoonbells;

import android.os.Handler;

class ProgressPoller implements Runnable {
    final HotelListFragment fragment;
    final Handler handler;

    ProgressPoller(HotelListFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Re-checks every 1.5 s; fetches hotels once all route points are loaded.
        handler.postDelayed(this, 1500L);
        // The test needs exact equality, so a latitude list that grows past routePointCount never
        // triggers the fetch. Clearing isFirstRun blocks repeat fetches, while the repost above
        // keeps polling.
        if (fragment.isFirstRun && fragment.routePointCount == fragment.routeLats.size()) {
            fragment.fetchHotelsByLatLon();
            fragment.isFirstRun = false;
            fragment.isNearbySearch = false;
        }
    }
}
