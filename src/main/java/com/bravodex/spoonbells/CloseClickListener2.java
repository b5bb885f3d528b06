/*
 * Closes the location_autocomplete_manual activity it was built with by calling finish on it when
 * its view is tapped.
 */
package com.bravodex.spoonbells;

import android.view.View;

class CloseClickListener2 implements View.OnClickListener {
    final location_autocomplete_manual manualSearchActivity;

    CloseClickListener2(location_autocomplete_manual manualSearchActivity) {
        this.manualSearchActivity = manualSearchActivity;
    }

    @Override
    public void onClick(View v) {
        manualSearchActivity.finish();
    }
}
