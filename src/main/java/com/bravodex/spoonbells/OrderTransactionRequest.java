package com.bravodex.spoonbells;

import java.util.HashMap;
import java.util.Map;

class OrderTransactionRequest extends b.a.a.a.t {

    final order_details orderDetails;

    OrderTransactionRequest(order_details orderDetails, int method, String serverAddress, b.a.a.t.b_2<String> response, b.a.a.t.a_2 errorHandling) {
        super(method, serverAddress, response, errorHandling);
        this.orderDetails = orderDetails;
    }

    @Override
    protected Map<String, String> m() {

                                /* Create hash map and insert arguments of the query */
        Map<String, String> mp = new HashMap<>();
        mp.put("transaction_id", orderDetails.getIntent().getStringExtra("trans_id"));
        return mp;
    }
}
