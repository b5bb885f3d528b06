// Stand-in for Google Play services (the real client needs the Play services app on a device).
// The fused location provider of a connected GoogleApiClient (LocationServices.FusedLocationApi);
// its locations come from Android's LocationManager.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

public interface FusedLocationProviderApi {

    /** The newest location any enabled provider knows, or null. Needs location permission. */
    Location getLastLocation(GoogleApiClient client);
}
