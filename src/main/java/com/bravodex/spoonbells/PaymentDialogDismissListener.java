package com.bravodex.spoonbells;

import android.content.DialogInterface;

class PaymentDialogDismissListener implements DialogInterface.OnClickListener {
    final payment_active_and_cancel parent;

    PaymentDialogDismissListener(payment_active_and_cancel parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
