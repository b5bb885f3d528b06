package com.bravodex.spoonbells;

import java.util.HashMap;
import java.util.Map;

class HotelDetailsRequest extends b.a.a.a.t {

    final hotel_page hotelPage;

    /**
     * The extra is read when m() runs, not when this request is constructed.
     */
    HotelDetailsRequest(hotel_page hotelPage, int method, String hotelDetailsUrl, b.a.a.t.b_2 StringcontentListener, b.a.a.t.a_2 contentErrorListener) {
        super(method,hotelDetailsUrl, StringcontentListener, contentErrorListener);
        this.hotelPage = hotelPage;
    }

    @Override
    protected Map<String, String> m() {
        Map<String, String> arguments = new HashMap<String, String>();
        // Null when the launching Intent carries no hotel_id extra. HashMap accepts a null value.
        arguments.put("hotel_id", hotelPage.getIntent().getStringExtra("hotel_id"));
        return arguments;
    }
}
