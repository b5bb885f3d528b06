// Stand-in for the PayU payment SDK (billing, not served).
// Logs exceptions the SDK catches and carries on from.
package com.payumoney.sdkui.ui.utils;

import android.util.Log;

public class ExceptionLogger {

    private static final ExceptionLogger INSTANCE = new ExceptionLogger();

    public static ExceptionLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, Exception e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }
}
