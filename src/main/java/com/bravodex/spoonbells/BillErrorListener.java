package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BillErrorListener implements Response.ErrorListener {
    final bill activity;

    BillErrorListener(bill activity) {
        this.activity = activity;
    }

    /**
     * Every error leads to the no-internet dialog. The error object is never inspected.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.showNoInternetDialog();
    }
}
