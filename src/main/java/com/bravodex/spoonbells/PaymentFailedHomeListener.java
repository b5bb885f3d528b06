package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class PaymentFailedHomeListener implements View.OnClickListener {
    final payment_failed activity;

    PaymentFailedHomeListener(payment_failed activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent homeIntent = new Intent(this.activity, bottom_menu_home.class);
        homeIntent.putExtra("city_name", "Near By Hotels");
        homeIntent.putExtra("id", this.activity.getIntent().getStringExtra("user_id"));
        homeIntent.putExtra("name", this.activity.getIntent().getStringExtra("name"));
        homeIntent.putExtra("pswd", "123");
        homeIntent.putExtra("result", "auto");
        homeIntent.putExtra("email", this.activity.getIntent().getStringExtra("email"));
        homeIntent.putExtra("mob", this.activity.getIntent().getStringExtra("mob"));
        this.activity.startActivity(homeIntent);
    }
}
