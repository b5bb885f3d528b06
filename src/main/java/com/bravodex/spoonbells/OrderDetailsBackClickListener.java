package com.bravodex.spoonbells;

import android.view.View;

class OrderDetailsBackClickListener implements View.OnClickListener {
    final order_details owner;

    OrderDetailsBackClickListener(order_details owner) {
        this.owner = owner;
    }

    /**
     * Closes the order details screen with no other action.
     */
    @Override
    public void onClick(View view) {
        this.owner.finish();
    }
}
