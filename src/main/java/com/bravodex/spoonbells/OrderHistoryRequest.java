package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class OrderHistoryRequest extends StringRequest {
    final order_history orderHistory;

    OrderHistoryRequest(order_history orderHistory, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.orderHistory = orderHistory;
    }

    @Override
    protected Map<String, String> getParams() {
        // The only entry is user_id, but its value comes from the intent's "id" extra. It is null
        // when that extra is absent.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", this.orderHistory.getIntent().getStringExtra("id"));
        return params;
    }
}
