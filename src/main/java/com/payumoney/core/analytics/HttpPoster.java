/*
 * Sends a JSON body with a blocking HTTP POST and reports the result through the callback.
 * onSuccess is called only for a status from 200 to 299. onFailure is called for any other status,
 * or for an IOException while connecting, writing or reading. The connection is disconnected in
 * finally on every path.
 */
package com.payumoney.core.analytics;

import com.payumoney.core.callback.ResultCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts the events JSON to the upload endpoint and reports the outcome to the callback: onSuccess
 * for a 2xx answer, onFailure for any other answer or a connection failure. It blocks, so it runs
 * on the upload timer's thread.
 */
class HttpPoster {

    void post(String url, String json, ResultCallback callback) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            // Both limits are in milliseconds: 15 seconds to connect and 15 seconds between reads,
            // after which an IOException ends in onFailure.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            out.write(json.getBytes("UTF-8"));
            out.close();
            int code = connection.getResponseCode();
            // Statuses of 400 and above carry their body on the error stream, which can be null
            // when there is none. The body is read to the end and discarded, because only the
            // status picks the callback: 204 gives onSuccess, 304 gives onFailure.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                while (in.read(buffer) != -1) {
                }
                in.close();
            }
            if (code >= 200 && code < 300) {
                callback.onSuccess();
            } else {
                callback.onFailure();
            }
        } catch (IOException e) {
            e.printStackTrace();
            callback.onFailure();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
