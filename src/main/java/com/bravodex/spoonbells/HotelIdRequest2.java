package com.bravodex.spoonbells;

import java.util.HashMap;
import java.util.Map;

class HotelIdRequest2 extends b.a.a.a.t {
    final HomeFragment homeFragment;

    HotelIdRequest2(HomeFragment homeFragment, int method, String url, b.a.a.t.b_2<String> listener, b.a.a.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.homeFragment = homeFragment;
    }

    @Override
    protected Map<String, String> m() {
        // The only entry is hotel_id, taken from that intent's "hotel_id" extra. It is null when
        // the extra is absent.
        Map<String, String> params = new HashMap<>();
        params.put("hotel_id", this.homeFragment.h().getIntent().getStringExtra("hotel_id"));
        return params;
    }
}
