package com.bravodex.spoonbells;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
    final location_autocomplete maActivity;

    FinishOnClickListener(location_autocomplete m_Activity) {
        maActivity = m_Activity;
    }

    @Override
    public void onClick(View view) {
        maActivity.finish();
    }
}
