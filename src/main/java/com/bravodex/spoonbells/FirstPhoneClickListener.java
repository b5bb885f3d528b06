/*
 * Opens the dialer for the first contact number on the about_app screen.
 */
package com.bravodex.spoonbells;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class FirstPhoneClickListener implements View.OnClickListener {
    final about_app parent;

    FirstPhoneClickListener(about_app parent) {
        this.parent = parent;
    }

    /**
     * Opens the dialer with the number shown in mobileOne.
     */
    @Override
    public void onClick(View view) {
        // ACTION_DIAL only fills in the number and the user still places the call, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + this.parent.mobileOne.getText().toString()));
        this.parent.startActivity(intent);
    }
}
