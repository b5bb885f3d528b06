package com.bravodex.spoonbells;

import java.util.HashMap;
import java.util.Map;

class HotelIdRequest extends b.a.a.a.t {

    final HotelFragment host;

    HotelIdRequest(HotelFragment host, int method, String serverAddress, b.a.a.t.b_2<String> response, b.a.a.t.a_2 errorHandling) {
        super(method, serverAddress, response, errorHandling);
        this.host = host;
    }

    @Override
    protected Map<String, String> m() {
    /* Create parameter map and pass arguments of the query */
        Map<String, String> parameters = new HashMap<>();
        // Read from host.h().getIntent(). If the hotel_id extra is missing, null is stored in the
        // map.
        parameters.put("hotel_id", host.h().getIntent().getStringExtra("hotel_id"));
        return parameters;
    }
}
