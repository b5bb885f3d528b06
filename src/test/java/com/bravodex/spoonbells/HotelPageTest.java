/*
 * Robolectric tests of hotel_page reached through OrderSteps.openHotel. They cover the menu tab's
 * cart totals and bill intent, the details tab's texts and its call, web and map intents, and the
 * lifecycle of the image slider timers. The timers are counted as live threads whose names start
 * with "Timer-", so the timers helper polls until the expected count shows up or 2 s pass. The
 * mark helper tells the veg and non-veg icons apart by the resource each drawable was created
 * from.
 */
package com.bravodex.spoonbells;

import static com.bravodex.spoonbells.OrderSteps.tap;
import static com.bravodex.spoonbells.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** From a hotel card to hotel_page, its menu, cart bar and details tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = HostGeocoder.class)
public class HotelPageTest {

    @Test
    public void menuAddsAndRemovesItemsInTheCartAndOpensTheBill() throws Exception {
        AppDriver app = OrderSteps.openHotel("Deccan Spice House");
        hotel_page page = (hotel_page) app.activity;
        assertEquals("Deccan Spice House", app.text(R.id.txt_hotel_name));
        assertEquals("Veg/Non Veg", app.text(R.id.txt_hotel_type));
        assertEquals("(11:00 AM - 11:00 PM)", app.text(R.id.txt_hotel_time));
        TabLayout tabs = app.view(R.id.tabs);
        // The three tab titles are joined with spaces so that one assertion checks their order.
        assertEquals("MENU HOTEL DETAILS USER REVIEWS", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());

        // The slider holds the hotel's images and moves on by itself, one dot per image.
        assertEquals(Arrays.asList("https://app.example/hotel_pic/hotel_images/102_1.png", "https://app.example/hotel_pic/hotel_images/102_2.png"), page.imageUrls);
        // The slider advances by itself, so the test waits for page 1 instead of setting it.
        app.settleUntil(() -> page.sliderPager.getCurrentItem() == 1, 10000);
        assertEquals(1, page.sliderPager.getCurrentItem());
        // Two images give two dots.
        assertEquals(2, ((ViewGroup) app.view(R.id.ll_dots)).getChildCount());

        // Menu rows carry their category and the veg or non-veg mark.
        assertEquals("(Starters)", text(OrderSteps.row(app, "Chicken Seekh Kebab"), R.id.txt_category));
        assertEquals(R.drawable.veg_icon, mark(OrderSteps.row(app, "Paneer Tikka")));
        assertEquals(R.drawable.non_veg_icon, mark(OrderSteps.row(app, "Chicken Seekh Kebab")));

        tap(app, "Paneer Tikka", R.id.add_menu_btn);
        assertEquals(View.VISIBLE, ((View) app.view(R.id.cart)).getVisibility());
        // The first add shows the cart bar with one item at 220.
        assertEquals("1 item ₹ 220/-", app.text(R.id.txt_item_count) + " " + app.text(R.id.txt_total_price));
        tap(app, "Paneer Tikka", R.id.add_quantity_btn);
        tap(app, "Chicken Seekh Kebab", R.id.add_menu_btn);
        tap(app, "Butter Chicken", R.id.add_menu_btn);
        tap(app, "Butter Chicken", R.id.remove_quantity_btn);
        assertEquals("2", text(OrderSteps.row(app, "Paneer Tikka"), R.id.item_quantity));
        assertEquals(View.VISIBLE, OrderSteps.row(app, "Butter Chicken").findViewById(R.id.add_menu_btn).getVisibility());
        // Two Paneer Tikka at 220 each make 440, and adding Chicken Seekh Kebab brings the total
        // to 700, so that dish costs 260. Butter Chicken's add and remove cancel out, and its add
        // button comes back.
        assertEquals("3 items ₹ 700/-", app.text(R.id.txt_item_count) + " " + app.text(R.id.txt_total_price));

        app.tap(R.id.cart);
        // follow moves the driver onto the bill activity and returns the intent that started it.
        Intent bill = app.follow();
        // An item appears once per unit, in the order it was added, so quantity 2 of 10201 shows
        // up twice.
        assertEquals(Arrays.asList("10201", "10201", "10202"), bill.getStringArrayListExtra("item_id_list"));
        assertEquals(Arrays.asList("Paneer Tikka", "Paneer Tikka", "Chicken Seekh Kebab"), bill.getStringArrayListExtra("item_name_list"));
        // The bill receives the page's hotel id, its user id, the gst flag and the opening and
        // closing times as separate extras.
        assertEquals("102 2 No 11:00 AM 11:00 PM", bill.getStringExtra("hotel_id") + " " + bill.getStringExtra("user_id") + " "
                + bill.getStringExtra("gst") + " " + bill.getStringExtra("hotel_opening_time") + " " + bill.getStringExtra("hotel_closing_time"));
        // Read through the driver after follow, the count and total still say 3 items and 700.
        assertEquals("3 items ₹ 700/-", app.text(R.id.txt_item_count) + " " + app.text(R.id.txt_total_price));
    }

