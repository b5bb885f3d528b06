package com.bravodex.spoonbells;

import java.util.HashMap;
import java.util.Map;

class PaymentRequest extends com.android.volley.toolbox.StringRequest {
    final payment_complete parent;

    PaymentRequest(payment_complete parent, int method, String url, com.android.volley.Response.Listener<String> response, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, response, errorListener);
        this.parent = parent;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("hotel_id", this.parent.getIntent().getStringExtra("hotel_id"));
        params.put("user_id", this.parent.getIntent().getStringExtra("user_id"));
        params.put("pay_amt", this.parent.getIntent().getStringExtra("payable_amt"));
        params.put("order_date", this.parent.getIntent().getStringExtra("order_date"));
        params.put("order_time", this.parent.getIntent().getStringExtra("order_time"));
        params.put("order_menu", this.parent.getIntent().getStringExtra("order_menu").replaceAll(" ", ""));
        params.put("bill_amt", this.parent.getIntent().getStringExtra("actual_amt"));
        params.put("members", this.parent.getIntent().getStringExtra("members"));
        params.put("transaction_id", this.parent.transactionId);
        return params;
    }
}
