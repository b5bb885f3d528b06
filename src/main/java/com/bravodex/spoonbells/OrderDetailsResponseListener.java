package com.bravodex.spoonbells;

class OrderDetailsResponseListener implements b.a.a.t.b_2<String> {
    final order_details owner;

    OrderDetailsResponseListener(order_details owner) {
        this.owner = owner;
    }

    /**
     * Passes the raw response string to showOrderDetails without checking it.
     */
    @Override
    public void a(String str) {
        this.owner.showOrderDetails(str);
    }
}
