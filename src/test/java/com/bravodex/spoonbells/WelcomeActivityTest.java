/*
 * Checks WelcomeActivity's pager and its dot row, and that the login button slides in and opens
 * login. The qualifiers fix a screen 360dp wide at xhdpi, where the density factor of 2 makes it
 * 720 px wide. That fixes the starting translation the login button must have. Pages are moved one
 * by one without smooth scrolling, and the dot row is read back as a string of marks after each
 * run.
 */
package com.bravodex.spoonbells;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Five welcome pages with dots that follow; the login button comes in on the last page and opens login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WelcomeActivityTest {

    @Test
    public void dotsFollowThePagesAndTheLastPageLeadsToLogin() {
        AppDriver app = new AppDriver().start(WelcomeActivity.class, null);
        ViewPager pager = app.view(R.id.viewpager_main_activity);
        ViewGroup dots = app.view(R.id.dotsview_main);
        View loginButton = app.view(R.id.textview_main_linkedin_link);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("Xoooo", selected(dots));
        // On the first page the login button sits a full screen width to the right, 720 px here,
        // out of view.
        assertEquals(app.activity.getResources().getDisplayMetrics().widthPixels, loginButton.getTranslationX(), 0f);

        for (int page = 1; page < 5; page++) {
            // Jumps without animation; the short settle lets the page-change listeners update the
            // dots and the button.
            pager.setCurrentItem(page, false);
            app.settle(100);
        }
        assertEquals("ooooX", selected(dots));
        // On the last page the button is back at its laid-out place.
        assertEquals(0f, loginButton.getTranslationX(), 0f);

        app.tap(R.id.textview_main_linkedin_link);
        assertEquals(login.class.getName(), app.follow().getComponent().getClassName());
    }

    /**
     * Gives one mark per dot: "X" when its drawable was created from dot_selected, otherwise "o";
     * page 0 of 5 gives "Xoooo".
     */
    private static String selected(ViewGroup dots) {
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < dots.getChildCount(); i++) {
            ImageView dot = (ImageView) dots.getChildAt(i);
            marks.append(shadowOf(dot.getDrawable()).getCreatedFromResId() == R.drawable.dot_selected ? "X" : "o");
        }
        return marks.toString();
    }
}
