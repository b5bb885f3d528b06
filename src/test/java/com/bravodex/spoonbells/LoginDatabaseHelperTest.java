/*
 * Checks that LoginDatabaseHelper's database has a UserTable whose first column returns the
 * inserted id as a string, and that the generated ViewIds and LayoutIds constants hold the same
 * numbers as the app's R ids.
 */
package com.bravodex.spoonbells;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resource.LayoutIds;
import app.resource.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class LoginDatabaseHelperTest {

    @Test
    public void createsUserTableThatKeepsTheUserId() {
        SQLiteDatabase db = new LoginDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // The id is passed as a bind argument, so the table only has to accept one value per row.
        db.execSQL("INSERT INTO UserTable VALUES (?)", new Object[] {"42"});
        Cursor cursor = db.rawQuery("Select * from UserTable", null);
        cursor.moveToNext();
        // Column 0 must return exactly the inserted text; the OTP and profile tests later read the
        // stored user id from the same position.
        assertEquals("42", cursor.getString(0));
    }

    @Test
    public void generatedIdsKeepTheNumbersTheBankListLooksUp() {
        // If these numbers differed, a lookup by ViewIds or LayoutIds would reach a different view
        // or layout than the R id names.
        assertEquals(ViewIds.bank_filter_search_view, R.id.bank_filter_search_view);
        assertEquals(LayoutIds.fragment_bank_list, R.layout.fragment_bank_list);
    }
}
