/*
 * On click, starts the splash_screen activity and finishes the hotel page, so back from the splash
 * does not return to it.
 */
package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class HotelPageBackListener implements View.OnClickListener {

    final hotel_page hotelPage;

    HotelPageBackListener(hotel_page hotelPage) {
        this.hotelPage = hotelPage;
    }

    @Override
    public void onClick(View v) {
        hotelPage.startActivity(new Intent(hotelPage, splash_screen.class));
        hotelPage.finish();
    }
}
