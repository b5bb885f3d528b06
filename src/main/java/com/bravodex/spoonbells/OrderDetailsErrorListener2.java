package com.bravodex.spoonbells;

    /* Specify what to do in case of an unsuccessful response */
class OrderDetailsErrorListener2 implements com.android.volley.Response.ErrorListener {

    final order_details activity;

    OrderDetailsErrorListener2(order_details activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Every failure is reported as no internet, whatever the error was.
        activity.showNoInternetDialog();
    }
}
