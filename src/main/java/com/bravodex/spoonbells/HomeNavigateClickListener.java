package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class HomeNavigateClickListener implements View.OnClickListener {
    final payment_complete parent;

    HomeNavigateClickListener(payment_complete parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        Intent nearbyActivityIntent = new Intent(this.parent, bottom_menu_home.class);
        nearbyActivityIntent.putExtra("city_name", "Near By Hotels");
        nearbyActivityIntent.putExtra("id", this.parent.getIntent().getStringExtra("user_id"));
        nearbyActivityIntent.putExtra("name", this.parent.userName);
        nearbyActivityIntent.putExtra("pswd", this.parent.userPassword);
        nearbyActivityIntent.putExtra("email", this.parent.userEmail);
        nearbyActivityIntent.putExtra("result", "auto");
        nearbyActivityIntent.putExtra("mob", this.parent.userMobile);
        this.parent.startActivity(nearbyActivityIntent);
    }
}
