package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class RestartSplashClickListener implements View.OnClickListener {
    final HotelListFragment parent;

    RestartSplashClickListener(HotelListFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        this.parent.startActivity(new Intent(this.parent.getContext(), splash_screen.class));
    }
}
