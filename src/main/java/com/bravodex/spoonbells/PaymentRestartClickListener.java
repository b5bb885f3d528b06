package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class PaymentRestartClickListener implements View.OnClickListener {
    final payment_complete parent;

    PaymentRestartClickListener(payment_complete parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        this.parent.startActivity(new Intent(this.parent, splash_screen.class));
        this.parent.finish();
    }
}
