package com.bravodex.spoonbells;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class LocationSettingsCompleteListener implements OnCompleteListener<LocationSettingsResponse> {
    final HotelListFragment parent;

    LocationSettingsCompleteListener(HotelListFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete(Task<LocationSettingsResponse> task) {
        try {
            task.getResult(ApiException.class);
        } catch (ApiException exception) {
            if (exception.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    ((ResolvableApiException) exception).startResolutionForResult(this.parent.getActivity(), 100);
                } catch (Exception e) {
                }
            }
        }
    }
}
