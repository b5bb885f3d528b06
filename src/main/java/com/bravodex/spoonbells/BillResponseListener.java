package com.bravodex.spoonbells;

class BillResponseListener implements b.a.a.t.b_2<String> {
    final bill owner;

    BillResponseListener(bill owner) {
        this.owner = owner;
    }

    /**
     * Passes the raw response string unchanged to parseUserDetails.
     */
    @Override
    public void a(String str) {
        this.owner.parseUserDetails(str);
    }
}
