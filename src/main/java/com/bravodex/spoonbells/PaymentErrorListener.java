package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PaymentErrorListener implements Response.ErrorListener {
    final payment_complete activity;

    PaymentErrorListener(payment_complete activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.showNoInternetDialog();
    }
}
