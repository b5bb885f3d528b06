package com.bravodex.spoonbells;

import android.view.View;

class LocationNextClickListener implements View.OnClickListener {
    final MyLocationUsingHelper activity;

    LocationNextClickListener(MyLocationUsingHelper activity) {
        this.activity = activity;
    }

    /**
     * Only shows a toast. It does no location lookup or navigation.
     */
    @Override
    public void onClick(View view) {
        this.activity.showToast("Proceed to the next step");
    }
}
