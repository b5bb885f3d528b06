package com.bravodex.spoonbells;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final ShowOrderTimeDialogListener parent;
    final Dialog dialog;

    DismissDialogClickListener(ShowOrderTimeDialogListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
