// Replacement for the YHttp library's listener (com.yutils.http), written from the app's callers.
package com.yutils.http.contract;

/**
 * Result of one request, delivered on the main thread: the body as bytes and as UTF-8 text, or a
 * failure text.
 */
public interface YHttpListener {
    void success(byte[] bytes, String value) throws Exception;

    void fail(String value);
}
