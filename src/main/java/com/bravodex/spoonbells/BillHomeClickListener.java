package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class BillHomeClickListener implements View.OnClickListener {
    final bill owner;

    BillHomeClickListener(bill owner) {
        this.owner = owner;
    }

    /**
     * Opens a fresh splash_screen and finishes the bill screen.
     */
    @Override
    public void onClick(View view) {
        this.owner.startActivity(new Intent(this.owner, splash_screen.class));
        this.owner.finish();
    }
}
