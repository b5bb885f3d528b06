package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class NearbyRequest extends StringRequest {
    final HotelListFragment parent;

    NearbyRequest(HotelListFragment parent, int method, String url, Response.Listener response, Response.ErrorListener errorListener) {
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
