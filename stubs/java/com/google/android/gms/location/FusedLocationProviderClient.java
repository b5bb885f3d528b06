// Stand-in for Google Play services (the real client needs the Play services app on a device).
// Location updates from Android's LocationManager: the providers that match the request's
// priority report to the LocationCallback on the given looper.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FusedLocationProviderClient {

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        LocationServices.checkLocationPermission(context);
        if (looper == null) {
            looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        }
        LocationManager manager = LocationServices.locationManager(context);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        List<String> existing = manager.getAllProviders();
        for (String provider : providersFor(request.getPriority())) {
            if (existing.contains(provider)) {
                // Each provider is polled every fastestInterval, not interval, and reports alone,
                // so under high accuracy GPS and network fixes arrive separately as one-location
                // results; Play services fuses its sources.
                manager.requestLocationUpdates(provider, request.getFastestInterval(), 0f, listener, looper);
            }
        }
        return Tasks.forResult(null);
    }

    private static List<String> providersFor(int priority) {
        List<String> providers = new ArrayList<>();
        switch (priority) {
            case LocationRequest.PRIORITY_HIGH_ACCURACY:
                providers.add(LocationManager.GPS_PROVIDER);
                providers.add(LocationManager.NETWORK_PROVIDER);
                break;
            case LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY:
            case LocationRequest.PRIORITY_LOW_POWER:
                providers.add(LocationManager.NETWORK_PROVIDER);
                break;
            default:
                providers.add(LocationManager.PASSIVE_PROVIDER);
                break;
        }
        return providers;
    }
}
