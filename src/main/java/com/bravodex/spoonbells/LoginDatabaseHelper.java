/*
 * SQLite helper for LoginDB, whose UserTable stores the signed-in user's id in one text column.
 * The profile screen clears this table through the helper, and the splash screen reads it.
 */
package com.bravodex.spoonbells;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LoginDatabaseHelper extends SQLiteOpenHelper {

    static String databaseName="LoginDB";

    public LoginDatabaseHelper(Context context)
    {
        super(context,databaseName,null,1);
    }

    public void onCreate(SQLiteDatabase db)
    {
        db.execSQL("CREATE TABLE IF NOT EXISTS UserTable (userid TEXT)");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // An upgrade drops the stored id, so afterwards the splash screen finds no user and opens
        // login.
        db.execSQL("DROP TABLE IF EXISTS UserTable");
        onCreate(db);
    }
}
