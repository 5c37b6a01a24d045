// Stand-in for the foundation SDK's HTTP body base; the length is unknown (-1) unless a subclass knows it.
package com.didichuxing.foundation.net.http;

import com.didichuxing.foundation.net.MimeType;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public abstract class AbstractHttpEntity implements HttpEntity {

    public static AbstractHttpEntity newInstance(String mimeType, String content) {
        return newInstance(MimeType.parse(mimeType), content.getBytes(StandardCharsets.UTF_8));
    }

    public static AbstractHttpEntity newInstance(final MimeType mimeType, final byte[] content) {
        return new BytesEntity(mimeType, content);
    }

    @Override
    public long getContentLength() {
        return -1;
    }

    @Override
    public void close() throws IOException {
    }

    private static final class BytesEntity extends AbstractHttpEntity {
        private final MimeType mimeType;
        private final byte[] content;

        BytesEntity(MimeType mimeType, byte[] content) {
            this.mimeType = mimeType;
            this.content = content;
        }

        @Override
        public MimeType getContentType() {
            return mimeType;
        }

        @Override
        public long getContentLength() {
            return content.length;
        }

        @Override
        public InputStream getContent() {
            return new ByteArrayInputStream(content);
        }
    }
}
