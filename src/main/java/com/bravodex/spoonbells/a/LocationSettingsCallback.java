package com.bravodex.spoonbells.a;

import android.content.IntentSender;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

class LocationSettingsCallback implements ResultCallback<LocationSettingsResult> {
    final LocationProvider provider;

    LocationSettingsCallback(LocationProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onResult(LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();

        // Codes other than 0 and 6 do nothing.
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                //All set
                provider.currentLocation = provider.getCurrentLocation();
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                // Location settings are NOT satisfied, but this can be fixed
                // by showing the user a dialog
                try {
                    // Show the resolution dialog; the result arrives in onActivityResult().
                    status.startResolutionForResult(provider.activity, 2000);
                } catch (IntentSender.SendIntentException e) {
                    // Ignore the error
                }
                break;
        }
    }
}
