package com.bravodex.spoonbells;

class PaymentResponseListener implements b.a.a.t.b_2<String> {
    final payment_complete parent;

    PaymentResponseListener(payment_complete parent) {
        this.parent = parent;
    }

    @Override
    public void a(String response) {
        this.parent.parseOrderDetails(response);
    }
}
