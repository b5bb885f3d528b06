/*
 * Volley string request whose form parameters carry the fragment's search coordinates under the
 * keys lat and long.
 */
package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class NearbyHotelsRequest extends StringRequest {
    final HotelListFragment fragment;

    NearbyHotelsRequest(HotelListFragment fragment, int method, String url, Response.Listener listener,
                        Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String,String> params = new HashMap<String, String>();
        // Values are read from the fragment each time params are built, so they reflect searchLat
        // and searchLon at send time, not at construction.
        params.put("lat", fragment.searchLat);
        params.put("long", fragment.searchLon);
        return params;
    }
}
