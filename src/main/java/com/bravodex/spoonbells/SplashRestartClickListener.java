package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class SplashRestartClickListener implements View.OnClickListener {
    final splash_screen activity;

    SplashRestartClickListener(splash_screen activity) {
        this.activity = activity;
    }

    /**
     * Starts a new splash_screen and finishes this one, so the flow restarts from the splash
     * screen.
     */
    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, splash_screen.class));
        this.activity.finish();
    }
}
