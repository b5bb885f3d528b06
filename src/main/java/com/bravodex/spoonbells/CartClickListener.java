package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

/**
 * Opens bill with the current cart. intent is the launch intent kept for hotel hours and gst.
 */
class CartClickListener implements View.OnClickListener
{
    final hotel_page hotelPage;
    final Intent intent;

    CartClickListener(hotel_page hotelPage, Intent intent) {
        this.hotelPage = hotelPage;
        this.intent = intent;
    }

    @Override
    public void onClick(View v) {

        Intent billIntent = new Intent(hotelPage, bill.class);
        // Count and total go as displayed text, e.g. "2 items". item_price_only carries the int
        // total, e.g. 360.
        billIntent.putExtra("item_count", hotelPage.itemCountView.getText().toString());
        billIntent.putExtra("hotel_name", hotelPage.hotelNameView.getText().toString());
        billIntent.putExtra("item_price", hotelPage.totalPriceView.getText().toString());
        billIntent.putExtra("item_price_only", hotelPage.totalPrice);
        // The three lists are parallel, with one entry per unit added, so the same item can appear
        // several times.
        billIntent.putExtra("item_name_list", hotelPage.itemNames);
        // Hotel and user ids are read from the activity's current intent, while hours and gst come
        // from the stored one.
        billIntent.putExtra("hotel_id", hotelPage.getIntent().getStringExtra("hotel_id"));
        billIntent.putExtra("user_id", hotelPage.getIntent().getStringExtra("user_id"));
        billIntent.putExtra("item_id_list", hotelPage.itemIds);
        billIntent.putExtra("item_price_list", hotelPage.itemPrices);
        billIntent.putExtra("hotel_opening_time", intent.getStringExtra("hotel_opening_time"));
        billIntent.putExtra("hotel_closing_time", intent.getStringExtra("hotel_closing_time"));
        billIntent.putExtra("gst", intent.getStringExtra("gst"));

        hotelPage.startActivity(billIntent);
    }
}
