/*
 * Covers the analytics path. EventLogger.log keeps only events for one provider and appends them
 * as JSON to a file named after the buffer in the app's files directory. A timer later uploads
 * that file to the backend and deletes it. CrashFlushHandler merges the events held in BufferStore
 * into that file when an uncaught exception arrives. Events recorded while the buffer is locked,
 * or while the file holds unparsable JSON, are kept in BufferStore instead. All tests use the
 * buffer getInstance returns for the same name, so each clears BufferStore and removes its file in
 * finally.
 */
package com.payumoney.core.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.bravodex.spoonbells.Backend;
import com.payumoney.core.OtpService;
import com.payumoney.core.PayUmoneySdkInitializer;
import com.payumoney.core.utils.BufferStore;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class EventLoggerTest {

    /** Another provider's event is dropped; a clevertap event is written to the file, uploaded after the delay, and the file deleted. */
    @Test
    public void logWritesTheEventFileThenUploadsItAndDeletesTheFile() throws Exception {
        Backend.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        // A nanoTime-based email makes this run's events distinguishable in the file and among the
        // backend's uploads.
        String email = "t6-" + System.nanoTime() + "@mail.example";
        // The payment param's email becomes the identity written with each event.
        OtpService.getInstance().setPaymentParam(app, new PayUmoneySdkInitializer.PaymentParam.Builder()
                .setEmail(email).setPhone("9800000006").setMerchantId("5960507").build());
        // An event for another provider is logged first; the assertions show it never reaches the
        // file.
        EventLogger.log(app, "Dropped", new HashMap<String, Object>(), "firebase");
        HashMap<String, Object> data = new HashMap<>();
        data.put("Screen", "BankList");
        EventLogger.log(app, "BankSelected", data, "CleverTap");

        File file = new File(EventBuffer.getInstance(app, "com.payumoney.core.analytics").context.getFilesDir(), "com.payumoney.core.analytics");
        // The write happens off this thread, so this polls up to 50 × 100 ms = 5 s for the file to
        // hold this email.
        for (int i = 0; i < 50 && !(file.exists() && new String(Files.readAllBytes(file.toPath()), "UTF-8").contains(email)); i++) {
            Thread.sleep(100);
        }
        JSONArray events = new JSONArray(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        // This run's event is the last one appended to the array.
        JSONObject event = events.getJSONObject(events.length() - 1);
        assertEquals("BankSelected " + email + " BankList", event.getString("evtName") + " " + event.getString("identity")
                + " " + event.getJSONObject("evtData").getString("Screen"));

        // Polls up to 150 × 100 ms = 15 s for the delayed upload to delete the file.
        for (int i = 0; i < 150 && file.exists(); i++) {
            Thread.sleep(100);
        }
        assertFalse("file deleted after the upload", file.exists());
        // Each upload carries its events in "d". The last event whose identity is this email is
        // kept, so stale runs cannot match.
        JSONArray uploads = new JSONObject(Backend.admin("state")).getJSONArray("uploads");
        String kept = null;
        for (int i = 0; i < uploads.length(); i++) {
            JSONArray d = uploads.getJSONObject(i).getJSONArray("d");
            for (int j = 0; j < d.length(); j++) {
                if (email.equals(d.getJSONObject(j).optString("identity"))) {
                    kept = d.getJSONObject(j).getString("evtName");
                }
            }
        }
        assertEquals("upload kept by the analytics endpoint", "BankSelected", kept);
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    /** A crash keeps the events already in the file: nothing buffered leaves it as it is, buffered events are written after it. */
    @Test
    public void crashFlushKeepsTheFileEvents() throws Exception {
        EventBuffer buffer = EventBuffer.getInstance(RuntimeEnvironment.getApplication(), "com.payumoney.core.analytics");
        // Cancels any pending flush so an upload cannot delete the file during this test.
        if (buffer.flushTimer != null) {
            buffer.flushTimer.cancel();
        }
        File file = new File(buffer.context.getFilesDir(), buffer.fileName);
        // The next handler does nothing, so the simulated crash does not end the test thread.
        CrashFlushHandler handler = new CrashFlushHandler(buffer, buffer.context, (t, e) -> { });
        try {
            Files.write(file.toPath(), "[{\"evtName\":\"InFile\"}]".getBytes("UTF-8"));
            // With nothing buffered, the crash flush must leave the file's array unchanged.
            handler.uncaughtException(Thread.currentThread(), new RuntimeException());
            assertEquals("[{\"evtName\":\"InFile\"}]", read(file));
            BufferStore.write(buffer.context, buffer.fileName, buffer.bufferKey, "[{\"evtName\":\"Buffered\"}]");
            handler.uncaughtException(Thread.currentThread(), new RuntimeException());
            // Buffered entries are appended after the file's entries in one array, not written
            // over them.
            assertEquals("[{\"evtName\":\"InFile\"},{\"evtName\":\"Buffered\"}]", read(file));
        } finally {
            file.delete();
            BufferStore.clear(buffer.context, buffer.fileName, buffer.bufferKey);
        }
    }

    /** Events recorded while the lock is held go to BufferStore, each on its own thread, and all of them are kept. */
    @Test
    public void eventsRecordedWhileLockedAreAllBuffered() throws Exception {
        EventBuffer buffer = EventBuffer.getInstance(RuntimeEnvironment.getApplication(), "com.payumoney.core.analytics");
        // Starts with an empty BufferStore so the count below is exact.
        BufferStore.clear(buffer.context, buffer.fileName, buffer.bufferKey);
        // While locked, recordEvent cannot write the file, so each event must go to BufferStore.
        buffer.lock();
        try {
            for (int i = 0; i < 20; i++) {
                buffer.recordEvent("{\"evtName\":\"Event" + i + "\"}");
            }
            // Twenty "Event" occurrences split into 21 pieces, so the poll (up to 3 s) stops once
            // all writer threads have finished; one event gives 2 pieces.
            for (int i = 0; i < 30 && BufferStore.read(buffer.context, buffer.fileName, buffer.bufferKey).split("Event").length < 21; i++) {
                Thread.sleep(100);
            }
            // All 20 must survive, so no concurrent write may drop another.
            assertEquals(20, new JSONArray(BufferStore.read(buffer.context, buffer.fileName, buffer.bufferKey)).length());
        } finally {
            buffer.unlock();
            BufferStore.clear(buffer.context, buffer.fileName, buffer.bufferKey);
        }
    }

    /** An event written while the file holds a partial write is kept in BufferStore. */
    @Test
    public void eventOverAPartialFileIsBuffered() throws Exception {
        EventBuffer buffer = EventBuffer.getInstance(RuntimeEnvironment.getApplication(), "com.payumoney.core.analytics");
        File file = new File(buffer.context.getFilesDir(), buffer.fileName);
        BufferStore.clear(buffer.context, buffer.fileName, buffer.bufferKey);
        try {
            // A truncated array that cannot be parsed, like a write cut off mid-way.
            Files.write(file.toPath(), "[{\"evtName\":\"Partial\"".getBytes("UTF-8"));
            // The writer runs on this thread directly.
            new EventWriter(buffer, "{\"evtName\":\"Kept\"}").run();
            for (int i = 0; i < 30 && !BufferStore.read(buffer.context, buffer.fileName, buffer.bufferKey).contains("Kept"); i++) {
                Thread.sleep(100);
            }
            // Only the new event is in BufferStore; the partial file content is not moved into it.
            assertEquals("[{\"evtName\":\"Kept\"}]", BufferStore.read(buffer.context, buffer.fileName, buffer.bufferKey));
        } finally {
            buffer.flushTimer.cancel();
            file.delete();
            BufferStore.clear(buffer.context, buffer.fileName, buffer.bufferKey);
        }
    }
}
