package com.bravodex.spoonbells;

import com.squareup.picasso.Picasso;

/**
 * Loads the hotel picture into the holder's image view, then sets delay[0] to 0. The
 * one-element array lets the caller see that change; an exception leaves the delay untouched.
 */
class HotelImageRunnable implements Runnable{
    final Hotel hotel;
    final HotelListAdapter.HotelViewHolder holder;
    final HotelListAdapter adapter;
    final int[] delay;

    HotelImageRunnable(HotelListAdapter adapter, Hotel hotel, HotelListAdapter.HotelViewHolder holder, int[] delay) {
        this.adapter = adapter;
        this.hotel = hotel;
        this.holder = holder;
        this.delay = delay;
    }

    @Override
    public void run() {
        try {

            Picasso.get().load("https://backend.example/hotel_display_pic/hotel_images/" + hotel.getHotelImage())
                    .into(holder.hotelImageView);

            delay[0] = 0;
        }catch (Exception e){}
    }
}
