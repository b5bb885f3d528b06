/*
 * Robolectric tests of the home screen's hotel list at fixed host locations, with Geocoder
 * answered by HostGeocoder. The first test goes from the splash screen with a stored user through
 * the cards, recycled bindings, the hotel page intent and the location listener's lifecycle. The
 * second shows the empty result at a fix with no hotels near it. The third starts with both
 * location providers off, checks the settings requests, then delivers a fix and expects the hotels
 * near it.
 */
package com.bravodex.spoonbells;

import static com.bravodex.spoonbells.HomeSteps.cardView;
import static com.bravodex.spoonbells.HomeSteps.cards;
import static com.bravodex.spoonbells.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Home (bottom_menu_home) with the nearby hotels of the host's fix, and its branches. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = HostGeocoder.class)
public class HotelListFragmentTest {

    @Test
    public void startWithStoredUserShowsNearbyHotelCardsThatOpenTheHotelPage() throws Exception {
        Backend.ensureStarted();
        AppDriver.providers();
        AppDriver.host(18.5204, 73.8567);
        Context context = RuntimeEnvironment.getApplication();
        // With is_first set to false and a UserTable row for userid "1", the splash screen treats
        // the user as a returning one, so following it reaches the hotel list.
        context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE).edit().putBoolean("is_first", false).commit();
        new LoginDatabaseHelper(context).getWritableDatabase().execSQL("INSERT INTO UserTable (userid) VALUES(?);", new Object[] {"1"});
        AppDriver app = new AppDriver().start(splash_screen.class, null);
        app.followWhenStarted(20000);
        HomeSteps.loaded(app);

        // This is HostGeocoder's Address for the fix: the address line, then locality, admin area
        // and country, one per line.
        assertEquals("Pune, Maharashtra, India\nPune\nMaharashtra\nIndia", app.text(R.id.tvAddress));
        assertTrue(((View) app.view(R.id.btnNext)).isEnabled());
        assertEquals("Your Location", app.text(R.id.source_location));
        // A picture from the image host (the stand-in's 400x240 placeholder); "none" gets the bundled one.
        ImageView picture = cardView(app, 0).findViewById(R.id.img_hotel_pic);
        // The picture loads asynchronously, so the test waits until a drawable is set before
        // measuring it.
        app.settleUntil(() -> picture.getDrawable() != null, 10000);
        assertEquals(400, picture.getDrawable().getIntrinsicWidth());
        // The cards come in ascending distance, and each is the seven texts that HomeSteps.cards
        // joins.
        assertEquals(Arrays.asList(
                "Shree Krishna Bhavan | 3 Star Hotel | Pure Veg | South Indian, Maharashtrian, etc | Rating- 4.3 star (500 users) | Distance- 0.4 km | 1 min",
                "Deccan Spice House | 4 Star Hotel | Veg/Non Veg | North Indian, Mughlai, etc | Rating- 4.1 star (500 users) | Distance- 1.7 km | 4 mins",
                "Koregaon Grill | 5 Star Hotel | Veg/Non Veg | Continental, Grill, etc | Rating- 4.6 star (500 users) | Distance- 4.3 km | 10 mins",
                "Kothrud Thali Ghar | 2 Star Hotel | Pure Veg | Thali, Gujarati, etc | Rating- 3.9 star (500 users) | Distance- 5.4 km | 13 mins",
                "Aundh Biryani Point | 3 Star Hotel | Veg/Non Veg | Biryani, Hyderabadi, etc | Rating- 4.0 star (500 users) | Distance- 6.7 km | 16 mins"),
                cards(app));

        // Scrolled back up through recycled cards: the non-veg mark follows each hotel's type.
        for (int i = 4; i >= 0; i--) {
            // Going from position 4 back to 0 rebinds recycled holders, so a stale hotel_nv
            // visibility left by another card would show up here. The first argument labels a
            // failure with the type text.
            View card = cardView(app, i);
            assertEquals(text(card, R.id.text_hotel_type), text(card, R.id.text_hotel_type).equals("Veg/Non Veg") ? View.VISIBLE : View.GONE,
                    card.findViewById(R.id.hotel_nv).getVisibility());
        }
        ImageView none = cardView(app, 4).findViewById(R.id.img_hotel_pic);
        // getCreatedFromResId tells the bundled poha drawable apart from a downloaded image.
        assertEquals(R.drawable.poha, shadowOf(none.getDrawable()).getCreatedFromResId());

