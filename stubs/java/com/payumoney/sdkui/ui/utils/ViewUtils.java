// Stand-in for the PayU payment SDK (billing, not served).
// Keyboard and amount-formatting helpers.
package com.payumoney.sdkui.ui.utils;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;

public class ViewUtils {

    public static void hideKeyboard(Context context, IBinder windowToken) {
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /** Up to two decimals, without trailing zeros: 512.5 gives "512.5", 500.0 gives "500". */
    public static String formatAmount(double amount) {
        return new DecimalFormat("0.##").format(amount);
    }
}
