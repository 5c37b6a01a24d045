/*
 * Callback that receives the query data for a detected QR code.
 */
package com.didi.payment.commonsdk.ui.listener;

import com.didi.payment.commonsdk.net.PixQrCodeQueryResp;

public interface QRCodeDetectListener {
    void onQRCodeDetected(PixQrCodeQueryResp.QRCodeData qrCode);
}
