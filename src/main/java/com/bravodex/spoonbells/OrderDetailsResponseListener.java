package com.bravodex.spoonbells;

class OrderDetailsResponseListener implements com.android.volley.Response.Listener<String> {
    final order_details owner;

    OrderDetailsResponseListener(order_details owner) {
        this.owner = owner;
    }

    /**
     * Passes the raw response string to showOrderDetails without checking it.
     */
    @Override
    public void onResponse(String str) {
        this.owner.showOrderDetails(str);
    }
}
