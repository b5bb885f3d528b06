package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class PaymentRetryClickListener implements View.OnClickListener {
    final payment_failed parent;

    PaymentRetryClickListener(payment_failed parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        Intent tryAgainIntent = new Intent(this.parent, payment_active_and_cancel.class);
        tryAgainIntent.putExtra("user_id", this.parent.getIntent().getStringExtra("user_id"));
        tryAgainIntent.putExtra("hotel_id", this.parent.getIntent().getStringExtra("hotel_id"));
        tryAgainIntent.putExtra("payable_amt", this.parent.getIntent().getStringExtra("payable_amt"));
        tryAgainIntent.putExtra("actual_amt", this.parent.getIntent().getStringExtra("actual_amt"));
        tryAgainIntent.putExtra("order_menu", this.parent.getIntent().getStringExtra("order_menu"));
        tryAgainIntent.putExtra("order_date", this.parent.getIntent().getStringExtra("order_date"));
        tryAgainIntent.putExtra("order_time", this.parent.getIntent().getStringExtra("order_time"));
        tryAgainIntent.putExtra("members", this.parent.getIntent().getStringExtra("members"));
        tryAgainIntent.putExtra("name", this.parent.getIntent().getStringExtra("name"));
        tryAgainIntent.putExtra("email", this.parent.getIntent().getStringExtra("email"));
        tryAgainIntent.putExtra("mob", this.parent.getIntent().getStringExtra("mob"));
        this.parent.startActivity(tryAgainIntent);
    }
}
