package com.bravodex.spoonbells;

class PaymentErrorListener implements b.a.a.t.a_2 {
    final payment_complete parent;

    PaymentErrorListener(payment_complete parent) {
        this.parent = parent;
    }

    @Override
    public void a(b.a.a.y error) {
        this.parent.showRequestError();
    }
}
