package com.bravodex.spoonbells;

import com.android.volley.Response;

class BillResponseListener implements Response.Listener<String> {
    final bill activity;

    BillResponseListener(bill activity) {
        this.activity = activity;
    }

    /**
     * Passes the raw response string unchanged to parseUserDetails.
     */
    @Override
    public void onResponse(String response) {
        this.activity.parseUserDetails(response);
    }
}
