package com.bravodex.spoonbells;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenMapsClickListener implements View.OnClickListener {
    final HotelDetailsFragment hotelDetailsActivity;

    OpenMapsClickListener(HotelDetailsFragment hotelDetailsActivity) {
        this.hotelDetailsActivity = hotelDetailsActivity;
    }

    @Override
    public void onClick(View v) {

        String mapUrlBuilder = "https://www.google.com/maps?saddr=" +
                hotelDetailsActivity.getActivity().getIntent().getStringExtra("current_lat") +
                "," +
                hotelDetailsActivity.getActivity().getIntent().getStringExtra("current_lon") +
                "&daddr=" +
                hotelDetailsActivity.getActivity().getIntent().getStringExtra("hotel_latitude") +
                "," +
                hotelDetailsActivity.getActivity().getIntent().getStringExtra("hotel_longitude");
        Intent mapIntent = new Intent("android.intent.action.VIEW", Uri.parse(mapUrlBuilder));
        mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");

        hotelDetailsActivity.startActivity(mapIntent);
    }
}
