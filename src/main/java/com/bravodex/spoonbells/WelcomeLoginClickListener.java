package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class WelcomeLoginClickListener implements View.OnClickListener {
    final WelcomeActivity parent;

    WelcomeLoginClickListener(WelcomeActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        this.parent.startActivity(new Intent(this.parent, login.class));
    }
}
