package com.bravodex.spoonbells;

class PaymentResponseListener implements com.android.volley.Response.Listener<String> {
    final payment_complete parent;

    PaymentResponseListener(payment_complete parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(String response) {
        this.parent.parseOrderDetails(response);
    }
}
