package com.bravodex.spoonbells;

import android.app.ProgressDialog;
import android.content.DialogInterface;

class CancelConfirmClickListener implements DialogInterface.OnClickListener {
    final OrderCancelClickListener cancelListener;

    CancelConfirmClickListener(OrderCancelClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // cancelOrder runs before the progress dialog is created and shown. The background thread
        // starts last.
        this.cancelListener.activity.cancelOrder();
        this.cancelListener.activity.progressDialog = new ProgressDialog(this.cancelListener.activity);
        this.cancelListener.activity.progressDialog.setMessage("Please Wait...");
        this.cancelListener.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.cancelListener.activity.progressDialog.setIndeterminate(true);
        this.cancelListener.activity.progressDialog.setProgress(0);
        this.cancelListener.activity.progressDialog.show();
        // The thread receives this listener, which reaches order_details through
        // cancelListener.activity.
        new CancelOrderThread(this).start();
    }
}
