package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.VolleyError;

    /* Specify what to do in case of an unsuccessful response */
class OrderDetailsErrorListener2 implements Response.ErrorListener {

    final order_details activity;

    OrderDetailsErrorListener2(order_details activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every failure is reported as no internet, whatever the error was.
        activity.showNoInternetDialog();
    }
}
