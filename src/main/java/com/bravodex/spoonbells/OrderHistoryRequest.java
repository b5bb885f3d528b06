package com.bravodex.spoonbells;

import java.util.HashMap;
import java.util.Map;

class OrderHistoryRequest extends b.a.a.a.t {
    final order_history orderHistory;

    OrderHistoryRequest(order_history orderHistory, int method, String url, b.a.a.t.b_2<String> listener, b.a.a.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.orderHistory = orderHistory;
    }

    @Override
    protected Map<String, String> m() {
        // The only entry is user_id, but its value comes from the intent's "id" extra. It is null
        // when that extra is absent.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", this.orderHistory.getIntent().getStringExtra("id"));
        return params;
    }
}
