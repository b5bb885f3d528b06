/*
 * Opens hotel_page for the tapped card by copying the current text of each of the holder's views
 * into string extras under the hotel_*, user_id, current_lat, current_lon and gst keys. The values
 * are whatever the views display at click time, so any formatting applied when the card was bound
 * travels with them. The receiving screen reads these by key, so renaming a key here or there
 * breaks the hand-off.
 */
package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class HotelCardClickListener implements View.OnClickListener{

    final HotelListAdapter.HotelViewHolder holder;
    final HotelListAdapter adapter;

    HotelCardClickListener(HotelListAdapter.HotelViewHolder holder, HotelListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), hotel_page.class);
        intent.putExtra("hotel_name", holder.hotelNameView.getText().toString());
        intent.putExtra("hotel_categories", holder.categoriesView.getText().toString());
        intent.putExtra("hotel_type", holder.typeView.getText().toString());
        intent.putExtra("hotel_rating", holder.ratingView.getText().toString());
        intent.putExtra("hotel_distance", holder.kmView.getText().toString());
        intent.putExtra("hotel_time", holder.timeView.getText().toString());
        intent.putExtra("hotel_star", holder.starView.getText().toString());
        // The rating bar's float is turned into a string, for example 4.5f becomes "4.5", so every
        // extra in this intent is a String.
        intent.putExtra("hotel_star_ratebar", String.valueOf(holder.ratingBar.getRating()));
        intent.putExtra("hotel_id", holder.hotelIdView.getText().toString());
        intent.putExtra("hotel_opening_time", holder.openingTimeView.getText().toString());
        intent.putExtra("hotel_closing_time", holder.closingTimeView.getText().toString());
        intent.putExtra("hotel_latitude", holder.latitudeView.getText().toString());
        intent.putExtra("hotel_longitude", holder.longitudeView.getText().toString());
        intent.putExtra("hotel_website", holder.websiteView.getText().toString());
        intent.putExtra("hotel_address", holder.addressView.getText().toString());
        intent.putExtra("hotel_mob", holder.mobileView.getText().toString());
        intent.putExtra("user_id", holder.userIdView.getText().toString());
        intent.putExtra("current_lat", holder.currentLatView.getText().toString());
        intent.putExtra("gst", holder.gstView.getText().toString());
        intent.putExtra("current_lon", holder.currentLonView.getText().toString());

        // Starting from the clicked view's context means no activity reference has to be held.
        v.getContext().startActivity(intent);
    }
}
