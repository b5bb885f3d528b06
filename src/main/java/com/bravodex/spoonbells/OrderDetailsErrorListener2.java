package com.bravodex.spoonbells;

    /* Specify what to do in case of an unsuccessful response */
class OrderDetailsErrorListener2 implements b.a.a.t.a_2 {

    final order_details activity;

    OrderDetailsErrorListener2(order_details activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.a.a.y error) {
        // Every failure is reported as no internet, whatever the error was.
        activity.showNoInternetDialog();
    }
}
