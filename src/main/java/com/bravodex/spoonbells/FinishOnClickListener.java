/*
 * Click handler that calls finish on the location_autocomplete activity it holds, closing that
 * screen on each tap.
 */
package com.bravodex.spoonbells;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
    final location_autocomplete activity;

    FinishOnClickListener(location_autocomplete activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
