// Stand-in for Google Play services (the real client needs the Play services app on a device).
// The successful answer of SettingsClient.checkLocationSettings.
package com.google.android.gms.location;

/**
 * Unlike Play services, this stub has no getLocationSettingsStates.
 */
public class LocationSettingsResponse {

    private final LocationSettingsResult result;

    LocationSettingsResponse(LocationSettingsResult result) {
        this.result = result;
    }
}
