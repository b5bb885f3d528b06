package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class RestartSplashClickListener2 implements View.OnClickListener {
    final android.app.Activity locationActivity;

    RestartSplashClickListener2(android.app.Activity locationActivity) {
        this.locationActivity = locationActivity;
    }

    @Override
    public void onClick(View v) {
        locationActivity.startActivity(new Intent(locationActivity, splash_screen.class));
        locationActivity.finish();
    }
}
