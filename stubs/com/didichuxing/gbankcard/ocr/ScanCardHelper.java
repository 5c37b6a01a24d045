// Stand-in for the bank card OCR SDK (maker's code; a camera recognizer, not rebuilt): no device scans cards here.
package com.didichuxing.gbankcard.ocr;

import android.content.Context;

public class ScanCardHelper {

    public static boolean supportScan(Context context) {
        return false;
    }

    /** Answers at once with code 1 (no scanner). */
    public static void scan(Context context, ScanCardParam param, IScanCardCallback callback) {
        ScanCardResult result = new ScanCardResult();
        result.code = 1;
        callback.onScanResult(result);
    }

    public static void onOcrVerifyDone(boolean success) {
    }
}
