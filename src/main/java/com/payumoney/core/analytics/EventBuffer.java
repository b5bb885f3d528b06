package com.payumoney.core.analytics;

import android.content.Context;
import android.util.Log;

import com.payumoney.core.Constants;
import com.payumoney.core.OtpService;
import com.payumoney.core.callback.ResultCallback;
import com.payumoney.core.utils.BufferStore;
import com.payumoney.core.utils.JsonUtils;
import com.payumoney.core.utils.NetworkUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Asynchronous event logger.  Appends events to a file on disk, and periodically
 * processes the file and logs events in batches.
 */
public class EventBuffer implements ResultCallback {
    /**
     * Singleton, created on first use in getInstance.
     */
    private static volatile EventBuffer instance = null;
    /**
     * Upload delay in milliseconds. Each scheduleFlush restarts it, so a steady stream of events
     * keeps postponing the upload.
     */
    private long delayMillis = 5000L;
    Timer flushTimer;
    final Context context;
    /**
     * Lock flag. It is volatile so that threads spinning on it see changes without synchronizing.
     */
    volatile boolean busy = false;
    /**
     * Set by UploadTask while it merges BufferStore into the file. BufferAppender spins on it.
     */
    volatile boolean uploading;
    String bufferKey = "analytics_buffer_key";
    /**
     * The same name is used for the event file and as the BufferStore file name.
     */
    String fileName;

    /**
     * private constructor, cannot be created directly.
     *
     * @param context  Context on which to operate
     * @param fileName the name of the log file to write to
     * Initializes the EventBuffer singleton
     */
    private EventBuffer(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;

        // Wraps the previous default handler. The singleton means this happens at most once per
        // process.
        Thread.UncaughtExceptionHandler oldHandler = Thread
                .getDefaultUncaughtExceptionHandler();

        Thread.setDefaultUncaughtExceptionHandler(new CrashFlushHandler(this,
                context, oldHandler));
    }

    /**
     * Get the singleton object
     *
     * @param context  Context on which to operate
     * @param fileName the name of the log file to write to
     * @return the EventBuffer singleton object
     */
    public static EventBuffer getInstance(Context context, String fileName) {
        // Double-checked creation. Later calls return the first instance and ignore their context
        // and fileName.
        if (instance == null) {
            synchronized (EventBuffer.class) {
                if (instance == null) {
                    instance = new EventBuffer(context, fileName);
                }
            }
        }
        return instance;
    }

