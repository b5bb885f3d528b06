package com.bravodex.spoonbells;

import android.os.Handler;

class ProgressPoller implements Runnable {
    final HotelListFragment hotelSearchActivity;
    final Handler handler;

    ProgressPoller(HotelListFragment hotelSearchActivity, Handler handler) {
        this.hotelSearchActivity = hotelSearchActivity;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Re-checks every 1.5 s; fetches hotels once all route points are loaded.
        handler.postDelayed(this, 1500L);
        if (hotelSearchActivity.isFirstRun && hotelSearchActivity.routePointCount == hotelSearchActivity.routeLats.size()) {
            hotelSearchActivity.fetchHotelsByLatLon();
            hotelSearchActivity.isFirstRun = false;
            hotelSearchActivity.isNearbySearch = false;
        }
    }
}
