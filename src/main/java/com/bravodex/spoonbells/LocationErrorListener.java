package com.bravodex.spoonbells;

class LocationErrorListener implements b.a.a.t.a_2 {
    final location_autocomplete_s_d parent;

    LocationErrorListener(location_autocomplete_s_d parent) {
        this.parent = parent;
    }

    @Override
    public void a(b.a.a.y error) {
        this.parent.showNoInternetDialog();
    }
}
