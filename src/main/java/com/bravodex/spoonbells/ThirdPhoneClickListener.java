/*
 * Click handler holding an about_app screen, from which it reads the third listed number and
 * through which it opens the dialer.
 */
package com.bravodex.spoonbells;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ThirdPhoneClickListener implements View.OnClickListener {
    final about_app parent;

    ThirdPhoneClickListener(about_app parent) {
        this.parent = parent;
    }

    /**
     * Opens the dialer with the number shown in mobileThree.
     */
    @Override
    public void onClick(View view) {
        // The number is taken when clicked, not when built; ACTION_DIAL prefills it without
        // calling.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + this.parent.mobileThree.getText().toString()));
        this.parent.startActivity(intent);
    }
}
