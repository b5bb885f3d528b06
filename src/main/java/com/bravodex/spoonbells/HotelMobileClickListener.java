/*
 * Dials the hotel shown by HotelDetailsFragment. The number comes from the host activity's launch
 * intent, not from a view.
 */
package com.bravodex.spoonbells;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class HotelMobileClickListener implements View.OnClickListener {
    final HotelDetailsFragment hotelDetailsFragment;

    HotelMobileClickListener(HotelDetailsFragment hotelDetailsFragment) {
        this.hotelDetailsFragment = hotelDetailsFragment;
    }

    /**
     * Dials the hotel's number from the "hotel_mob" extra.
     */
    @Override
    public void onClick(View v) {
        // getActivity() must return the host, so the fragment has to be attached when the click
        // arrives.
        Intent callIntent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + hotelDetailsFragment.getActivity().getIntent().getStringExtra("hotel_mob")));
        hotelDetailsFragment.startActivity(callIntent);
    }
}
