/*
 * A Volley string request whose form parameters combine values from location_autocomplete's
 * launching intent with that activity's destination fields.
 */
package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class DestinationRequest2 extends StringRequest {
    final location_autocomplete locationActivity;

    DestinationRequest2(location_autocomplete locationActivity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.locationActivity = locationActivity;
    }

    @Override
    protected Map<String, String> getParams() {
        // Built at send time, so destLatText and destLonText must already be set on the activity.
        // The user id and current position come from the intent's id, cur_lat and cur_lon extras,
        // which are null if absent.
        Map<String, String> params = new HashMap();
        params.put("user_id", locationActivity.getIntent().getStringExtra("id"));
        params.put("cur_lat", locationActivity.getIntent().getStringExtra("cur_lat"));
        params.put("cur_lon", locationActivity.getIntent().getStringExtra("cur_lon"));
        params.put("dest_lat", locationActivity.destLatText);
        params.put("dest_lon", locationActivity.destLonText);
        return params;
    }
}
