package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class PaymentRequest extends StringRequest {
    final payment_complete activity;

    PaymentRequest(payment_complete activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("hotel_id", this.activity.getIntent().getStringExtra("hotel_id"));
        params.put("user_id", this.activity.getIntent().getStringExtra("user_id"));
        params.put("pay_amt", this.activity.getIntent().getStringExtra("payable_amt"));
        params.put("order_date", this.activity.getIntent().getStringExtra("order_date"));
        params.put("order_time", this.activity.getIntent().getStringExtra("order_time"));
        params.put("order_menu", this.activity.getIntent().getStringExtra("order_menu").replaceAll(" ", ""));
        params.put("bill_amt", this.activity.getIntent().getStringExtra("actual_amt"));
        params.put("members", this.activity.getIntent().getStringExtra("members"));
        params.put("transaction_id", this.activity.transactionId);
        return params;
    }
}
