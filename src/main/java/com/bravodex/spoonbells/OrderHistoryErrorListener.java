/*
 * Volley error listener that ignores the error details and asks the order_history activity to show
 * its no-internet dialog on any failure.
 */
package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrderHistoryErrorListener implements Response.ErrorListener{
    final order_history activity;

    OrderHistoryErrorListener(order_history activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showNoInternetDialog();
    }
}
