package com.bravodex.spoonbells;

class ReplaceFragmentTask implements Runnable {

    final bottom_menu_home home;
    final android.support.v4.app.Fragment fragment;

    ReplaceFragmentTask(bottom_menu_home home, android.support.v4.app.Fragment fragment) {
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
