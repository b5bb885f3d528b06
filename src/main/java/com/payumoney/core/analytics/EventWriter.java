/*
 * Appends one JSON event to the event file on a worker thread that EventBuffer.recordEvent starts
 * when the buffer is not busy. It waits for and takes the EventBuffer lock, reads the file's JSON
 * array, adds the event and rewrites the whole file, then unlocks and restarts the upload timer.
 * On an I/O or parse failure the event goes to BufferStore through saveAsync, for UploadTask to
 * merge later.
 */
package com.payumoney.core.analytics;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class EventWriter implements Runnable {

    final EventBuffer buffer;
    final String json;

    EventWriter(EventBuffer buffer, String json) {
        this.buffer = buffer;
        this.json = json;
    }

    @Override
    public void run() {
        while (buffer.busy) {

        }
        buffer.lock();
        String bufferData = null;
        JSONObject bufferEvent = null;
        FileOutputStream mFileOutputStream = null;

        try {
            bufferEvent = new JSONObject(json);
            bufferData = buffer.readFile(buffer.context, buffer.fileName, Context.MODE_PRIVATE);
            JSONArray bufferArray = (bufferData != null && !bufferData.equalsIgnoreCase("")) ? new JSONArray(bufferData) : new JSONArray();
            // MODE_PRIVATE truncates the file, which is safe only because its contents were
            // already read into bufferArray above.
            mFileOutputStream = buffer.context.openFileOutput(buffer.fileName,
                    Context.MODE_PRIVATE);
            // Index length() appends: with 3 events stored, the new one lands at index 3.
            bufferArray.put(bufferArray.length(), bufferEvent);
            mFileOutputStream.write(bufferArray.toString().getBytes());
            mFileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            buffer.saveAsync(json);
        } catch (JSONException e) {
            e.printStackTrace();
            // If the file cannot be parsed, the event is kept in BufferStore too.
            buffer.saveAsync(json);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mFileOutputStream != null) {
                try {
                    mFileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            buffer.unlock();
            // This runs on every pass, so each event pushes the upload back by another
            // delayMillis.
            buffer.scheduleFlush();
        }
    }
}
