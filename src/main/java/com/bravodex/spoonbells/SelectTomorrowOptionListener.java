/*
 * Tomorrow option in the order-time dialog: sets the bill activity's dayOffset to 1, gives the
 * tomorrow layout the bordered background and resets the today layout to plain white, mirroring
 * the today option.
 */
package com.bravodex.spoonbells;

import android.view.View;
import android.widget.LinearLayout;

class SelectTomorrowOptionListener implements View.OnClickListener {
    final ShowOrderTimeDialogListener listener;
    final LinearLayout tomorrowLayout;
    final LinearLayout todayLayout;

    SelectTomorrowOptionListener(ShowOrderTimeDialogListener listener, LinearLayout tomorrowLayout, LinearLayout todayLayout) {
        this.listener = listener;
        this.tomorrowLayout = tomorrowLayout;
        this.todayLayout = todayLayout;
    }

    @Override
    public void onClick(View arg0) {
        listener.activity.dayOffset = 1;

        tomorrowLayout
                .setBackgroundResource(R.drawable.rounded_border);
        todayLayout
                .setBackgroundResource(R.drawable.rounded_white);
    }
}
