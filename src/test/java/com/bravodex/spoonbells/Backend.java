/*
 * Runs a local server process for tests and sends requests to it. ensureStarted launches it once
 * per JVM and waits until its port accepts TCP connections. admin and api send POST requests and
 * return the body text or parsed JSON. The static process field and the synchronized start stop
 * concurrent callers from launching two processes.
 */
package com.bravodex.spoonbells;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/** Starts the backend stand-in (stubs/backend/server.py) once for the test JVM and talks to its test control. */
public final class Backend {
    private static Process process;

    private Backend() {
    }

    /** Starts the server unless something already answers on 127.0.0.1:443; stopped when the JVM exits. */
    public static synchronized void ensureStarted() throws IOException, InterruptedException {
        // When something else already listens, no process is started here, and none is destroyed
        // at exit.
        if (process != null || answers()) {
            return;
        }
        new File("target/backend").mkdirs();
        // Errors are merged into the output and written to the log file, whose directory is
        // created first.
        process = new ProcessBuilder("python3", "stubs/backend/server.py").redirectErrorStream(true)
                .redirectOutput(new File("target/backend/server.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        // Up to 200 probes, 100 ms apart plus up to 500 ms per refused probe; the loop throws only
        // if the process has exited.
        for (int i = 0; i < 200 && !answers(); i++) {
            if (!process.isAlive()) {
                throw new IllegalStateException("backend stand-in exited; see target/backend/server.log");
            }
            Thread.sleep(100);
        }
    }

    /** POSTs to https://app.example/_admin/PATH (e.g. "otp?mob=9876543210") and returns the JSON answer. */
    public static String admin(String path) throws IOException {
        return post("https://app.example/_admin/" + path, "");
    }

    /** POSTs a form to https://app.example/api/NAME/ as the app does (fields as name, value pairs) and returns its JSON answer. */
    public static JSONObject api(String name, String... fields) throws IOException, JSONException {
        StringBuilder form = new StringBuilder();
        // Fields come in name, value pairs; only values are URL-encoded, so "mob", "98 76" gives
        // "mob=98+76". An odd count makes fields[i + 1] throw.
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        return new JSONObject(post("https://app.example/api/" + name + "/", form.toString()));
    }

    private static String post(String url, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // For statuses of 400 and above getInputStream throws IOException, so an error answer
        // reaches the caller as an exception.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static boolean answers() {
        try (Socket s = new Socket()) {
            // Each probe waits at most 500 ms to connect.
            s.connect(new InetSocketAddress("127.0.0.1", 443), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
