// Stand-in for Google Play services (the real client needs the Play services app on a device).
// Checks whether the device's location settings meet a set of location requests
// (LocationServices.SettingsApi).
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public interface SettingsApi {

    PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client,
                                                                LocationSettingsRequest locationSettingsRequest);
}
