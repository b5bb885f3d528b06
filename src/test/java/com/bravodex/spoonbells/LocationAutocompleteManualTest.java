/*
 * Robolectric tests of location_autocomplete_manual, opened from home's change_location. Typing a
 * query brings city predictions, the clear button empties them, and picking a city reloads home
 * with the hotels near it while tvAddress keeps the device's own place. The second test takes the
 * current-location button back to the nearby hotels. It keeps a second AppDriver on the manual
 * screen, because app moves on to home, and then checks that the back button finishes that screen.
 */
package com.bravodex.spoonbells;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** A city typed and picked on location_autocomplete_manual gives home the hotels near it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = HostGeocoder.class)
public class LocationAutocompleteManualTest {

    @Test
    public void pickedCityShowsTheHotelsNearIt() throws Exception {
        AppDriver app = HomeSteps.home("1", 18.5204, 73.8567);
        app.tap(R.id.change_location);
        app.follow();
        assertEquals(location_autocomplete_manual.class, app.activity.getClass());

        // Two letters are enough for predictions, and "Pa" gives two rows.
        app.type(R.id.search_et, "Pa");
        RecyclerView predictions = app.view(R.id.list_search);
        app.settleUntil(() -> HomeSteps.row(predictions, "Koregaon Park, Pune, Maharashtra, India") != null, 10000);
        assertEquals(2, predictions.getAdapter().getItemCount());
        // A backspace leaves text, so the predictions and the clear button stay.
        ((EditText) app.view(R.id.search_et)).getText().delete(1, 2);
        app.settle(100);
        assertEquals(View.VISIBLE, ((View) app.view(R.id.clear)).getVisibility());
        assertEquals(View.VISIBLE, predictions.getVisibility());
        app.tap(R.id.clear);
        assertEquals("", app.text(R.id.search_et));
        // Clear empties the field and the adapter, and the list is hidden.
        assertEquals(0, predictions.getAdapter().getItemCount());
        assertEquals(View.GONE, predictions.getVisibility());

        HomeSteps.search(app, "Mum", "Mumbai, Maharashtra, India");
        HomeSteps.loaded(app);
        assertEquals(bottom_menu_home.class, app.activity.getClass());
        // source_location takes the picked city's name.
        assertEquals("Mumbai", app.text(R.id.source_location));
        assertEquals(Arrays.asList(
                "Andheri Tiffin Centre | 1 Star Hotel | Pure Veg | Tiffin, Snacks, etc | Rating- 3.8 star (500 users) | Distance- 4.3 km | 10 mins",
                "Bandra Bistro | 4 Star Hotel | Veg/Non Veg | Italian, Cafe, etc | Rating- 4.4 star (500 users) | Distance- 5.4 km | 13 mins",
                "Dadar Udupi Cafe | 2 Star Hotel | Pure Veg | South Indian, Snacks, etc | Rating- 4.2 star (500 users) | Distance- 7.2 km | 17 mins",
                "Marine Drive Seafood Co. | 5 Star Hotel | Veg/Non Veg | Seafood, Coastal, etc | Rating- 4.5 star (500 users) | Distance- 15.8 km | 38 mins"),
                HomeSteps.cards(app));
        // The device's own place stays in the location row.
        app.settleUntil(() -> !app.text(R.id.tvAddress).isEmpty(), 5000);
        // tvAddress still comes from the fix, not from the picked city, and the test waits because
        // it fills asynchronously.
        assertEquals("Pune, Maharashtra, India\nPune\nMaharashtra\nIndia", app.text(R.id.tvAddress));
    }

    @Test
    public void currentLocationOpensTheNearbyHotelsAndBackCloses() throws Exception {
        // The nearby list at this fix holds only the two hotels named below.
        AppDriver app = HomeSteps.home("1", 18.7546, 73.4062);
        app.tap(R.id.change_location);
        app.follow();
        // manual keeps a handle on the search screen, since app follows on to home.
        AppDriver manual = new AppDriver();
        manual.activity = app.activity;

        app.tap(R.id.current_location);
        app.follow();
        HomeSteps.loaded(app);
        assertEquals("Your Location", app.text(R.id.source_location));
        assertEquals(Arrays.asList("Lonavala Chikki and Snacks", "Sahyadri Highway Dhaba"), HomeSteps.names(app));

        manual.tap(R.id.btn_back);
        // Back finishes the search screen that was left under home.
        assertTrue(manual.activity.isFinishing());
    }
}
