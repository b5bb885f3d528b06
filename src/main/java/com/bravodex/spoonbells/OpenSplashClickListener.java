package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class OpenSplashClickListener implements View.OnClickListener
{
    final HomeFragment homeFragment;

    OpenSplashClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        // The current screen isn't finished, so it stays on the back stack under splash_screen.
        homeFragment.startActivity(new Intent(homeFragment.getContext(), splash_screen.class));
    }
}
