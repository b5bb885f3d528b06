package com.bravodex.spoonbells;

class LocationSettingsCompleteListener implements com.google.android.gms.tasks.OnCompleteListener<com.google.android.gms.location.LocationSettingsResponse> {
    final HotelListFragment parent;

    LocationSettingsCompleteListener(HotelListFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse> task) {
        try {
            task.getResult(com.google.android.gms.common.api.ApiException.class);
        } catch (com.google.android.gms.common.api.ApiException exception) {
            if (exception.getStatusCode() == 6) {
                try {
                    ((com.google.android.gms.common.api.ResolvableApiException) exception).startResolutionForResult(this.parent.getActivity(), 100);
                } catch (Exception e) {
                }
            }
        }
    }
}
