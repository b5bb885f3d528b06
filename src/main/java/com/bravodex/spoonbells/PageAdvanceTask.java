package com.bravodex.spoonbells;

/* Moves the image slider to the next page, going back to the first one after the last */
class PageAdvanceTask implements Runnable {

    /**
     * currentPage is read and written on homeFragment, so the slider position is kept in
     * HomeFragment.
     */
    final HomeFragment homeFragment;

    PageAdvanceTask(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void run() {
        homeFragment.currentPage = homeFragment.currentPage >= homeFragment.sliderImages.size() - 1 ? 0 : homeFragment.currentPage + 1;
        homeFragment.imageSlider.setCurrentItem(homeFragment.currentPage, true);
    }
}
