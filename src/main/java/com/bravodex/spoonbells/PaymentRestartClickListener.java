package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class PaymentRestartClickListener implements View.OnClickListener {
    final payment_complete activity;

    PaymentRestartClickListener(payment_complete activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, splash_screen.class));
        this.activity.finish();
    }
}
