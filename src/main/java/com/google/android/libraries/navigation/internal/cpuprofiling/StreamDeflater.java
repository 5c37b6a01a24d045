/*
 * Copies the whole input stream to the output stream, compressed with DEFLATE at the highest
 * level, in chunks of up to 1024 bytes.
 */
package com.google.android.libraries.navigation.internal.cpuprofiling;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterInputStream;

public final class StreamDeflater
{
    public static void deflate(InputStream inputStream, OutputStream outputStream) throws IOException
    {
        byte[] buffer = new byte[1024];
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);
        // Closing the DeflaterInputStream also closes inputStream. outputStream is neither flushed
        // nor closed here, so the caller handles both.
        try (DeflaterInputStream deflatedSource = new DeflaterInputStream(inputStream, deflater))
        {
            int bytesRead;

            // read returns -1 only after all input has been compressed. The Deflater is not in
            // nowrap mode, so the output includes the zlib header and checksum.
            while ((bytesRead = deflatedSource.read(buffer)) != -1)
            {
                outputStream.write(buffer, 0, bytesRead);
            }
        }
    }
}
