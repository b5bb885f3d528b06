package com.bravodex.spoonbells;

import android.content.IntentSender;

import com.google.android.gms.common.api.Status;

/**
 * Handles the location-settings result for MyLocationUsingLocationAPI.
 */
class LocationSettingsCallback implements com.google.android.gms.common.api.m<com.google.android.gms.location.i> {

    final MyLocationUsingLocationAPI activity;

    LocationSettingsCallback(MyLocationUsingLocationAPI activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.google.android.gms.location.i locationSettingsResult) {
        final Status status = locationSettingsResult.o();
        // Only codes 0 and 6 are acted on. Any other status does nothing, and no location is
        // fetched.
        switch (status.v())
        {
            case 0: // success
                activity.fetchLastLocation();
                break;
            case 6: // resolution required
                try {
                    // A SendIntentException is dropped here. Neither a fetch nor a retry follows.
                    status.a(activity, 2000);
                } catch (IntentSender.SendIntentException e) {
                    // Ignore the error.
                }
                break;
        }
    }
}
