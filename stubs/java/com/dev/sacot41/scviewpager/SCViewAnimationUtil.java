// Stand-in for SCViewPager (com.dev.sacot41.scviewpager), which is not served: screen size and
// measuring a view before layout.
package com.dev.sacot41.scviewpager;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;

public class SCViewAnimationUtil {

    /** The display size in pixels. */
    public static Point getDisplaySize(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    /** Measures and lays out the view at its wanted size, so getWidth/getHeight answer before layout. */
    public static void prepareViewToGetSize(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
