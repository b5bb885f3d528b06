package com.bravodex.spoonbells;

import android.view.View;

class HomeMenuClickListener implements View.OnClickListener {

    final bottom_menu_home home;

    HomeMenuClickListener(bottom_menu_home home) {
        this.home = home;
    }

    /**
     * Clicks are accepted but change nothing on the home screen.
     */
    @Override
    public void onClick(View view) {
    }
}
