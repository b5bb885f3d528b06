/*
 * Today option in the order-time dialog: sets the bill activity's dayOffset to 0 and marks the
 * choice by giving the today layout the bordered background and the tomorrow layout the plain
 * white one, so only one option looks selected.
 */
package com.bravodex.spoonbells;

import android.view.View;
import android.widget.LinearLayout;

class SelectTodayOptionListener implements View.OnClickListener {
    final ShowOrderTimeDialogListener listener;
    final LinearLayout todayLayout;
    final LinearLayout tomorrowLayout;

    SelectTodayOptionListener(ShowOrderTimeDialogListener listener, LinearLayout todayLayout, LinearLayout tomorrowLayout) {
        this.listener = listener;
        this.todayLayout = todayLayout;
        this.tomorrowLayout = tomorrowLayout;
    }

    @Override
    public void onClick(View arg0) {
        listener.activity.dayOffset = 0;

        todayLayout
                .setBackgroundResource(R.drawable.rounded_border);
        tomorrowLayout
                .setBackgroundResource(R.drawable.rounded_white);
    }
}
