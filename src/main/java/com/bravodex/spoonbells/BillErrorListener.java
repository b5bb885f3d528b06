package com.bravodex.spoonbells;

class BillErrorListener implements b.a.a.t.a_2 {
    final bill owner;

    BillErrorListener(bill owner) {
        this.owner = owner;
    }

    /**
     * Every error leads to the no-internet dialog. The error object is never inspected.
     */
    @Override
    public void a(b.a.a.y yVar) {
        this.owner.showNoInternetDialog();
    }
}
