package com.bravodex.spoonbells;

/**
 * Any request failure on the hotel page shows the no-internet dialog.
 */
class HotelPageErrorListener implements com.android.volley.Response.ErrorListener {
    final hotel_page hotelPage;

    HotelPageErrorListener(hotel_page hotelPage) {
        this.hotelPage = hotelPage;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        hotelPage.showNoInternetDialog();
    }
}
