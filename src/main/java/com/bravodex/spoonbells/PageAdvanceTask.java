package com.bravodex.spoonbells;

/* Moves the image slider to the next page, going back to the first one after the last */
class PageAdvanceTask implements Runnable {

    /**
     * currentPage is read and written on the owner, so the slider position is kept in
     * HomeFragment.
     */
    final HomeFragment owner;

    PageAdvanceTask(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.currentPage = owner.currentPage >= owner.sliderImages.size() - 1 ? 0 : owner.currentPage + 1;
        owner.imageSlider.setCurrentItem(owner.currentPage, true);
    }
}
