package com.payumoney.core.analytics;

import android.content.Context;

import com.payumoney.core.utils.BufferStore;

import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Installed by EventBuffer as the process-wide default handler. On a crash it writes the events
 * held in BufferStore into the event file after the events already in it, then passes the crash
 * to the handler that was installed before it.
 */
class CrashFlushHandler implements
        Thread.UncaughtExceptionHandler {

    final EventBuffer buffer;
    final Context context;
    final Thread.UncaughtExceptionHandler defaultHandler;

    CrashFlushHandler(EventBuffer buffer, Context context,
                      Thread.UncaughtExceptionHandler defaultHandler) {
        this.buffer = buffer;
        this.context = context;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // busy-wait until no other writer holds the buffer
        while (buffer.busy) {

        }

        buffer.lock();
        FileOutputStream fos = null;
        try {
            String fileData = buffer.readFile(buffer.context, buffer.fileName, Context.MODE_PRIVATE);

            if (BufferStore.read(buffer.context, buffer.fileName, buffer.bufferKey).length() > 0) {
                JSONArray tempBufferArray = (fileData != null && !fileData.equalsIgnoreCase("")) ? new JSONArray(fileData) : new JSONArray();
                JSONArray bufferArray = new JSONArray(
                        BufferStore.read(buffer.context, buffer.fileName, buffer.bufferKey).toString());

                for (int i = 0; i < bufferArray.length(); i++) {
                    JSONObject bufferEvent = bufferArray.getJSONObject(i);
                    tempBufferArray.put(tempBufferArray.length(), bufferEvent);
                }
                fos = buffer.context.openFileOutput(buffer.fileName,
                        Context.MODE_PRIVATE);
                fos.write(tempBufferArray.toString().getBytes());
                BufferStore.clear(context, buffer.fileName, buffer.bufferKey);
                fos.close();
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // The lock is released before delegating, because the previous handler may end the process
        // and never return.
        buffer.unlock();
        // This is reached after any caught exception too, so the previous handler still receives
        // the crash.
        defaultHandler.uncaughtException(t, e);
    }
}
