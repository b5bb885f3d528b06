package com.bravodex.spoonbells;

class PaymentErrorListener implements com.android.volley.Response.ErrorListener {
    final payment_complete parent;

    PaymentErrorListener(payment_complete parent) {
        this.parent = parent;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        this.parent.showNoInternetDialog();
    }
}