    /**
     * Merge the buffered events into the file events, write the result to the file
     * and clear the buffer.
     *
     * @param fileEvents     the events read from the file
     * @param bufferedEvents the buffered events appended to them
     * @return the final list of pending events, or fileEvents if merging failed
     */
    JSONArray mergeEvents(JSONArray fileEvents, JSONArray bufferedEvents) {
        FileOutputStream mFileOutputStream = null;
        try {
            // Works on a copy so that fileEvents stays unchanged and can be returned on failure.
            // Example: file [a,b] plus buffer [c] gives [a,b,c].
            JSONArray merged = new JSONArray(fileEvents.toString());

            for (int i = 0; i < bufferedEvents.length(); i++) {
                merged.put(bufferedEvents.getJSONObject(i));
            }

            mFileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            mFileOutputStream.write(merged.toString().getBytes());
            // BufferStore is cleared only after the file write succeeded, so a failure keeps the
            // buffered events.
            BufferStore.clear(context, fileName, bufferKey);
            return merged;
        } catch (Exception e) {
            e.printStackTrace();
            return fileEvents;
        } finally {
            if (mFileOutputStream != null) {
                try {
                    mFileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Always reset, even on failure, so BufferAppender threads do not spin forever.
            uploading = false;
        }
    }

    /**
     * Asynchronously append a log blob to the buffer queue
     *
     * @param stamp the log blob to append to the queue
     */
    final void saveAsync(String stamp) {
        // Starts one new thread per event.
        new Thread(new BufferAppender(this, stamp)).start();
    }

    /**
     * Lock this object, to avoid concurrent events fighting over file writes
     */
    final synchronized void lock() {
        // synchronized lets only one caller at a time check and set busy. Code that spins on busy
        // outside this method only waits; it does not claim the lock.
        while (busy) {

        }
        busy = true;
    }

    /**
     * Unlocks this object
     */
    final void unlock() {
        // Not synchronized. Any thread can clear the flag.
        busy = false;
    }

    /**
     * Schedule an upload of the pending events after the delay
     */
    final void scheduleFlush() {
        // Cancelling the previous timer drops its pending upload, so only the latest schedule
        // runs.
        if (flushTimer != null) {
            flushTimer.cancel();
        }
        flushTimer = new Timer();
        flushTimer.schedule(new UploadTask(this), delayMillis);
    }

    /**
     * Read from file
     *
     * @param context  the context used to read the file
     * @param fileName the name of the file
     * @param mode     Operating mode
     * @return String representation of the data in the file
     */
    public String readFile(Context context, String fileName, int mode) {

        // Creates the file if it is missing so that openFileInput does not throw. Returns "" on
        // any failure. The bytes are read as UTF-8, the charset the writers' getBytes() use.
        String fileData = "";
        FileInputStream fis = null;
        try {
            File file = new File(context.getFilesDir(), fileName);
            if (!file.exists()) {
                context.openFileOutput(fileName, mode).close();
            }
            fis = context.openFileInput(fileName);
            InputStreamReader reader = new InputStreamReader(fis, "UTF-8");
            int c;
            while ((c = reader.read()) != -1) {
                fileData = fileData + Character.toString((char) c);
            }
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return fileData;
    }

    @Override
    public void onFailure() {
        Log.d("Clevertap","OnClevertapEventsLoggedFailed : file not deleted");

    }

    @Override
    public void onSuccess() {
        Log.d("Clevertap","OnClevertapEventsLoggedSuccessful : file deleted");
        // Deleting the file drops every event in it. New events then start a fresh file.
        context.deleteFile(fileName);
    }

    /**
     * Log an event, if we're currently busy then write the event asynchronously
     *
     * @param stamp the data to log
     */
    public void recordEvent(String stamp) {
        // While the lock is held, the event goes to BufferStore on a new thread instead of waiting
        // for the lock.
        if (busy) {
            saveAsync(stamp);
        } else {
            EventWriter r = new EventWriter(this, stamp);
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.submit(r);
            executor.shutdown();
        }
    }

    /**
     * Log an event
     *
     * @param eventName the eventName of the event
     * @param eventData the data related to the event
     */
    public void logEvent(String eventName, HashMap<String, Object> eventData) {

        Log.d("Clevertap","eventName : "+eventName);
        // Whole seconds, for example 1,234,567 ms becomes 1,234.
        long secondsSince1970 = System.currentTimeMillis() / 1000;

        // A null map is replaced. Otherwise the caller's own map gets the added keys.
        if(eventData == null){
            eventData = new HashMap<String, Object>();
        }

        // SDKInit events are sent without a PaymentId.
        if(!eventName.equalsIgnoreCase("SDKInit")){
            eventData.put("PaymentId", Constants.paymentId);
        }

        NetworkUtils.appendDeviceParams(context, eventData);
        eventData.put("isUserLoggedIn", OtpService.getInstance().isUserLoggedIn());
        eventData.put("Platform", "Android");
        eventData.put("MID",OtpService.getInstance().getPaymentParam().getParams().get("merchantId"));
        HashMap<String,Object> event = new HashMap<>();
        event.put("type","event");
        event.put("ts",secondsSince1970);
        event.put("evtName",eventName);
        // Uses the email, or the phone number when the email is empty.
        event.put("identity",(!OtpService.getInstance().getPaymentParam().getParams().get("email").isEmpty()) ? OtpService.getInstance().getPaymentParam().getParams().get("email") : OtpService.getInstance().getPaymentParam().getParams().get("phone"));
        event.put("evtData",eventData);
        JSONObject json = JsonUtils.toJson(event);
        Log.d("Clevertap","eventData : "+json.toString());
        recordEvent(json.toString());
    }

}
