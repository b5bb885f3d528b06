package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class HotelIdRequest extends StringRequest {

    final HomeFragment host;

    HotelIdRequest(HomeFragment host, int method, String serverAddress, Response.Listener<String> response, Response.ErrorListener errorHandling) {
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
