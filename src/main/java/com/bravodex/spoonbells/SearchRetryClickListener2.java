package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

/**
 * Retry button of location_autocomplete_s_d's no-internet dialog: starts splash_screen again and
 * finishes the search screen.
 */
class SearchRetryClickListener2 implements View.OnClickListener {
    final location_autocomplete_s_d activity;

    SearchRetryClickListener2(location_autocomplete_s_d activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, splash_screen.class));
        activity.finish();
    }
}
