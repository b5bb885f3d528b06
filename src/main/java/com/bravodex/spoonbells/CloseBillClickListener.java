/*
 * Click handler that closes the bill screen by finishing the activity it was constructed with.
 */
package com.bravodex.spoonbells;

import android.view.View;

class CloseBillClickListener implements View.OnClickListener {
    final bill activity;

    CloseBillClickListener(bill activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
