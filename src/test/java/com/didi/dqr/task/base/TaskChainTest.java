/*
 * Runs the binarize, detect and decode tasks in a TaskChain over a grayscale frame built from a
 * ZXing BitMatrix. A QR code of a known text must decode to that text, with the context left at
 * the decode step. An all-white frame must give no result.
 */
package com.didi.dqr.task.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.didi.dqr.DecodeHints;
import com.didi.dqr.LuminanceSource;
import com.didi.dqr.task.binarizer.BinarizerTask;
import com.didi.dqr.task.decode.DecodeTask;
import com.didi.dqr.task.detect.DetectTask;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskChainTest {

    @Test
    public void binarizeDetectAndDecodeReadTheCode() throws Exception {
        TaskContext context = scan(image("https://example.com/r/42"));
        assertEquals("https://example.com/r/42", context.getResult().getText());
        // The chain ends with the context marked as being at the decode step.
        assertEquals(DqrTaskType.TASK_DECODE, context.taskType);
    }

    @Test
    public void aBlankImageDecodesToNothing() throws Exception {
        // A new BitMatrix has no set bits, so every pixel is white.
        TaskContext context = scan(new Source(new BitMatrix(200, 200)));
        // The chain may return null or a context without a result. The test accepts either.
        assertNull(context == null ? null : context.getResult());
    }

    private static TaskContext scan(LuminanceSource source) {
        TaskContext context = new TaskContext();
        context.setSource(source);
        context.setHints(new DecodeHints());
        // The tasks run in the order they are added: binarize, then detect, then decode.
        return new TaskChain().addTask(new BinarizerTask()).addTask(new DetectTask()).addTask(new DecodeTask())
                .run(context);
    }

    private static LuminanceSource image(String text) throws Exception {
        return new Source(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200));
    }

    /** A camera frame: dark modules on white. */
    private static final class Source extends LuminanceSource {
        private final byte[] pixels;

        Source(BitMatrix matrix) {
            super(matrix.getWidth(), matrix.getHeight());
            // One byte per pixel in row-major order. For a 200-wide frame, pixel x=3, y=2 is at
            // index 2*200+3 = 403.
            pixels = new byte[getWidth() * getHeight()];
            for (int y = 0; y < getHeight(); y++) {
                for (int x = 0; x < getWidth(); x++) {
                    // Set modules become 0 (dark). Unset ones become 255, stored as the byte -1
                    // and read as unsigned white.
                    pixels[y * getWidth() + x] = (byte) (matrix.get(x, y) ? 0 : 255);
                }
            }
        }

        @Override
        public byte[] getRow(int y, byte[] row) {
            // The caller's array is reused when it is long enough. Otherwise a new row is
            // allocated.
            byte[] out = row != null && row.length >= getWidth() ? row : new byte[getWidth()];
            System.arraycopy(pixels, y * getWidth(), out, 0, getWidth());
            return out;
        }

        @Override
        public byte[] getMatrix() {
            return pixels;
        }
    }
}
