// Stand-in for Google Play services (the real client needs the Play services app on a device).
// Entry point of the location APIs. Locations come from Android's LocationManager; a settings
// check succeeds when the providers the requests need are on (GPS for high accuracy) and
// otherwise answers RESOLUTION_REQUIRED with the system location settings screen as resolution.
package com.google.android.gms.location;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public class LocationServices {

    public static final Api API = new Api("LocationServices.API");

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi() {
        @Override
        public Location getLastLocation(GoogleApiClient client) {
            // Picks the newest fix among the enabled providers' last known locations, which can
            // differ from the fused last location Play services keeps.
            return lastLocation(contextOf(client));
        }
    };

    public static final SettingsApi SettingsApi = new SettingsApi() {
        @Override
        public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client,
                final LocationSettingsRequest locationSettingsRequest) {
            final Context context = contextOf(client);
            return new PendingResult<LocationSettingsResult>() {
                @Override
                public LocationSettingsResult await(long time, TimeUnit units) {
                    return new LocationSettingsResult(checkSettings(context, locationSettingsRequest));
                }
            };
        }
    };

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }

    private static Context contextOf(GoogleApiClient client) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        if (!client.hasConnectedApi(API)) {
            throw new IllegalArgumentException("GoogleApiClient is not configured to use the LocationServices.API Api.");
        }
        return client.getContext();
    }

    static LocationManager locationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    static void checkLocationPermission(Context context) {
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission to perform any location operations.");
        }
    }

    /** The newest last known location of the enabled providers. */
    static Location lastLocation(Context context) {
        checkLocationPermission(context);
        LocationManager manager = locationManager(context);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    /** Success when every request's providers are on, else resolution required. */
    static Status checkSettings(Context context, LocationSettingsRequest request) {
        LocationManager manager = locationManager(context);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean satisfied = true;
        for (LocationRequest locationRequest : request.getLocationRequests()) {
            switch (locationRequest.getPriority()) {
                case LocationRequest.PRIORITY_HIGH_ACCURACY:
                    satisfied &= gps;
                    break;
                case LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY:
                case LocationRequest.PRIORITY_LOW_POWER:
                    satisfied &= gps || network;
                    break;
                default:
                    break;
            }
        }
        if (satisfied) {
            return new Status(LocationSettingsStatusCodes.SUCCESS);
        }
        PendingIntent resolution = PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED,
                "Location settings are not satisfied", resolution);
    }
}
