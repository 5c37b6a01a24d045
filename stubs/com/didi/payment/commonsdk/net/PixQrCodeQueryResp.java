// Stand-in for the wallet SDK's Pix QR code query answer (payment gateway, not available).
package com.didi.payment.commonsdk.net;

public class PixQrCodeQueryResp {

    public static class QRCodeData {
    }
}
