// Stand-in for the PayU payment SDK (billing, not served).
// Small key-value store kept in SharedPreferences files, one file per name.
package com.payumoney.core.utils;

import android.content.Context;

public class BufferStore {

    /** The file saveValue writes to. */
    public static final String DEFAULT_FILE = "com.payumoney.core.utils.BufferStore";

    public static void saveValue(Context context, String key, String value) {
        write(context, DEFAULT_FILE, key, value);
    }

    /** The stored value, or "" when there is none. */
    public static String read(Context context, String fileName, String key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void write(Context context, String fileName, String key, String value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static void clear(Context context, String fileName, String key) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().remove(key).commit();
    }
}
