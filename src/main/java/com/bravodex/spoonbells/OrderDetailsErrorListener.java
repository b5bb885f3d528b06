package com.bravodex.spoonbells;

class OrderDetailsErrorListener implements b.a.a.t.a_2 {
    final order_details owner;

    OrderDetailsErrorListener(order_details owner) {
        this.owner = owner;
    }

    /**
     * Shows the no-internet dialog for every error, whatever its kind.
     */
    @Override
    public void a(b.a.a.y yVar) {
        this.owner.showNoInternetDialog();
    }
}
