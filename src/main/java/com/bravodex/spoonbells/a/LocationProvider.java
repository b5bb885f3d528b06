/*
 * The constructor builds and connects a GoogleApiClient with the location API. It then checks
 * whether the device settings allow a high-accuracy request and passes the result to
 * LocationSettingsCallback. Reads go through getLocation, which also caches the fix in
 * currentLocation for other classes of the package.
 */
package com.bravodex.spoonbells.a;

import android.app.Activity;
import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

/**
 * Location helper for a screen: connects the Play services client, checks the location settings
 * for a high-accuracy request (LocationSettingsCallback asks for a resolution with request code
 * 2000 when they are not met) and reads the last known location.
 */
public class LocationProvider {
    final Activity activity;
    Location currentLocation;
    private final GoogleApiClient googleApiClient;

    public LocationProvider(Activity activity) {
        this.activity = activity;
        googleApiClient = new GoogleApiClient.Builder(activity)
                .addApi(LocationServices.API).build();
        // connect returns at once and finishes in the background.
        googleApiClient.connect();

        LocationRequest locationRequest = new LocationRequest();
        // Updates every 10 s, accepted as often as every 5 s. These values shape the request that
        // the settings check judges.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
                .setResultCallback(new LocationSettingsCallback(this));
    }

    /** The last known location, or null when there is none or location permission is missing. */
    Location getCurrentLocation() {
        try {
            // Returns only a cached fix and does not start a new measurement, so it can be null
            // right after location is turned on.
            return LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        } catch (SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Reads the last known location again and keeps it as the current one. */
    public Location getLocation() {
        // Overwrites the cached value even with null.
        currentLocation = getCurrentLocation();
        return currentLocation;
    }
}
