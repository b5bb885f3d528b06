package com.bravodex.spoonbells;

import android.view.View;

class AboutCloseListener implements View.OnClickListener {
    final about_app parent;

    AboutCloseListener(about_app parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        this.parent.finish();
    }
}
