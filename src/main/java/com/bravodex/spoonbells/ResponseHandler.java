package com.bravodex.spoonbells;

class ResponseHandler implements b.a.a.t.b_2<String> {
    final location_autocomplete activity;

    ResponseHandler(location_autocomplete location_autocomplete) {
        activity= location_autocomplete;
    }

    @Override
    public void a(String response1) {

        activity.launchHomeWithLocation();
    }
}
