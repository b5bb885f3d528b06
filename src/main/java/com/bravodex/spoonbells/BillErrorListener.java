package com.bravodex.spoonbells;

class BillErrorListener implements com.android.volley.Response.ErrorListener {
    final bill owner;

    BillErrorListener(bill owner) {
        this.owner = owner;
    }

    /**
     * Every error leads to the no-internet dialog. The error object is never inspected.
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError yVar) {
        this.owner.showNoInternetDialog();
    }
}
