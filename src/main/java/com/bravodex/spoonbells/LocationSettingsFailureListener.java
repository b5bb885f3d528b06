package com.bravodex.spoonbells;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;

class LocationSettingsFailureListener implements OnFailureListener {
    final HotelListFragment parent;

    LocationSettingsFailureListener(HotelListFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(Exception e) {
        int statusCode = ((ApiException) e).getStatusCode();
        switch (statusCode) {
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                Log.i(HotelListFragment.TAG, "Location settings are not satisfied. Attempting to upgrade location settings ");
                try {
                    ((ResolvableApiException) e).startResolutionForResult(this.parent.getActivity(), 100);
                    break;
                } catch (IntentSender.SendIntentException sie) {
                    Log.i(HotelListFragment.TAG, "PendingIntent unable to execute request.");
                    break;
                }
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                Log.e(HotelListFragment.TAG, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
                break;
        }
        this.parent.handleIntentExtras();
    }
}
