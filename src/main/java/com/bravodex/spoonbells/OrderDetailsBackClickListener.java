package com.bravodex.spoonbells;

import android.view.View;

class OrderDetailsBackClickListener implements View.OnClickListener {
    final order_details activity;

    OrderDetailsBackClickListener(order_details activity) {
        this.activity = activity;
    }

    /**
     * Closes the order details screen with no other action.
     */
    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
