// Stand-in for Google Play services (the real client needs the Play services app on a device).
// Checks the device's location settings against a request: the task succeeds when the needed
// providers are on and otherwise fails with a ResolvableApiException (RESOLUTION_REQUIRED).
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {

    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest locationSettingsRequest) {
        Status status = LocationServices.checkSettings(context, locationSettingsRequest);
        if (status.isSuccess()) {
            return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(status)));
        }
        // Every failure is a ResolvableApiException here, while Play services gives a plain
        // ApiException for SETTINGS_CHANGE_UNAVAILABLE.
        return Tasks.forException(new ResolvableApiException(status));
    }
}
