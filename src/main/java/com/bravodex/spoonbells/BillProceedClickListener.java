package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class BillProceedClickListener implements View.OnClickListener {
    final bill owner;

    BillProceedClickListener(bill owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Checks run in order: order time first, then members. Only the first failing check
        // reports, and the rest are skipped.
        String orderDate;
        // 8 == View.GONE: no order time chosen yet
        if (this.owner.hotelOrderTimeText.getVisibility() == 8) {
            Toast.makeText(this.owner, "Select Order Time", 1).show();
        } else if (this.owner.membersText.getText().toString().isEmpty()) {
            // requestFocus needs the field to be focusable, so focusability is set first.
            this.owner.membersText.setError("Please Enter Member.");
            this.owner.membersText.setFocusableInTouchMode(true);
            this.owner.membersText.setFocusable(true);
            this.owner.membersText.requestFocus();
        } else {
            // the payable amount is parsed but only the final amount is sent
            String[] split = this.owner.payableAmountText.getText().toString().split(" ")[1].split("/");
            // The text must look like "X 250/-". split(" ")[1] gives "250/-" and split("/")[0]
            // gives "250". With no space in the text, index 1 throws.
            split = this.owner.finalAmountText.getText().toString().split(" ")[1].split("/");
            this.owner.itemSummary = this.owner.itemSummary;
            // selectedCount 0 sends the string "Today". Any other value sends "Tomarrow" exactly
            // as written.
            if (this.owner.selectedCount == 0) {
                orderDate = "Today";
            } else {
                orderDate = "Tomarrow";
            }
            // The time text must contain a comma. "Today, 7:30 PM" gives " 7:30 PM", and the
            // leading space is kept.
            String orderTime = this.owner.hotelOrderTimeText.getText().toString().split(",")[1];
            String members = this.owner.membersText.getText().toString();
            this.owner.intent = new Intent(this.owner, payment_active_and_cancel.class);
            // user_id and hotel_id are passed on unchanged from the intent that opened the bill
            // screen.
            this.owner.intent.putExtra("user_id", this.owner.getIntent().getStringExtra("user_id"));
            this.owner.intent.putExtra("hotel_id", this.owner.getIntent().getStringExtra("hotel_id"));
            // payable_amt and actual_amt both carry the same value, the leading part of the final
            // amount.
            this.owner.intent.putExtra("payable_amt", split[0]);
            this.owner.intent.putExtra("actual_amt", split[0]);
            this.owner.intent.putExtra("order_menu", this.owner.itemSummary);
            this.owner.intent.putExtra("order_date", orderDate);
            this.owner.intent.putExtra("order_time", orderTime);
            this.owner.intent.putExtra("members", members);
            this.owner.intent.putExtra("txn", "rowan");
            this.owner.intent.putExtra("email", this.owner.email);
            this.owner.intent.putExtra("mob", this.owner.mobile);
            this.owner.intent.putExtra("name", this.owner.fullName);
            this.owner.startActivity(this.owner.intent);
        }
    }
}
