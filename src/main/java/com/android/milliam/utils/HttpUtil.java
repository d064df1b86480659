/*
 * postJson performs one blocking POST of a UTF-8 JSON body with 10-second connect and read
 * timeouts and returns the reply body read through ConfigUtils.readText. Android forbids network
 * calls on the main thread, so callers run it elsewhere, as AbManager does on its worker.
 */
package com.android.milliam.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpUtil {
    private static final int TIMEOUT_MILLIS = 10_000;

    /** Posts a JSON body and returns the reply's body; a reply other than 2xx is an IOException. */
    public static String postJson(String url, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // This is needed before getOutputStream can be used to send a body.
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // This sends the request and waits for the status line.
            int code = connection.getResponseCode();
            // Integer division keeps the hundreds digit: 200 and 204 give 2 and pass, while 302
            // gives 3 and 404 gives 4 and throw.
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return ConfigUtils.readText(in);
            }
        } finally {
            // The connection is released whether the call returns or throws.
            connection.disconnect();
        }
    }
}
