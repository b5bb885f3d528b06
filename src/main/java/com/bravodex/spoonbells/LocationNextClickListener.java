package com.bravodex.spoonbells;

import android.view.View;

class LocationNextClickListener implements View.OnClickListener {
    final MyLocationUsingHelper owner;

    LocationNextClickListener(MyLocationUsingHelper owner) {
        this.owner = owner;
    }

    /**
     * Only shows a toast. It does no location lookup or navigation.
     */
    @Override
    public void onClick(View view) {
        this.owner.showToast("Proceed to the next step");
    }
}
