package com.bravodex.spoonbells;

import com.android.volley.Response;

class OrderDetailsResponseListener implements Response.Listener<String> {
    final order_details activity;

    OrderDetailsResponseListener(order_details activity) {
        this.activity = activity;
    }

    /**
     * Passes the raw response string to showOrderDetails without checking it.
     */
    @Override
    public void onResponse(String response) {
        this.activity.showOrderDetails(response);
    }
}
