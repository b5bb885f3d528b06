package com.bravodex.spoonbells;

import android.view.View;

class BottomMenuLocationClickListener implements View.OnClickListener {
    final bottom_menu_home home;

    BottomMenuLocationClickListener(bottom_menu_home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        this.home.updateLastLocation();
        // On failure the button is disabled, but unlike the other location listeners no toast is
        // shown.
        if (this.home.lastLocation != null) {
            this.home.latitude = this.home.lastLocation.getLatitude();
            this.home.longitude = this.home.lastLocation.getLongitude();
            this.home.showAddress();
        } else if (this.home.btnProceed.isEnabled()) {
            this.home.btnProceed.setEnabled(false);
        }
    }
}
