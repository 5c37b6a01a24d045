/*
 * An OkHttp request body that uploads one byte range of a file, beginning at offset and spanning
 * length bytes. writeTo reads that range into memory and then writes exactly length bytes to the
 * sink. fromFile covers the whole file with a multipart/form-data type.
 */
package com.didi.sdk.logging.upload2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSink;

public class FileRangeRequestBody extends RequestBody {
    private static final MediaType MULTIPART_TYPE = MediaType.parse("multipart/form-data");

    private final File file;
    private final long offset;
    private final long length;
    private final MediaType mediaType;

    public FileRangeRequestBody(MediaType contentType, File fileRef,
                                long startIndex, long len) {
        mediaType = contentType;
        file = fileRef;
        offset = startIndex;
        length = len;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public long contentLength() {
        // Reports the range size rather than the file size, so it must agree with what writeTo
        // sends.
        return length;
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        byte[] dataChunk;
        Buffer buffer = new Buffer();
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "r");
            randomAccessFile.seek(offset);
            // The whole range is held in one array, so length is cast to int and must fit in one.
            dataChunk = new byte[(int) length];
            randomAccessFile.read(dataChunk);
            buffer.write(dataChunk);
            // Writes exactly length bytes from the buffer, which matches contentLength.
            bufferedSink.write(buffer, length);
        } finally {
            // Closed in finally so the file handle is released even when the seek, read or write
            // throws.
            Util.closeQuietly(randomAccessFile);
            Util.closeQuietly(buffer);
        }
    }

    public static FileRangeRequestBody fromFile(final File fileRef) {
        // Null is rejected here, before fileRef.length() is called.
        if (fileRef == null) {
            throw new NullPointerException("content == null");
        }
        return new FileRangeRequestBody(MULTIPART_TYPE, fileRef, 0, fileRef.length());
    }
}
