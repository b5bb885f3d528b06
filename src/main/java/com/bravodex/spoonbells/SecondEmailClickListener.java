package com.bravodex.spoonbells;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class SecondEmailClickListener implements View.OnClickListener {
    final about_app parent;

    SecondEmailClickListener(about_app parent) {
        this.parent = parent;
    }

    /**
     * Opens a mail app with a new message to the address shown in emailTwo.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + this.parent.emailTwo.getText().toString()));
        this.parent.startActivity(intent);
    }
}
