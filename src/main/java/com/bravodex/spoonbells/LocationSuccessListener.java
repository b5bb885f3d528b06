package com.bravodex.spoonbells;

class LocationSuccessListener implements b.a.a.t.b_2<String> {
    final location_autocomplete_s_d parent;

    LocationSuccessListener(location_autocomplete_s_d parent) {
        this.parent = parent;
    }

    @Override
    public void a(String response) {
        this.parent.openResultActivity();
    }
}
