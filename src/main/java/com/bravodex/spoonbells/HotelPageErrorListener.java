package com.bravodex.spoonbells;

/**
 * Any request failure on the hotel page shows the no-internet dialog.
 */
class HotelPageErrorListener implements b.a.a.t.a_2 {
    final hotel_page hotelPage;

    HotelPageErrorListener(hotel_page hotelPage) {
        this.hotelPage = hotelPage;
    }

    @Override
    public void a(b.a.a.y error) {
        hotelPage.showNoInternetDialog();
    }
}
