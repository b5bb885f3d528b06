/*
 * Cancel handler for the order-time dialog: clicking only dismisses the dialog it was given, and
 * leaves the bill activity's dayOffset at whatever the today or tomorrow option last set.
 */
package com.bravodex.spoonbells;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final ShowOrderTimeDialogListener listener;
    final Dialog dialog;

    DismissDialogClickListener(ShowOrderTimeDialogListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
