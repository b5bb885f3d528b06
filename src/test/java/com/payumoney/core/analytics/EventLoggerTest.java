package com.payumoney.core.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.bravodex.spoonbells.Backend;
import com.payumoney.core.OtpService;
import com.payumoney.core.PayUmoneySdkInitializer;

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
        String email = "t6-" + System.nanoTime() + "@mail.example";
        OtpService.getInstance().setPaymentParam(app, new PayUmoneySdkInitializer.PaymentParam.Builder()
                .setEmail(email).setPhone("9800000006").setMerchantId("5960507").build());
        EventLogger.log(app, "Dropped", new HashMap<String, Object>(), "firebase");
        HashMap<String, Object> data = new HashMap<>();
        data.put("Screen", "BankList");
        EventLogger.log(app, "BankSelected", data, "CleverTap");

        File file = new File(EventBuffer.getInstance(app, "com.payumoney.core.analytics").context.getFilesDir(), "com.payumoney.core.analytics");
        for (int i = 0; i < 50 && !(file.exists() && new String(Files.readAllBytes(file.toPath()), "UTF-8").contains(email)); i++) {
            Thread.sleep(100);
        }
        JSONArray events = new JSONArray(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        JSONObject event = events.getJSONObject(events.length() - 1);
        assertEquals("BankSelected " + email + " BankList", event.getString("evtName") + " " + event.getString("identity")
                + " " + event.getJSONObject("evtData").getString("Screen"));

        for (int i = 0; i < 150 && file.exists(); i++) {
            Thread.sleep(100);
        }
        assertFalse("file deleted after the upload", file.exists());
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
}
