package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class HotelIdRequest2 extends StringRequest {
    final HomeFragment homeFragment;

    HotelIdRequest2(HomeFragment homeFragment, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.homeFragment = homeFragment;
    }

    @Override
    protected Map<String, String> getParams() {
        // The only entry is hotel_id, taken from that intent's "hotel_id" extra. It is null when
        // the extra is absent.
        Map<String, String> params = new HashMap<>();
        params.put("hotel_id", this.homeFragment.getActivity().getIntent().getStringExtra("hotel_id"));
        return params;
    }
}
