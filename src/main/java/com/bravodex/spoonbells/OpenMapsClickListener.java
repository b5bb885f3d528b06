/*
 * Opens driving-style directions in the Google Maps app, from the user's current position to the
 * hotel shown by HotelDetailsFragment.
 */
package com.bravodex.spoonbells;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenMapsClickListener implements View.OnClickListener {
    final HotelDetailsFragment hotelDetailsFragment;

    OpenMapsClickListener(HotelDetailsFragment hotelDetailsFragment) {
        this.hotelDetailsFragment = hotelDetailsFragment;
    }

    @Override
    public void onClick(View v) {

        // Builds the start and end points from four extras of the host activity's intent. For
        // example, current 12.9,77.5 and hotel 13.0,77.6 give saddr=12.9,77.5 and daddr=13.0,77.6.
        // An absent extra is written as the text null.
        String mapUrl = "https://www.google.com/maps?saddr=" +
                hotelDetailsFragment.getActivity().getIntent().getStringExtra("current_lat") +
                "," +
                hotelDetailsFragment.getActivity().getIntent().getStringExtra("current_lon") +
                "&daddr=" +
                hotelDetailsFragment.getActivity().getIntent().getStringExtra("hotel_latitude") +
                "," +
                hotelDetailsFragment.getActivity().getIntent().getStringExtra("hotel_longitude");
        Intent mapIntent = new Intent("android.intent.action.VIEW", Uri.parse(mapUrl));
        // Naming the package and class sends the intent only to that activity. If that activity is
        // missing, startActivity throws ActivityNotFoundException, and nothing here catches it.
        mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");

        hotelDetailsFragment.startActivity(mapIntent);
    }
}
