package com.bravodex.spoonbells;

import android.view.View;
import android.widget.LinearLayout;

class SelectTomorrowOptionListener implements View.OnClickListener {
    final ShowOrderTimeDialogListener owner;
    final LinearLayout tomorrowLayout;
    final LinearLayout todayLayout;

    SelectTomorrowOptionListener(ShowOrderTimeDialogListener owner, LinearLayout tomorrowLayout, LinearLayout todayLayout) {
        this.owner = owner;
        this.tomorrowLayout = tomorrowLayout;
        this.todayLayout = todayLayout;
    }

    @Override
    public void onClick(View arg0) {
        owner.activity.selectedCount = 1;

        tomorrowLayout
                .setBackgroundResource(R.drawable.rounded_border);
        todayLayout
                .setBackgroundResource(R.drawable.rounded_white);
    }
}
