package com.bravodex.spoonbells;

class SlideAdvanceRunnable implements Runnable {
    final login parent;

    SlideAdvanceRunnable(login parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (this.parent.page == this.parent.sliderImages.size() - 1) {
            this.parent.page = 0;
        } else {
            this.parent.page++;
        }
        this.parent.pager.setCurrentItem(this.parent.page, true);
    }
}
