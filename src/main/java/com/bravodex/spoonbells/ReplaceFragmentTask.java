package com.bravodex.spoonbells;

import android.support.v4.app.Fragment;

class ReplaceFragmentTask implements Runnable {

    final bottom_menu_home home;
    final Fragment fragment;

    ReplaceFragmentTask(bottom_menu_home home, Fragment fragment) {
        this.home = home;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Nothing is checked here. The fragment is passed to replaceFragment exactly as given,
        // null included.
        home.replaceFragment(fragment);
    }
}
