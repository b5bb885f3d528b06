/*
 * Click handler that closes the hotel_page activity it was built with by calling its finish
 * method.
 */
package com.bravodex.spoonbells;

import android.view.View;

class CloseClickListener implements View.OnClickListener{

    final hotel_page hotelPage;

    CloseClickListener(hotel_page hotelPage) {
        this.hotelPage = hotelPage;
    }

    @Override
    public void onClick(View v) {
        hotelPage.finish();
    }
}
