// Stand-in for the QR decoder core (maker's QR SDK, not in this tree), handing on to ZXing: reads the text from a code's sampled modules with ZXing's decoder.
package com.didi.dqr.qrcode.decoder;

import com.didi.dqr.common.BitMatrix;
import com.didi.dqr.common.Result;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.qrcode.decoder.Decoder;

import java.util.Map;

public class QRCodeDecoder {
    private final Decoder decoder = new Decoder();

    @SuppressWarnings("unchecked")
    public Result decode(BitMatrix bits, Map hints) throws FormatException, ChecksumException {
        return new Result(decoder.decode(bits.matrix, (Map<DecodeHintType, ?>) hints).getText());
    }
}
