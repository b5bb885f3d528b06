package com.bravodex.spoonbells;

import android.content.IntentSender;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

class BottomMenuLocationCallback implements ResultCallback<LocationSettingsResult> {

    final bottom_menu_home home;

    BottomMenuLocationCallback(bottom_menu_home home) {
        this.home = home;
    }

    /* Check if the location settings are satisfied. If yes, fetch location. Otherwise, ask for the resolution */
    @Override
    public void onResult(LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();
        // Only codes 0 and 6 are handled. Any other status leaves the location unrequested.
        switch (status.getStatusCode())
        {
            case LocationSettingsStatusCodes.SUCCESS: // success
                // On success this refreshes lastLocation, the field that the polling tasks read.
                home.updateLastLocation();
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED: // resolution required
                try {
                    // If the exception is thrown, it is swallowed and nothing else happens.
                    status.startResolutionForResult(home, 2000);
                } catch (IntentSender.SendIntentException e) {
                    // Ignore the error.
                }
                break;
        }
    }
}
