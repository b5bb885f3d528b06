package com.bravodex.spoonbells;

import java.util.HashMap;
import java.util.Map;

class OrderTransactionRequest extends com.android.volley.toolbox.StringRequest {

    final order_details orderDetails;

    OrderTransactionRequest(order_details orderDetails, int method, String serverAddress, com.android.volley.Response.Listener<String> response, com.android.volley.Response.ErrorListener errorHandling) {
        super(method, serverAddress, response, errorHandling);
        this.orderDetails = orderDetails;
    }

    @Override
    protected Map<String, String> getParams() {

                                /* Create hash map and insert arguments of the query */
        Map<String, String> mp = new HashMap<>();
        mp.put("transaction_id", orderDetails.getIntent().getStringExtra("trans_id"));
        return mp;
    }
}
