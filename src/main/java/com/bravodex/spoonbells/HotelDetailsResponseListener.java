/*
 * Hands each successful response body unchanged to the hotel page's onImagesLoaded, which does the
 * parsing.
 */
package com.bravodex.spoonbells;

import com.android.volley.Response;

class HotelDetailsResponseListener implements Response.Listener<String> {
    final hotel_page hotelPage;

    HotelDetailsResponseListener(hotel_page hotelPage) {
        this.hotelPage = hotelPage;
    }

    @Override
    public void onResponse(String response) {
        hotelPage.onImagesLoaded(response);
    }
}
