/*
 * Restarts the flow from location_autocomplete: it starts splash_screen and finishes the current
 * activity, so back does not return to it.
 */
package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class RestartSplashClickListener2 implements View.OnClickListener {
    final location_autocomplete locationActivity;

    RestartSplashClickListener2(location_autocomplete locationActivity) {
        this.locationActivity = locationActivity;
    }

    @Override
    public void onClick(View v) {
        locationActivity.startActivity(new Intent(locationActivity, splash_screen.class));
        locationActivity.finish();
    }
}
