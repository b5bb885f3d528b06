package com.bravodex.spoonbells;

import android.content.IntentSender;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

/**
 * Handles the location-settings result for MyLocationUsingLocationAPI.
 */
class LocationSettingsCallback implements ResultCallback<LocationSettingsResult> {

    final MyLocationUsingLocationAPI activity;

    LocationSettingsCallback(MyLocationUsingLocationAPI activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();
        // Only codes 0 and 6 are acted on. Any other status does nothing, and no location is
        // fetched.
        switch (status.getStatusCode())
        {
            case LocationSettingsStatusCodes.SUCCESS:
                activity.fetchLastLocation();
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    // A SendIntentException is dropped here. Neither a fetch nor a retry follows.
                    status.startResolutionForResult(activity, MyLocationUsingLocationAPI.REQUEST_CHECK_SETTINGS);
                } catch (IntentSender.SendIntentException e) {
                    // Ignore the error.
                }
                break;
        }
    }
}
