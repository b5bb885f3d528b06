package com.bravodex.spoonbells;

import android.support.v7.app.AlertDialog.Builder;
import android.view.View;

class OrderCancelClickListener implements View.OnClickListener {
    final order_details activity;

    OrderCancelClickListener(order_details activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Builds and shows a confirmation dialog. The cancellation itself happens only in
        // CancelConfirmClickListener.
        Builder builder = new Builder(this.activity);
        builder.setTitle("Order Cancel");
        builder.setMessage("Are you sure you want to Cancel your order.\n30% Cancellation Charges will applicable.");
        // The yes-labelled button is wired to the confirm listener. The no-labelled one gets a
        // null listener.
        builder.setPositiveButton(android.R.string.yes, new CancelConfirmClickListener(this));
        builder.setNegativeButton(android.R.string.no, null);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }
}
