/*
 * Click handler that closes the given location autocomplete activity by calling finish on it.
 */
package com.bravodex.spoonbells;

import android.view.View;

class FinishOnClickListener2 implements View.OnClickListener {
    final location_autocomplete_s_d activity;

    FinishOnClickListener2(location_autocomplete_s_d activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
