package com.bravodex.spoonbells;

class OrderHistoryErrorListener implements b.a.a.t.a_2{
    final order_history activity;

    OrderHistoryErrorListener(order_history activity) {
        this.activity = activity;
    }

    /**
     * Every request error is treated as a lost connection.
     */
    @Override
    public void a(b.a.a.y error) {
        activity.showNoInternetDialog();
    }
}
