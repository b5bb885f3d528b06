// Stand-in for Google Play services (the real client needs the Play services app on a device).
// Receives the updates requested through FusedLocationProviderClient.requestLocationUpdates.
package com.google.android.gms.location;

public abstract class LocationCallback {

    public LocationCallback() {
    }

    public void onLocationResult(LocationResult result) {
    }
}
