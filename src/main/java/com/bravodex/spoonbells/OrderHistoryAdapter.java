/*
 * RecyclerView adapter listing past orders from a list of RecordInfo, one card each. Binding fills
 * hotel name, formatted amount, date and transaction id, and turns the raw status into a
 * user-facing label and colour through separate exact-match checks. Each bind attaches a fresh
 * OrderHistoryClickListener that later reads the texts shown in this holder.
 */
package com.bravodex.spoonbells;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public  class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.OrderHistoryHolder> {


    /**
     * Package-visible so OrderHistoryClickListener can start its activity from it and, for one
     * status, finish it as an Activity.
     */
    Context context;
    private List<RecordInfo> orders;

    /**
     * Keeps the given list as it is; getItemCount throws if it is null.
     */
    public OrderHistoryAdapter(Context context, List<RecordInfo> orders) {
        try {

            this.context = context;
            this.orders = orders;
        }
        catch (Exception e){
        }
    }


    @Override
    public OrderHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.album_card_order_history, parent, false);
        return new OrderHistoryHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final OrderHistoryHolder holder, final int position) {

        try {
            // If anything below throws, for example a null status, the catch swallows it and the
            // remaining fields and click listener keep the recycled holder's previous values.
            final RecordInfo item = orders.get(position);
            holder.hotelNameText.setText(item.getHotelName());
            // An amount of 250 shows as "₹250 /-"; OrderHistoryClickListener passes this formatted
            // text on, not the bare amount.
            holder.amountText.setText("₹" + item.getAmount() + " /-");

            // a recycled row starts from the plain colour the date shows in
            holder.statusText.setTextColor(holder.dateText.getTextColors());
            // Raw Pending becomes "In Process" in the plain colour, and that label is what
            // OrderHistoryClickListener checks before finishing the host activity.
            if (item.getStatus().equals("Pending")) {
                holder.statusText.setText("In Process");
            }
            // Only raw status values listed here change the label or colour. Any other value keeps
            // the label and shows the plain colour.
            if (item.getStatus().equals("User_Confirm")) {
                holder.statusText.setText("Pending for Confirmation");
            }
            if (item.getStatus().equals("Confirm")) {
                holder.statusText.setText("Your Food is being prepare");
            }
            // Complete gets green text and both cancelled states below get red. These are separate
            // ifs, not else-if, but the values are distinct so at most one matches.
            if (item.getStatus().equals("Complete")) {
                holder.statusText.setTextColor(Color.parseColor("#7BB32E"));
                holder.statusText.setText("Completed");
            }
            if (item.getStatus().equals("Cancelled_by_user")) {
                holder.statusText.setTextColor(Color.parseColor("#F24333"));
                holder.statusText.setText("You Cancelled Order");
            }
            if (item.getStatus().equals("Cancelled_by_hotel")) {
                holder.statusText.setTextColor(Color.parseColor("#F24333"));
                holder.statusText.setText("Order Order is Rejected by Hotel");
            }
            holder.dateText.setText(item.getDate());
            // The click listener reads this bare id, not the prefixed text set below.
            holder.transactionIdOnlyText.setText(item.getTransactionId());
            holder.transactionIdText.setText("Transaction Id: " + item.getTransactionId());
            // A new listener on each bind, holding this holder and item; the user id comes from
            // the item, the other extras from the holder's views at click time.
            holder.orderLayout.setOnClickListener(new OrderHistoryClickListener(this,holder,item));
        }
        catch (Exception e){
        }
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public class OrderHistoryHolder extends RecyclerView.ViewHolder{

        public TextView transactionIdText, hotelNameText, statusText, amountText, dateText, transactionIdOnlyText;
        LinearLayout orderLayout;

        /**
         * findViewById returns null for an id absent from the layout, leaving that field null.
         */
        public OrderHistoryHolder(View view) {
            super(view);
            try{
                hotelNameText = (TextView)view.findViewById(R.id.text_hotel_name);
                amountText = (TextView)view.findViewById(R.id.text_amount);
                dateText = (TextView)view.findViewById(R.id.text_transaction_date);
                transactionIdText = (TextView)view.findViewById(R.id.text_transaction_id);
                statusText = (TextView)view.findViewById(R.id.text_order_status);
                transactionIdOnlyText = (TextView)view.findViewById(R.id.text_transaction_id_only);
                orderLayout = (LinearLayout)view.findViewById(R.id.order_layout);
            }
            catch (Exception e){
            }
        }

    }

}
