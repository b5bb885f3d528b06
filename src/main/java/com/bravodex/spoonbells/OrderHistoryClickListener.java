/*
 * Opens order_details for the tapped order, passing as extras the text currently shown in the
 * holder's views, so amount and status arrive formatted (for example "₹250 /-" and "In Process")
 * rather than raw, plus the item's user id.
 */
package com.bravodex.spoonbells;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class OrderHistoryClickListener implements View.OnClickListener {

    final OrderHistoryAdapter adapter;
    final OrderHistoryAdapter.OrderHistoryHolder holder;
    final RecordInfo item;

    OrderHistoryClickListener(OrderHistoryAdapter adapter, OrderHistoryAdapter.OrderHistoryHolder holder, RecordInfo item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent navigateOrder = new Intent(adapter.context, order_details.class);
        navigateOrder.putExtra("trans_id",holder.transactionIdOnlyText.getText().toString());
        navigateOrder.putExtra("trans_date",holder.dateText.getText().toString());
        navigateOrder.putExtra("hotel_name",holder.hotelNameText.getText().toString());
        navigateOrder.putExtra("user_id",item.getUserId());
        navigateOrder.putExtra("bill_amt",holder.amountText.getText().toString());
        navigateOrder.putExtra("order_status",holder.statusText.getText().toString());
        adapter.context.startActivity(navigateOrder);
        // Only the "In Process" label, shown for raw status Pending, finishes the host, and the
        // cast requires the adapter's context to be an Activity.
        if (holder.statusText.getText().toString().equals("In Process")) {
            ((Activity)adapter.context).finish();
        }
    }
}
