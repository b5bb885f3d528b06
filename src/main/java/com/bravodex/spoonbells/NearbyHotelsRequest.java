package com.bravodex.spoonbells;

import java.util.HashMap;
import java.util.Map;

class NearbyHotelsRequest extends b.a.a.a.t {
    final HotelListFragment fragment;

    NearbyHotelsRequest(HotelListFragment fragment, int method, String url, b.a.a.t.b_2 listener,
                        b.a.a.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    /**
     * The values are read from the fragment on each call, not when the request is built.
     */
    @Override
    public Map<String, String> m() {
        Map<String,String> params = new HashMap<String, String>();
        params.put("lat", fragment.searchLat);
        params.put("long", fragment.searchLon);
        return params;
    }
}
