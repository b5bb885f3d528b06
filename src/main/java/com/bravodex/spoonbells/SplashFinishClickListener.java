package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class SplashFinishClickListener implements View.OnClickListener {
    final location_autocomplete_s_d parent;

    SplashFinishClickListener(location_autocomplete_s_d parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        this.parent.startActivity(new Intent(this.parent, splash_screen.class));
        this.parent.finish();
    }
}
