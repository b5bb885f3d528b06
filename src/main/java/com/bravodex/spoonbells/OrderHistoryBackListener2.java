package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class OrderHistoryBackListener2 implements View.OnClickListener
{
    final order_history orderHistory;

    OrderHistoryBackListener2(order_history orderHistory) {
        this.orderHistory = orderHistory;
    }

    @Override
    public void onClick (View v) {

        // Opens splash_screen without finishing this activity, so back returns here.
        orderHistory.startActivity(new Intent(orderHistory, splash_screen.class));
    }
}
