/*
 * Performs a blocking HTTP GET and returns the whole response body as UTF-8 text. For statuses of
 * 400 and above it reads the error stream instead of the input stream, so callers get the
 * service's error JSON rather than an exception.
 */
package com.alivc.player;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpClientUtil {

    /**
     * Returns the body as UTF-8 text. For an error status it returns the error body, since the
     * service answers errors with a JSON body that holds "Code". A failed connection throws.
     */
    public static String doHttpGet(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            // Copies in 4 KB chunks until read returns -1 at end of stream.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            in.close();
            return out.toString("UTF-8");
        } finally {
            // disconnect runs even when reading throws.
            connection.disconnect();
        }
    }
}
