// Stand-in for SCViewPager (com.dev.sacot41.scviewpager), which is not served: a move by
// (xPosition, yPosition) pixels made while the given page scrolls to the next one.
package com.dev.sacot41.scviewpager;

import android.content.Context;

public class SCPositionAnimation {

    final int page;
    final int xPosition;
    final int yPosition;

    public SCPositionAnimation(Context context, int page, int xPosition, int yPosition) {
        this.page = page;
        this.xPosition = xPosition;
        this.yPosition = yPosition;
    }
}
