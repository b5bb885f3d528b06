package com.bravodex.spoonbells;

import com.android.volley.Response;

class PaymentResponseListener implements Response.Listener<String> {
    final payment_complete activity;

    PaymentResponseListener(payment_complete activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        this.activity.parseOrderDetails(response);
    }
}
