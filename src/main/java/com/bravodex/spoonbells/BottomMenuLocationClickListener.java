package com.bravodex.spoonbells;

import android.view.View;

class BottomMenuLocationClickListener implements View.OnClickListener {
    final bottom_menu_home owner;

    BottomMenuLocationClickListener(bottom_menu_home owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.updateLastLocation();
        // On failure the button is disabled, but unlike the other location listeners no toast is
        // shown.
        if (this.owner.lastLocation != null) {
            this.owner.latitude = this.owner.lastLocation.getLatitude();
            this.owner.longitude = this.owner.lastLocation.getLongitude();
            this.owner.showAddress();
        } else if (this.owner.btnProceed.isEnabled()) {
            this.owner.btnProceed.setEnabled(false);
        }
    }
}
