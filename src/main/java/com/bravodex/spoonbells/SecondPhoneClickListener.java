/*
 * Click handler that keeps an about_app screen, using it both to read the third phone number and
 * to launch the dialer.
 */
package com.bravodex.spoonbells;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class SecondPhoneClickListener implements View.OnClickListener {
    final about_app parent;

    SecondPhoneClickListener(about_app parent) {
        this.parent = parent;
    }

    /**
     * Opens the dialer with the number shown in mobileTwo.
     */
    @Override
    public void onClick(View view) {
        // The text is read at click time; ACTION_DIAL only prefills the number and places no call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + this.parent.mobileTwo.getText().toString()));
        this.parent.startActivity(intent);
    }
}
