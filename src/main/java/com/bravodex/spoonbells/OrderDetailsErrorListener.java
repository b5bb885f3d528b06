package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrderDetailsErrorListener implements Response.ErrorListener {
    final order_details activity;

    OrderDetailsErrorListener(order_details activity) {
        this.activity = activity;
    }

    /**
     * Shows the no-internet dialog for every error, whatever its kind.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.showNoInternetDialog();
    }
}
