/*
 * Any Volley error on the request it is attached to, whether network, timeout or server status,
 * raises the hotel page's no-internet dialog; the error itself is not read.
 */
package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HotelPageErrorListener implements Response.ErrorListener {
    final hotel_page hotelPage;

    HotelPageErrorListener(hotel_page hotelPage) {
        this.hotelPage = hotelPage;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        hotelPage.showNoInternetDialog();
    }
}
