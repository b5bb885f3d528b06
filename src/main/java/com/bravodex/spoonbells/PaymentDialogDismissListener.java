package com.bravodex.spoonbells;

import android.content.DialogInterface;

class PaymentDialogDismissListener implements DialogInterface.OnClickListener {
    final payment_active_and_cancel activity;

    PaymentDialogDismissListener(payment_active_and_cancel activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
