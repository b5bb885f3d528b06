package com.bravodex.spoonbells;

/**
 * Moves the hotel slider one page per run. It touches the ViewPager, so it must run on the view's
 * thread.
 */
class AutoSlideTask implements Runnable
{
    final hotel_page hotelPage;

    AutoSlideTask(hotel_page hotelPage) {
        this.hotelPage = hotelPage;
    }

    @Override
    public void run() {
        // Execute code for updating the viewpager to flip to next page
        if (hotelPage.currentSlide >= hotelPage.imageUrls.size() - 1)
        {
            // Wrap to the first page once the last image is shown.
            hotelPage.currentSlide = 0;
        }
        else
        {
            hotelPage.currentSlide++;
        }

        hotelPage.sliderPager.setCurrentItem(hotelPage.currentSlide, true);
    }
}
