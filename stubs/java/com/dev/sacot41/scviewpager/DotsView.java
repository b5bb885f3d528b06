// Stand-in for SCViewPager (com.dev.sacot41.scviewpager), which is not served: a row of one dot
// per page, the dot of the selected page drawn with the selected image.
package com.dev.sacot41.scviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class DotsView extends LinearLayout {

    private int selectedResource;
    private int unselectedResource;

    public DotsView(Context context) {
        super(context);
    }

    public DotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDotRessource(int selectedResource, int unselectedResource) {
        this.selectedResource = selectedResource;
        this.unselectedResource = unselectedResource;
    }

    public void setNumberOfPage(int numberOfPage) {
        removeAllViews();
        for (int i = 0; i < numberOfPage; i++) {
            addView(new ImageView(getContext()), new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        selectDot(0);
    }

    public void selectDot(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == index ? selectedResource : unselectedResource);
        }
    }
}
