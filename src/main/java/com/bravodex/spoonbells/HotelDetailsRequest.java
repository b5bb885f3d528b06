/*
 * Volley string request whose form parameters carry a single hotel_id, taken from the extra of
 * that name on the hotel_page's launching intent; the caller chooses the HTTP method and URL.
 */
package com.bravodex.spoonbells;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class HotelDetailsRequest extends StringRequest {

    final hotel_page hotelPage;

    /**
     * The extra is read when getParams() runs, not when this request is constructed.
     */
    HotelDetailsRequest(hotel_page hotelPage, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method,url, listener, errorListener);
        this.hotelPage = hotelPage;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> arguments = new HashMap<String, String>();
        // A missing extra puts null into the map as the hotel_id value.
        arguments.put("hotel_id", hotelPage.getIntent().getStringExtra("hotel_id"));
        return arguments;
    }
}
