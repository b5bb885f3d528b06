package com.payumoney.core.analytics;

import com.payumoney.core.utils.BufferStore;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Appends one event to the array held in BufferStore. It is used while the event file is locked.
 */
class BufferAppender implements Runnable {

    final EventBuffer buffer;
    final String json;

    BufferAppender(EventBuffer buffer, String json) {
        this.buffer = buffer;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            // One appender at a time reads and writes BufferStore, and UploadTask sets uploading
            // under the same lock. Spins while UploadTask is merging BufferStore into the file, so
            // this write cannot land between the merge's read and its clear.
            synchronized (BufferAppender.class) {
                while (buffer.uploading) {

                }
                String bufferedEvents = BufferStore.read(buffer.context, buffer.fileName, buffer.bufferKey);
                JSONArray array = (bufferedEvents != null && !bufferedEvents.equalsIgnoreCase("")) ? new JSONArray(bufferedEvents) : new JSONArray();
                array.put(new JSONObject(json));
                BufferStore.write(buffer.context, buffer.fileName, buffer.bufferKey, array.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
