package com.bravodex.spoonbells;

import android.annotation.SuppressLint;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

class LocationSettingsSuccessListener implements OnSuccessListener<LocationSettingsResponse> {
    final HotelListFragment parent;

    LocationSettingsSuccessListener(HotelListFragment parent) {
        this.parent = parent;
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
        Log.i(HotelListFragment.TAG, "All location settings are satisfied.");
        this.parent.fusedLocationClient.requestLocationUpdates(this.parent.locationRequest, this.parent.locationCallback, Looper.myLooper());
        this.parent.handleIntentExtras();
    }
}
