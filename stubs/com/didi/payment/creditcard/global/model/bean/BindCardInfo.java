// Stand-in for the card SDK's bind card settings answer (payment gateway, not available).
package com.didi.payment.creditcard.global.model.bean;

public class BindCardInfo {
    public String validator_name;
    public String black_card_name;
    public String notice_msg;
    public int ocr_flag;
    public int ocr_verify_flag;
    public int vendor_type;
}
