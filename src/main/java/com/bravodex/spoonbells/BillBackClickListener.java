package com.bravodex.spoonbells;

import android.view.View;

class BillBackClickListener implements View.OnClickListener {
    final bill owner;

    BillBackClickListener(bill owner) {
        this.owner = owner;
    }

    /**
     * Closes the bill screen without saving or sending anything first.
     */
    @Override
    public void onClick(View view) {
        this.owner.finish();
    }
}
