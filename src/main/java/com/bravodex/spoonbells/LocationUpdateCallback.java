package com.bravodex.spoonbells;

import com.google.android.gms.location.LocationResult;

import java.text.DateFormat;
import java.util.Date;

class LocationUpdateCallback extends com.google.android.gms.location.d_2 {
    final HotelListFragment parent;

    LocationUpdateCallback(HotelListFragment parent) {
        this.parent = parent;
    }

    @Override
    public void a(LocationResult locationResult) {
        super.a(locationResult);
        this.parent.lastLocation = locationResult.v();
        this.parent.lastUpdatedOn = DateFormat.getTimeInstance().format(new Date());
        this.parent.handleIntentExtras();
    }
}
