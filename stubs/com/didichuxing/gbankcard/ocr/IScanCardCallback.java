// Stand-in for the bank card OCR SDK's result callback (maker's code).
package com.didichuxing.gbankcard.ocr;

import androidx.annotation.NonNull;

public interface IScanCardCallback {
    void onScanResult(@NonNull ScanCardResult result);
}