    @Test
    public void detailsTabShowsTheCardsHotelAndOpensCallWebsiteAndMap() throws Exception {
        AppDriver app = OrderSteps.openHotel("Shree Krishna Bhavan");
        ((ViewPager) app.view(R.id.viewpager)).setCurrentItem(1);
        // The tab switch settles before the details views are read.
        app.settle(300);
        // The leading spaces are part of the texts the details tab sets.
        assertEquals(" 0.4 km", app.text(R.id.txt_distance));
        assertEquals("3 Star Hotel", app.text(R.id.txt_hotel_star));
        // The rating bar holds the star count, 3 for a 3 Star Hotel.
        assertEquals(3.0f, ((RatingBar) app.view(R.id.rate_hotel_star)).getRating(), 0);
        assertEquals("Tulshibaug Road, Budhwar Peth, Pune 411002", app.text(R.id.txt_hotel_address));
        assertEquals(" 4.3 rate (500)", app.text(R.id.txt_user_rating));

        ((View) app.view(R.id.hotel_mob)).performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Action and data are joined so that one assertion covers both, and the phone number
        // travels as a tel: URI.
        assertEquals(Intent.ACTION_DIAL + " tel:+912024450101", call.getAction() + " " + call.getData());
        ((View) app.view(R.id.hotel_web)).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://www.shreekrishnabhavan.example", web.getAction() + " " + web.getData());
        ((View) app.view(R.id.open_map)).performClick();
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The directions URL runs from the page's fix as saddr to the hotel's coordinates as
        // daddr, and the intent is pinned to the maps app's package.
        assertEquals("https://www.google.com/maps?saddr=18.5204,73.8567&daddr=18.5167,73.8563", map.getDataString());
        assertTrue(map.getComponent().getPackageName().equals("com.google.android.apps.maps"));
    }

    /** The slider timers end with their views: the menu tab's when the tabs drop it, the page's when the user leaves. */
    @Test
    public void sliderTimersEndWithTheirViews() throws Exception {
        // Only the intent of the opened page is reused. A second hotel_page is built from it so
        // the test can drive its lifecycle directly.
        Intent open = OrderSteps.openHotel("Kothrud Thali Ghar").activity.getIntent();
        // A negative expectation returns the current count at once. That count is the baseline,
        // since the first page's timers are still alive.
        int before = timers(-1);
        ActivityController<hotel_page> page = Robolectric.buildActivity(hotel_page.class, open).setup();
        // The new page adds two timers, one for the menu tab's slider and one for the page's own.
        assertEquals(before + 2, timers(before + 2));

        ((ViewPager) page.get().findViewById(R.id.viewpager)).setCurrentItem(2, false);
        // Jumping to the third tab without smooth scrolling lets the pager drop the menu tab, and
        // idle runs the queued work.
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewPager) page.get().findViewById(R.id.viewpager)).setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The count is still two above the baseline: the dropped menu tab's timer ended and the
        // recreated tab started one.
        assertEquals(before + 2, timers(before + 2));

        page.pause().stop().destroy();
        // Pausing, stopping and destroying the page ends its remaining timers, which brings the
        // count back to the baseline.
        assertEquals(before, timers(before));
    }

    /** Live slider timer threads, waiting up to 2 s for the expected count (none for a negative one). */
    private static int timers(int expected) throws InterruptedException {
        // The loop polls every 50 ms for up to 2000 ms. On a timeout it returns the last count, so
        // the caller's assertEquals reports the mismatch.
        for (long end = System.currentTimeMillis() + 2000; ; Thread.sleep(50)) {
            // Every live thread whose name starts with "Timer-", the name java.util.Timer gives
            // its threads, is counted, whichever code owns it.
            int count = (int) Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-") && t.isAlive()).count();
            if (count == expected || expected < 0 || System.currentTimeMillis() > end) {
                return count;
            }
        }
    }

    /**
     * Returns the drawable resource that the row's food_type image was created from.
     */
    private static int mark(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.food_type)).getDrawable()).getCreatedFromResId();
    }
}
