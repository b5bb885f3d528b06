package com.bravodex.spoonbells;

import android.view.View;

class BillBackClickListener implements View.OnClickListener {
    final bill activity;

    BillBackClickListener(bill activity) {
        this.activity = activity;
    }

    /**
     * Closes the bill screen without saving or sending anything first.
     */
    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
