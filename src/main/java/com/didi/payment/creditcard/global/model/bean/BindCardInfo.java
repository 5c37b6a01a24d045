/*
 * Holds the bind card settings that BindCardRpc.getBindCardInfo returns: toggle names, a notice,
 * the two scan flags as ints and the vendor type.
 */
package com.didi.payment.creditcard.global.model.bean;

/**
 * The payment gateway's bind card settings.
 */
public class BindCardInfo {
    public String validator_name;
    public String black_card_name;
    public String notice_msg;
    public int ocr_flag;
    public int ocr_verify_flag;
    public int vendor_type;
}
