package com.bravodex.spoonbells;

class PlaceResultCallback implements com.google.android.gms.common.api.m<com.google.android.gms.location.places.e> {
    final location_autocomplete_s_d parent;

    PlaceResultCallback(location_autocomplete_s_d parent) {
        this.parent = parent;
    }

    @Override
    public void a(com.google.android.gms.location.places.e places) {
        if (places.getCount() == 1) {
            this.parent.destLatText = String.valueOf(places.get(0).t().a);
            this.parent.destLonText = String.valueOf(places.get(0).t().b);
            if (this.parent.getIntent().getStringExtra("result").equals("manual")) {
                this.parent.openResultActivity();
            } else {
                this.parent.insertUserLocation();
            }
            location_autocomplete_s_d.hideKeyboard(this.parent);
        }
    }
}
