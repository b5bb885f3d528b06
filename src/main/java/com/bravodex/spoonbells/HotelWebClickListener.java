/*
 * Opens the hotel's website using the URL in the host activity's launch intent.
 */
package com.bravodex.spoonbells;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class HotelWebClickListener implements View.OnClickListener {
    final HotelDetailsFragment hotelDetailsFragment;

    HotelWebClickListener(HotelDetailsFragment hotelDetailsFragment) {
        this.hotelDetailsFragment = hotelDetailsFragment;
    }

    /**
     * Opens the hotel's website from the "hotel_website" extra.
     */
    @Override
    public void onClick(View v) {
        // The extra is parsed as given, so it must be a full URL with a scheme such as http. The
        // fragment must also still be attached for getActivity() to return the host.
        Intent webIntent = new Intent("android.intent.action.VIEW",
                Uri.parse(hotelDetailsFragment.getActivity().getIntent().getStringExtra("hotel_website")));
        hotelDetailsFragment.startActivity(webIntent);
    }
}
