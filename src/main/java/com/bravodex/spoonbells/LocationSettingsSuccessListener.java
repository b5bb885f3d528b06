package com.bravodex.spoonbells;

import android.annotation.SuppressLint;
import android.os.Looper;
import android.util.Log;

class LocationSettingsSuccessListener implements b.b.b.a.d.c_2<com.google.android.gms.location.h> {
    final HotelListFragment parent;

    LocationSettingsSuccessListener(HotelListFragment parent) {
        this.parent = parent;
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public void a(com.google.android.gms.location.h locationSettingsResponse) {
        Log.i(HotelListFragment.TAG, "All location settings are satisfied.");
        this.parent.settingsClient.a(this.parent.locationRequest, this.parent.locationCallback, Looper.myLooper());
        this.parent.handleIntentExtras();
    }
}
