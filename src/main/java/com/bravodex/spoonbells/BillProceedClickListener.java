package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class BillProceedClickListener implements View.OnClickListener {
    final bill activity;

    BillProceedClickListener(bill activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Checks run in order: order time first, then members. Only the first failing check
        // reports, and the rest are skipped.
        String orderDate;
        // no order time chosen yet
        if (this.activity.hotelOrderTimeText.getVisibility() == View.GONE) {
            Toast.makeText(this.activity, "Select Order Time", Toast.LENGTH_LONG).show();
        } else if (this.activity.membersText.getText().toString().isEmpty()) {
            // requestFocus needs the field to be focusable, so focusability is set first.
            this.activity.membersText.setError("Please Enter Member.");
            this.activity.membersText.setFocusableInTouchMode(true);
            this.activity.membersText.setFocusable(true);
            this.activity.membersText.requestFocus();
        } else {
            // the payable amount is parsed but only the final amount is sent
            String[] split = this.activity.payableAmountText.getText().toString().split(" ")[1].split("/");
            // The text must look like "X 250/-". split(" ")[1] gives "250/-" and split("/")[0]
            // gives "250". With no space in the text, index 1 throws.
            split = this.activity.finalAmountText.getText().toString().split(" ")[1].split("/");
            // dayOffset 0 sends the string "Today". Any other value sends "Tomarrow" exactly
            // as written.
            if (this.activity.dayOffset == 0) {
                orderDate = "Today";
            } else {
                orderDate = "Tomarrow";
            }
            // The time text must contain a comma. "Today, 7:30 PM" gives " 7:30 PM", and the
            // leading space is kept.
            String orderTime = this.activity.hotelOrderTimeText.getText().toString().split(",")[1];
            String members = this.activity.membersText.getText().toString();
            this.activity.intent = new Intent(this.activity, payment_active_and_cancel.class);
            // user_id and hotel_id are passed on unchanged from the intent that opened the bill
            // screen.
            this.activity.intent.putExtra("user_id", this.activity.getIntent().getStringExtra("user_id"));
            this.activity.intent.putExtra("hotel_id", this.activity.getIntent().getStringExtra("hotel_id"));
            // payable_amt and actual_amt both carry the same value, the leading part of the final
            // amount.
            this.activity.intent.putExtra("payable_amt", split[0]);
            this.activity.intent.putExtra("actual_amt", split[0]);
            this.activity.intent.putExtra("order_menu", this.activity.itemSummary);
            this.activity.intent.putExtra("order_date", orderDate);
            this.activity.intent.putExtra("order_time", orderTime);
            this.activity.intent.putExtra("members", members);
            this.activity.intent.putExtra("txn", "rowan");
            this.activity.intent.putExtra("email", this.activity.email);
            this.activity.intent.putExtra("mob", this.activity.mobile);
            this.activity.intent.putExtra("name", this.activity.fullName);
            this.activity.startActivity(this.activity.intent);
        }
    }
}
