// Stand-in for the PayU payment SDK (billing, not served).
// Connectivity, device details for analytics, and checks on what is about to be sent.
package com.payumoney.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.HashMap;

public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** A CVV is all digits: four for an American Express card (34, 37), three for any other. */
    public static boolean isValidCvv(String cvv, String cardNumber) {
        if (cvv == null || cardNumber == null || !cvv.matches("[0-9]+")) {
            return false;
        }
        String number = cardNumber.replaceAll("[ -]", "");
        boolean amex = number.startsWith("34") || number.startsWith("37");
        return cvv.length() == (amex ? 4 : 3);
    }

    /** Params are "name=value" pairs joined by "&", each with a non-empty name. */
    public static boolean isValid(String params) {
        if (params == null || params.trim().isEmpty()) {
            return false;
        }
        for (String pair : params.split("&", -1)) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                return false;
            }
        }
        return true;
    }

    public static void appendDeviceParams(Context context, HashMap<String, Object> eventData) {
        eventData.put("DeviceManufacturer", Build.MANUFACTURER);
        eventData.put("DeviceModel", Build.MODEL);
        eventData.put("OSVersion", Build.VERSION.RELEASE);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        eventData.put("NetworkType", info == null ? "NONE" : info.getTypeName());
    }
}
