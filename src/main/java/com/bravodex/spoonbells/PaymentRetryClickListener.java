package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class PaymentRetryClickListener implements View.OnClickListener {
    final payment_failed activity;

    PaymentRetryClickListener(payment_failed activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent tryAgainIntent = new Intent(this.activity, payment_active_and_cancel.class);
        tryAgainIntent.putExtra("user_id", this.activity.getIntent().getStringExtra("user_id"));
        tryAgainIntent.putExtra("hotel_id", this.activity.getIntent().getStringExtra("hotel_id"));
        tryAgainIntent.putExtra("payable_amt", this.activity.getIntent().getStringExtra("payable_amt"));
        tryAgainIntent.putExtra("actual_amt", this.activity.getIntent().getStringExtra("actual_amt"));
        tryAgainIntent.putExtra("order_menu", this.activity.getIntent().getStringExtra("order_menu"));
        tryAgainIntent.putExtra("order_date", this.activity.getIntent().getStringExtra("order_date"));
        tryAgainIntent.putExtra("order_time", this.activity.getIntent().getStringExtra("order_time"));
        tryAgainIntent.putExtra("members", this.activity.getIntent().getStringExtra("members"));
        tryAgainIntent.putExtra("name", this.activity.getIntent().getStringExtra("name"));
        tryAgainIntent.putExtra("email", this.activity.getIntent().getStringExtra("email"));
        tryAgainIntent.putExtra("mob", this.activity.getIntent().getStringExtra("mob"));
        this.activity.startActivity(tryAgainIntent);
    }
}
