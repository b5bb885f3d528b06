package com.bravodex.spoonbells;

import java.util.HashMap;
import java.util.Map;

class TransactionIdRequest extends com.android.volley.toolbox.StringRequest {

    final order_details orderDetails;

    TransactionIdRequest(order_details orderDetails, int method, String serverAddress, com.android.volley.Response.Listener<String> response, com.android.volley.Response.ErrorListener errorHandling) {
        super(method, serverAddress, response, errorHandling);
        this.orderDetails = orderDetails;
    }

    @Override
    protected Map<String, String> getParams() {
    /* Create hash map and insert arguments of the query */
        Map<String, String> mp = new HashMap<>();
        // The value comes from the trans_id extra of the intent that opened order_details. If that
        // extra is absent, null is stored.
        mp.put("transaction_id", orderDetails.getIntent().getStringExtra("trans_id"));
        return mp;
    }
}
