package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class DestinationRequest extends StringRequest {
    final location_autocomplete_s_d parent;

    DestinationRequest(location_autocomplete_s_d parent, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.parent = parent;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", this.parent.getIntent().getStringExtra("id"));
        params.put("cur_lat", this.parent.getIntent().getStringExtra("cur_lat"));
        params.put("cur_lon", this.parent.getIntent().getStringExtra("cur_lon"));
        params.put("dest_lat", this.parent.destLatText);
        params.put("dest_lon", this.parent.destLonText);
        return params;
    }
}
