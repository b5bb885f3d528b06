package com.bravodex.spoonbells;

import java.util.HashMap;
import java.util.Map;

class HotelIdRequest extends com.android.volley.toolbox.StringRequest {

    final HomeFragment host;

    HotelIdRequest(HomeFragment host, int method, String serverAddress, com.android.volley.Response.Listener<String> response, com.android.volley.Response.ErrorListener errorHandling) {
        super(method, serverAddress, response, errorHandling);
        this.host = host;
    }

    @Override
    protected Map<String, String> getParams() {
    /* Create parameter map and pass arguments of the query */
        Map<String, String> parameters = new HashMap<>();
        // Read from host.getActivity().getIntent(). If the hotel_id extra is missing, null is stored in the
        // map.
        parameters.put("hotel_id", host.getActivity().getIntent().getStringExtra("hotel_id"));
        return parameters;
    }
}
