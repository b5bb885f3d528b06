package com.bravodex.spoonbells;

class OrderHistoryErrorListener implements com.android.volley.Response.ErrorListener{
    final order_history activity;

    OrderHistoryErrorListener(order_history activity) {
        this.activity = activity;
    }

    /**
     * Every request error is treated as a lost connection.
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.showNoInternetDialog();
    }
}
