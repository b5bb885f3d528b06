/*
 * Runs when the flush timer fires. Under the EventBuffer lock, and only while the network is
 * available, it reads the event file and merges in any events held in BufferStore through
 * mergeEvents. It then posts the whole array, wrapped under key "d", to the upload endpoint, with
 * EventBuffer as the callback whose onSuccess deletes the file. An empty array cancels the timer
 * instead. After unlocking, it schedules another flush while BufferStore still holds data.
 */
package com.payumoney.core.analytics;

import android.content.Context;

import com.payumoney.core.utils.BufferStore;
import com.payumoney.core.utils.NetworkUtils;

import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UploadTask extends TimerTask {

    final EventBuffer buffer;

    UploadTask(EventBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void run() {
        // busy-wait until no other writer holds the buffer
        while (buffer.busy) {

        }
        buffer.lock();
        if (NetworkUtils.isNetworkAvailable(buffer.context)) {
            if (buffer.context != null) {
                String bufferData;
                JSONArray mergedEventArray;
                JSONArray bufferArray;

                try {
                    bufferData = buffer.readFile(buffer.context, buffer.fileName, Context.MODE_PRIVATE);
                    mergedEventArray = (bufferData != null && !bufferData.equalsIgnoreCase("")) ? new JSONArray(bufferData) : new JSONArray();

                    if (BufferStore.read(buffer.context, buffer.fileName, buffer.bufferKey).length() > 1) {
                        // Holds off BufferAppender, once any append under way has finished, until
                        // mergeEvents resets this flag in its finally block.
                        synchronized (BufferAppender.class) {
                            buffer.uploading = true;
                        }
                        bufferArray = new JSONArray(BufferStore.read(buffer.context, buffer.fileName, buffer.bufferKey));
                        // mergeEvents rewrites the file with the merged array and clears
                        // BufferStore; on failure it returns the file events alone and leaves the
                        // buffered ones for a later run.
                        mergedEventArray = buffer.mergeEvents(mergedEventArray, bufferArray);
                    }

                    if (mergedEventArray.length() > 0) {
                        JSONObject outEvent = new JSONObject();
                        try {
                            outEvent.put("d", mergedEventArray);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        new HttpPoster().post("https://api.clevertap.com/1/upload", outEvent.toString(), buffer);
                    } else {
                        // With nothing pending, the timer is cancelled instead of posting an empty
                        // batch.
                        buffer.flushTimer.cancel();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached whether or not the upload was attempted, so writers spinning on busy can
        // proceed.
        buffer.unlock();
        // Events appended to BufferStore during this run were not sent, so another flush is queued
        // for them.
        if (BufferStore.read(buffer.context, buffer.fileName, buffer.bufferKey).length() > 1) {
            buffer.scheduleFlush();
        }
    }
}
