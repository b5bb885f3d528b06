package com.bravodex.spoonbells;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.text.DateFormat;
import java.util.Date;

class LocationUpdateCallback extends LocationCallback {
    final HotelListFragment parent;

    LocationUpdateCallback(HotelListFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        this.parent.lastLocation = locationResult.getLastLocation();
        this.parent.lastUpdatedOn = DateFormat.getTimeInstance().format(new Date());
        this.parent.handleIntentExtras();
    }
}
