package com.bravodex.spoonbells;

import android.content.IntentSender;

import com.google.android.gms.common.api.Status;

/**
 * Handles the location-settings result for MyLocationUsingLocationAPI.
 */
class LocationSettingsCallback implements com.google.android.gms.common.api.ResultCallback<com.google.android.gms.location.LocationSettingsResult> {

    final MyLocationUsingLocationAPI activity;

    LocationSettingsCallback(MyLocationUsingLocationAPI activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(com.google.android.gms.location.LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();
        // Only codes 0 and 6 are acted on. Any other status does nothing, and no location is
        // fetched.
        switch (status.getStatusCode())
        {
            case 0: // success
                activity.fetchLastLocation();
                break;
            case 6: // resolution required
                try {
                    // A SendIntentException is dropped here. Neither a fetch nor a retry follows.
                    status.startResolutionForResult(activity, 2000);
                } catch (IntentSender.SendIntentException e) {
                    // Ignore the error.
                }
                break;
        }
    }
}
