package com.bravodex.spoonbells;

class OrderDetailsErrorListener implements com.android.volley.Response.ErrorListener {
    final order_details owner;

    OrderDetailsErrorListener(order_details owner) {
        this.owner = owner;
    }

    /**
     * Shows the no-internet dialog for every error, whatever its kind.
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError yVar) {
        this.owner.showNoInternetDialog();
    }
}
