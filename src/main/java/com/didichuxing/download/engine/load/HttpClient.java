/*
 * Minimal HTTP contract for downloads: connect, optionally as a HEAD request, then read status,
 * length and body, and disconnect. The factory makes one client per URL and byte range.
 */
package com.didichuxing.download.engine.load;

import java.io.IOException;
import java.io.InputStream;

public interface HttpClient {

    void connect(boolean head) throws IOException;

    void disconnect();

    int getContentLength();

    boolean isSuccessful();

    InputStream getInputStream() throws IOException;

    public interface HttpFactory {
        HttpClient create(String url, long rangeStart, long rangeEnd);
    }
}
