package com.bravodex.spoonbells;

import android.view.View;
import android.widget.LinearLayout;

class SelectTodayOptionListener implements View.OnClickListener {
    final ShowOrderTimeDialogListener owner;
    final LinearLayout todayLayout;
    final LinearLayout tomorrowLayout;

    SelectTodayOptionListener(ShowOrderTimeDialogListener owner, LinearLayout todayLayout, LinearLayout tomorrowLayout) {
        this.owner = owner;
        this.todayLayout = todayLayout;
        this.tomorrowLayout = tomorrowLayout;
    }

    @Override
    public void onClick(View arg0) {
        owner.activity.selectedCount = 0;

        todayLayout
                .setBackgroundResource(R.drawable.rounded_border);
        tomorrowLayout
                .setBackgroundResource(R.drawable.rounded_white);
    }
}
