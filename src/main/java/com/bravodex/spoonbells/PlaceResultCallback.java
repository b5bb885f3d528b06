package com.bravodex.spoonbells;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.PlaceBuffer;

class PlaceResultCallback implements ResultCallback<PlaceBuffer> {
    final location_autocomplete_s_d parent;

    PlaceResultCallback(location_autocomplete_s_d parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(PlaceBuffer places) {
        if (places.getCount() == 1) {
            this.parent.destLatText = String.valueOf(places.get(0).getLatLng().latitude);
            this.parent.destLonText = String.valueOf(places.get(0).getLatLng().longitude);
            if (this.parent.getIntent().getStringExtra("result").equals("manual")) {
                this.parent.openResultActivity();
            } else {
                this.parent.insertUserLocation();
            }
            location_autocomplete_s_d.hideKeyboard(this.parent);
        }
    }
}
