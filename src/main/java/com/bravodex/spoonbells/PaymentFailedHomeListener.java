package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class PaymentFailedHomeListener implements View.OnClickListener {
    final payment_failed parent;

    PaymentFailedHomeListener(payment_failed parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        Intent homeIntent = new Intent(this.parent, bottom_menu_home.class);
        homeIntent.putExtra("city_name", "Near By Hotels");
        homeIntent.putExtra("id", this.parent.getIntent().getStringExtra("user_id"));
        homeIntent.putExtra("name", this.parent.getIntent().getStringExtra("name"));
        homeIntent.putExtra("pswd", "123");
        homeIntent.putExtra("result", "auto");
        homeIntent.putExtra("email", this.parent.getIntent().getStringExtra("email"));
        homeIntent.putExtra("mob", this.parent.getIntent().getStringExtra("mob"));
        this.parent.startActivity(homeIntent);
    }
}
