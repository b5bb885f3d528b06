package com.bravodex.spoonbells;

class HotelDetailsResponseListener implements b.a.a.t.b_2<String> {
    final hotel_page hotelPage;

    HotelDetailsResponseListener(hotel_page hotelPage) {
        this.hotelPage = hotelPage;
    }

    /**
     * Passes the raw response string unchanged to the hotel page.
     */
    @Override
    public void a(String response) {
        hotelPage.onImagesLoaded(response);
    }
}
