package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class HomeNavigateClickListener implements View.OnClickListener {
    final payment_complete activity;

    HomeNavigateClickListener(payment_complete activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent nearbyActivityIntent = new Intent(this.activity, bottom_menu_home.class);
        nearbyActivityIntent.putExtra("city_name", "Near By Hotels");
        nearbyActivityIntent.putExtra("id", this.activity.getIntent().getStringExtra("user_id"));
        nearbyActivityIntent.putExtra("name", this.activity.userName);
        nearbyActivityIntent.putExtra("pswd", this.activity.userPassword);
        nearbyActivityIntent.putExtra("email", this.activity.userEmail);
        nearbyActivityIntent.putExtra("result", "auto");
        nearbyActivityIntent.putExtra("mob", this.activity.userMobile);
        this.activity.startActivity(nearbyActivityIntent);
    }
}
