package com.bravodex.spoonbells;

class SplashDelayRunnable implements Runnable {
    final splash_screen parent;

    SplashDelayRunnable(splash_screen parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.checkAppVersion();
    }
}
