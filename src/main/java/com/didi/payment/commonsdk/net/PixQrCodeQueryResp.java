/*
 * Neither this class nor its nested QRCodeData declares fields, so both carry no data.
 */
package com.didi.payment.commonsdk.net;

/**
 * The Pix QR code query answer.
 */
public class PixQrCodeQueryResp {

    public static class QRCodeData {
    }
}
