// Stand-in for the foundation SDK's HTTP body.
package com.didichuxing.foundation.net.http;

import com.didichuxing.foundation.net.MimeType;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface HttpEntity extends Closeable {
    MimeType getContentType();

    long getContentLength();

    InputStream getContent() throws IOException;
}