        // Tapping the second card's layout starts hotel_page, and the intent is read from the
        // application shadow instead of being followed.
        cardView(app, 1).findViewById(R.id.layout_hotel).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(hotel_page.class.getName(), page.getComponent().getClassName());
        // The extras are joined in a fixed order: id, name, distance text, star text, rating bar
        // value, user id, the fix and the gst flag.
        assertEquals("102 | Deccan Spice House | Distance- 1.7 km | 4 Star Hotel | 4.0 | 1 | 18.5204 | 73.8567 | No",
                String.join(" | ", page.getStringExtra("hotel_id"), page.getStringExtra("hotel_name"), page.getStringExtra("hotel_distance"),
                        page.getStringExtra("hotel_star"), page.getStringExtra("hotel_star_ratebar"), page.getStringExtra("user_id"),
                        page.getStringExtra("current_lat"), page.getStringExtra("current_lon"), page.getStringExtra("gst")));

        // The hotel list gets GPS fixes while it is shown, and none once the user leaves it.
        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // While home is shown, the fragment itself is registered as a LocationManager listener.
        assertTrue(shadowOf(locations).getLocationUpdateListeners().stream().anyMatch(l -> l instanceof HotelListFragment));
        app.tap(R.id.navigation_notifications);
        assertTrue(app.screen().contains("| No notifications yet |"));
        // Moving to the notifications tab removes the fragment's listener, and coming back home
        // registers it again and reloads the same five cards.
        assertFalse(shadowOf(locations).getLocationUpdateListeners().stream().anyMatch(l -> l instanceof HotelListFragment));
        app.tap(R.id.navigation_home);
        HomeSteps.loaded(app);
        assertEquals(5, cards(app).size());
    }

    @Test
    public void fixWithNoHotelsAroundShowsTheNotFoundText() throws Exception {
        // No hotels lie near this fix, so loaded stops on the no_hotels text instead of on cards.
        AppDriver app = HomeSteps.home("1", 28.6139, 77.2090);

        // The test uses startsWith because the locality lines follow the address line in
        // tvAddress.
        assertTrue(app.text(R.id.tvAddress).startsWith("New Delhi, Delhi, India"));
        assertTrue(((View) app.view(R.id.no_hotels)).isShown());
        assertEquals(0, cards(app).size());
    }

    /** Location off: the app asks for the location settings; once the user turns it on, the nearby hotels come. */
    @Test
    public void locationOffAsksForTheSettingsAndLoadsHotelsOnceItIsOn() throws Exception {
        Backend.ensureStarted();
        AppDriver.providers();
        // Permissions are granted but both providers are disabled, so the app has no fix and has
        // to ask for the settings.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Intent home = new Intent(RuntimeEnvironment.getApplication(), bottom_menu_home.class)
                .putExtra("id", "1").putExtra("result", "auto").putExtra("city_name", "Near By Hotels");
        // A fixed 6 s settle is used instead of loaded, because nothing loads while location is
        // off.
        AppDriver app = new AppDriver().start(bottom_menu_home.class, home).settle(6000);

        assertTrue(app.screen().contains("| No location yet |"));
        assertTrue(app.screen().contains("| Still Fetching Your Location.... |"));
        Set<Integer> asked = new HashSet<>();
        // Every activity started for a result is drained. Each one must open the location source
        // settings, and the request codes go into a set, so order and repeats don't count.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(app.activity).getNextStartedActivityForResult()) != null; ) {
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, r.intent.getAction());
            asked.add(r.requestCode);
        }
        // Exactly two distinct requests were made, with codes 100 and 2000.
        assertEquals(new HashSet<>(Arrays.asList(100, 2000)), asked);

        // The host fix is set before the settings result is delivered, so the reload sees these
        // coordinates.
        AppDriver.host(19.0760, 72.8777);
        shadowOf(app.activity).receiveResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), android.app.Activity.RESULT_OK, null);
        HomeSteps.loaded(app);
        // On this path source_location reads "Nearby Hotels", not the "Your Location" shown after
        // a normal start.
        assertEquals("Nearby Hotels", app.text(R.id.source_location));
        assertEquals(Arrays.asList("Andheri Tiffin Centre", "Bandra Bistro", "Dadar Udupi Cafe", "Marine Drive Seafood Co."), HomeSteps.names(app));
    }
}
