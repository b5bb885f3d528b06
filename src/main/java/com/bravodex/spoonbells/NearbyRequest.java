package com.bravodex.spoonbells;

import java.util.HashMap;
import java.util.Map;

class NearbyRequest extends b.a.a.a.t {
    final HotelListFragment parent;

    NearbyRequest(HotelListFragment parent, int method, String url, b.a.a.t.b_2 response, b.a.a.t.a_2 errorListener) {
        super(method, url, response, errorListener);
        this.parent = parent;
    }

    @Override
    public Map<String, String> m() {
        Map<String, String> params = new HashMap<>();
        params.put("lat", this.parent.searchLat);
        params.put("long", this.parent.searchLon);
        return params;
    }
}
