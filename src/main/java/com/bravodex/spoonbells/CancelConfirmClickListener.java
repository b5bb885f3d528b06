package com.bravodex.spoonbells;

import android.app.ProgressDialog;
import android.content.DialogInterface;

class CancelConfirmClickListener implements DialogInterface.OnClickListener {
    final OrderCancelClickListener owner;

    CancelConfirmClickListener(OrderCancelClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // cancelOrder runs before the progress dialog is created and shown. The background thread
        // starts last.
        this.owner.owner.cancelOrder();
        this.owner.owner.progressDialog = new ProgressDialog(this.owner.owner);
        this.owner.owner.progressDialog.setMessage("Please Wait...");
        // Style 0 is ProgressDialog.STYLE_SPINNER, used with indeterminate progress.
        this.owner.owner.progressDialog.setProgressStyle(0);
        this.owner.owner.progressDialog.setIndeterminate(true);
        this.owner.owner.progressDialog.setProgress(0);
        this.owner.owner.progressDialog.show();
        // The thread receives this listener, which reaches order_details through owner.owner.
        new CancelOrderThread(this).start();
    }
}
