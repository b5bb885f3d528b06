package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class BillHomeClickListener implements View.OnClickListener {
    final bill activity;

    BillHomeClickListener(bill activity) {
        this.activity = activity;
    }

    /**
     * Opens a fresh splash_screen and finishes the bill screen.
     */
    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, splash_screen.class));
        this.activity.finish();
    }
}
