// Replacement for the YHttp library (com.yutils.http.YHttp), written from the app's callers:
// GET, form POST and multipart upload over HttpURLConnection.
package com.yutils.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.yutils.http.contract.YHttpListener;
import com.yutils.http.model.Upload;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each request runs on a daemon pool thread; the listener is called on the main thread.
 *
 * The setting hzjj.baseUrl (system property) or HZJJ_BASE_URL (environment) replaces the
 * scheme+host[+port] of every URL, keeping path and query, so that runs reach a local server and
 * never the hosts the app names. Unset, the URL is used as written. Query text that the callers
 * concatenate unencoded (Chinese, spaces, commas) is percent-encoded as UTF-8 before sending.
 */
public class YHttp {
    private static final String TAG = "YHttp";

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "yhttp");
        t.setDaemon(true);
        return t;
    });

    public static YHttp create() {
        return new YHttp();
    }

    public void get(String url, YHttpListener listener) {
        send(url, listener, conn -> conn.setRequestMethod("GET"));
    }

    /** Form post: one field per map entry, each value as String.valueOf gives it. */
    public void post(String url, Map<String, Object> params, YHttpListener listener) {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (form.length() > 0) form.append('&');
            form.append(formEncode(e.getKey())).append('=').append(formEncode(String.valueOf(e.getValue())));
        }
        byte[] body = form.toString().getBytes(StandardCharsets.UTF_8);
        send(url, listener, conn -> {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
        });
    }

    /**
     * multipart/form-data post: params ("k=v&k2=v2", may be empty) become text parts, each Upload a
     * file part under its own name.
     */
    public void upload(String url, String params, List<Upload> uploads, YHttpListener listener) {
        send(url, listener, conn -> {
            String boundary = "----yhttp" + UUID.randomUUID().toString().replace("-", "");
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            try (OutputStream out = conn.getOutputStream()) {
                if (params != null && params.length() > 0) {
                    for (String pair : params.split("&")) {
                        int eq = pair.indexOf('=');
                        String name = eq < 0 ? pair : pair.substring(0, eq);
                        String value = eq < 0 ? "" : pair.substring(eq + 1);
                        write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name
                                + "\"\r\n\r\n" + value + "\r\n");
                    }
                }
                for (Upload upload : uploads) {
                    String fileName = upload.getFile().getName();
                    write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + upload.getName()
                            + "\"; filename=\"" + fileName + "\"\r\nContent-Type: " + contentType(fileName) + "\r\n\r\n");
                    out.write(Files.readAllBytes(upload.getFile().toPath()));
                    write(out, "\r\n");
                }
                write(out, "--" + boundary + "--\r\n");
            }
        });
    }

    private interface Setup {
        void apply(HttpURLConnection conn) throws IOException;
    }

    private void send(String url, YHttpListener listener, Setup setup) {
        // Created on the calling thread's side but bound to the main looper, where the app's views live.
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            byte[] body = null;
            String error = null;
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(mapUrl(url)).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                setup.apply(conn);
                int code = conn.getResponseCode();
                InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
                byte[] bytes = in == null ? new byte[0] : readAll(in);
                if (code >= 200 && code < 300) {
                    body = bytes;
                } else {
                    error = "HTTP " + code + " " + new String(bytes, StandardCharsets.UTF_8);
                }
            } catch (Exception e) {
                error = e.toString();
            } finally {
                if (conn != null) conn.disconnect();
            }
            final byte[] result = body;
            final String failure = error;
            main.post(() -> {
                // The callers' success bodies throw on unexpected data (missing keys, Gson
                // mismatches); that ends the callback only, as it must not take the app down.
                try {
                    if (result != null) {
                        listener.success(result, new String(result, StandardCharsets.UTF_8));
                    } else {
                        listener.fail(failure);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "listener failed for " + url, e);
                }
            });
        });
    }

    /** Puts the configured base in place of scheme+host[+port] and percent-encodes what HTTP can't carry. */
    static String mapUrl(String url) {
        String base = System.getProperty("hzjj.baseUrl");
        if (base == null || base.isEmpty()) base = System.getenv("HZJJ_BASE_URL");
        int scheme = url.indexOf("://");
        if (base != null && !base.isEmpty() && scheme >= 0) {
            int end = url.length();
            for (char c : new char[]{'/', '?', '#'}) {
                int i = url.indexOf(c, scheme + 3);
                if (i >= 0 && i < end) end = i;
            }
            while (base.endsWith("/")) base = base.substring(0, base.length() - 1);
            url = base + url.substring(end);
        }
        StringBuilder sb = new StringBuilder();
        int query = url.indexOf('?');
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);
            boolean hexEscape = c == '%' && i + 2 < url.length() && isHex(url.charAt(i + 1)) && isHex(url.charAt(i + 2));
            // '+' and '#' are encoded inside the query so that a form decoder gets them back as written.
            boolean unsafe = c <= ' ' || c >= 0x7f || "\"<>\\^`{|}".indexOf(c) >= 0
                    || (c == '%' && !hexEscape) || (query >= 0 && i > query && (c == '+' || c == '#'));
            if (!unsafe) {
                sb.append(c);
                continue;
            }
            int len = Character.isHighSurrogate(c) && i + 1 < url.length() ? 2 : 1;
            for (byte b : url.substring(i, i + len).getBytes(StandardCharsets.UTF_8)) {
                sb.append('%').append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)))
                        .append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
            }
            i += len - 1;
        }
        return sb.toString();
    }

    private static boolean isHex(char c) {
        return Character.digit(c, 16) >= 0;
    }

    private static String formEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String contentType(String fileName) {
        String lower = fileName.toLowerCase();
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".png")) return "image/png";
        return "application/octet-stream";
    }

    private static void write(OutputStream out, String s) throws IOException {
        out.write(s.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = is.read(chunk)) > 0) buf.write(chunk, 0, n);
            return buf.toByteArray();
        }
    }
}
