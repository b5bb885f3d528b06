package com.payumoney.core.analytics;

import android.content.Context;

import java.util.HashMap;

public class EventLogger {
    /**
     * Log an event
     *
     * @param context Context of the app
     * @param eventName the eventName of the event
     * @param eventData the data related to the event
     * @param analyticsProvider the provider on which the event is to be recorded
     */
    public static void log(Context context,String eventName, HashMap<String, Object> eventData,String analyticsProvider) {
        // Only the "clevertap" provider, matched case-insensitively, is recorded. Any other value
        // is dropped.
        if(analyticsProvider.equalsIgnoreCase("clevertap")){
            // Fixed file name. The singleton keeps whichever name it was first created with.
            EventBuffer.getInstance(context,"com.payumoney.core.analytics").logEvent(eventName,eventData);
        }
    }
}
