package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class TransactionIdRequest extends StringRequest {

    final order_details orderDetails;

    TransactionIdRequest(order_details orderDetails, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.orderDetails = orderDetails;
    }

    @Override
    protected Map<String, String> getParams() {
    /* Create hash map and insert arguments of the query */
        Map<String, String> params = new HashMap<>();
        // The value comes from the trans_id extra of the intent that opened order_details. If that
        // extra is absent, null is stored.
        params.put("transaction_id", orderDetails.getIntent().getStringExtra("trans_id"));
        return params;
    }
}
