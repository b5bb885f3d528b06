package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class SplashRestartClickListener implements View.OnClickListener {
    final splash_screen owner;

    SplashRestartClickListener(splash_screen owner) {
        this.owner = owner;
    }

    /**
     * Starts a new splash_screen and finishes this one, so the flow restarts from the splash
     * screen.
     */
    @Override
    public void onClick(View view) {
        this.owner.startActivity(new Intent(this.owner, splash_screen.class));
        this.owner.finish();
    }
}
