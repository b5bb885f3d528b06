package com.bravodex.spoonbells;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ThirdEmailClickListener implements View.OnClickListener {
    final about_app parent;

    ThirdEmailClickListener(about_app parent) {
        this.parent = parent;
    }

    /**
     * Opens a mail app with a new message to the address shown in emailThree.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + this.parent.emailThree.getText().toString()));
        this.parent.startActivity(intent);
    }
}
