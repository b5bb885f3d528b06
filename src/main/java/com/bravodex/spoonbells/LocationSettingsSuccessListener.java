package com.bravodex.spoonbells;

import android.annotation.SuppressLint;
import android.os.Looper;
import android.util.Log;

class LocationSettingsSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<com.google.android.gms.location.LocationSettingsResponse> {
    final HotelListFragment parent;

    LocationSettingsSuccessListener(HotelListFragment parent) {
        this.parent = parent;
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public void onSuccess(com.google.android.gms.location.LocationSettingsResponse locationSettingsResponse) {
        Log.i(HotelListFragment.TAG, "All location settings are satisfied.");
        this.parent.fusedLocationClient.requestLocationUpdates(this.parent.locationRequest, this.parent.locationCallback, Looper.myLooper());
        this.parent.handleIntentExtras();
    }
}
