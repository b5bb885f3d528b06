package com.bravodex.spoonbells;

class BillResponseListener implements com.android.volley.Response.Listener<String> {
    final bill owner;

    BillResponseListener(bill owner) {
        this.owner = owner;
    }

    /**
     * Passes the raw response string unchanged to parseUserDetails.
     */
    @Override
    public void onResponse(String str) {
        this.owner.parseUserDetails(str);
    }
}
