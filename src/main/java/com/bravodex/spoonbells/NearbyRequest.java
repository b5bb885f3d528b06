package com.bravodex.spoonbells;

import java.util.HashMap;
import java.util.Map;

class NearbyRequest extends com.android.volley.toolbox.StringRequest {
    final HotelListFragment parent;

    NearbyRequest(HotelListFragment parent, int method, String url, com.android.volley.Response.Listener response, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, response, errorListener);
        this.parent = parent;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("lat", this.parent.searchLat);
        params.put("long", this.parent.searchLon);
        return params;
    }
}
