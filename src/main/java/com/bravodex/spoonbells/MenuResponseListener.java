package com.bravodex.spoonbells;

import com.android.volley.Response;

class MenuResponseListener implements Response.Listener<String> {
    final HomeFragment homeFragment;

    MenuResponseListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onResponse(String response) {
        // Image names are handled first. Every response then appends one fixed image URL and builds
        // a fresh slider adapter.
        this.homeFragment.onSliderImagesLoaded(response);

        // Loading slider images
        this.homeFragment.sliderImages.add("https://s11821.pcdn.co/wp-content/uploads/2017/11/belmond-el-encanto-luxury-hotel-santa-barbara-california-pool-view-cover-400x240.jpg");

        // Slider adapter
        this.homeFragment.sliderPagerAdapter = new SliderFragmentAdapter(this.homeFragment.getActivity(), this.homeFragment.sliderImages);
        this.homeFragment.imageSlider.setAdapter(this.homeFragment.sliderPagerAdapter);
    }
}
