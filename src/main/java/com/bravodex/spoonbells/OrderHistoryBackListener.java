package com.bravodex.spoonbells;

import android.view.View;

class OrderHistoryBackListener implements View.OnClickListener {

    final order_history activity;

    OrderHistoryBackListener(order_history activity) {
        this.activity = activity;
    }

    /**
     * Finishing returns to the previous activity on the back stack.
     */
    @Override
    public void onClick(View view) {
                            /* Exit out of current activity */
        activity.finish();
    }
}
