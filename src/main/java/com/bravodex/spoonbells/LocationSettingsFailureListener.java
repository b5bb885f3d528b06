package com.bravodex.spoonbells;

import android.content.IntentSender;
import android.util.Log;

class LocationSettingsFailureListener implements b.b.b.a.d.b_2 {
    final HotelListFragment parent;

    LocationSettingsFailureListener(HotelListFragment parent) {
        this.parent = parent;
    }

    @Override
    public void a(Exception e) {
        int statusCode = ((com.google.android.gms.common.api.b_2) e).a();
        switch (statusCode) {
            case 6:
                Log.i(HotelListFragment.TAG, "Location settings are not satisfied. Attempting to upgrade location settings ");
                try {
                    ((com.google.android.gms.common.api.j) e).a(this.parent.h(), 100);
                    break;
                } catch (IntentSender.SendIntentException sie) {
                    Log.i(HotelListFragment.TAG, "PendingIntent unable to execute request.");
                    break;
                }
            case 8502:
                Log.e(HotelListFragment.TAG, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
                break;
        }
        this.parent.handleIntentExtras();
    }
}
