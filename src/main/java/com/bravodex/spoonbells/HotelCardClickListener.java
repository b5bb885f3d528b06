package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

/**
 * Sends the hotel_page screen the text currently shown on the card's views, one extra per field,
 * so that screen gets exactly what the card displays.
 */
class HotelCardClickListener implements View.OnClickListener{

    final HotelListAdapter.HotelViewHolder hotelHolderSource;
    final HotelListAdapter hotelHolder;

    HotelCardClickListener(HotelListAdapter.HotelViewHolder hotelHolderSource, HotelListAdapter hotelHolder) {
        this.hotelHolderSource = hotelHolderSource;
        this.hotelHolder = hotelHolder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), hotel_page.class);
        intent.putExtra("hotel_name", hotelHolderSource.hotelNameView.getText().toString());
        intent.putExtra("hotel_categories", hotelHolderSource.categoriesView.getText().toString());
        intent.putExtra("hotel_type", hotelHolderSource.typeView.getText().toString());
        intent.putExtra("hotel_rating", hotelHolderSource.ratingView.getText().toString());
        intent.putExtra("hotel_distance", hotelHolderSource.kmView.getText().toString());
        intent.putExtra("hotel_time", hotelHolderSource.timeView.getText().toString());
        intent.putExtra("hotel_star", hotelHolderSource.starView.getText().toString());
        // The rating bar float is sent as text, e.g. 4.5 becomes "4.5".
        intent.putExtra("hotel_star_ratebar", String.valueOf(hotelHolderSource.ratingBar.getRating()));
        intent.putExtra("hotel_id", hotelHolderSource.hotelIdView.getText().toString());
        intent.putExtra("hotel_opening_time", hotelHolderSource.openingTimeView.getText().toString());
        intent.putExtra("hotel_closing_time", hotelHolderSource.closingTimeView.getText().toString());
        intent.putExtra("hotel_latitude", hotelHolderSource.latitudeView.getText().toString());
        intent.putExtra("hotel_longitude", hotelHolderSource.longitudeView.getText().toString());
        intent.putExtra("hotel_website", hotelHolderSource.websiteView.getText().toString());
        intent.putExtra("hotel_address", hotelHolderSource.addressView.getText().toString());
        intent.putExtra("hotel_mob", hotelHolderSource.mobileView.getText().toString());
        intent.putExtra("user_id", hotelHolderSource.userIdView.getText().toString());
        intent.putExtra("current_lat", hotelHolderSource.currentLatView.getText().toString());
        // Copied as shown on the card. The bill screen compares its "gst" extra with "Yes"
        // exactly.
        intent.putExtra("gst", hotelHolderSource.gstView.getText().toString());
        intent.putExtra("current_lon", hotelHolderSource.currentLonView.getText().toString());

        v.getContext().startActivity(intent);
    }
}
