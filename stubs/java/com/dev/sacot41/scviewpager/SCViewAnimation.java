// Stand-in for SCViewPager (com.dev.sacot41.scviewpager), which is not served: one view with its
// start position and the moves it makes while given pages scroll away.
package com.dev.sacot41.scviewpager;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SCViewAnimation {

    private final View view;
    private final List<SCPositionAnimation> pageAnimations = new ArrayList<>();
    private float startX;
    private float startY;

    public SCViewAnimation(View view) {
        this.view = view;
        this.startX = view.getTranslationX();
        this.startY = view.getTranslationY();
    }

    /** Moves the view to its start position; a null coordinate stays where it is. */
    public void startToPosition(Integer x, Integer y) {
        if (x != null) {
            startX = x;
        }
        if (y != null) {
            startY = y;
        }
        view.setTranslationX(startX);
        view.setTranslationY(startY);
    }

    public void addPageAnimation(SCPositionAnimation animation) {
        pageAnimations.add(animation);
    }

    /**
     * Places the view for the pager at page {@code position} scrolled by {@code offset} (0..1)
     * towards the next page: every move of an earlier page is done in full, the move of this page
     * in proportion to the offset, the moves of later pages not at all.
     */
    void applyAnimation(int position, float offset) {
        float x = startX;
        float y = startY;
        for (SCPositionAnimation animation : pageAnimations) {
            float done = animation.page < position ? 1f : animation.page == position ? offset : 0f;
            x += animation.xPosition * done;
            y += animation.yPosition * done;
        }
        view.setTranslationX(x);
        view.setTranslationY(y);
    }
}
