/*
 * CardAddPresenter reads errNo 0 with no url as accepted and polls, and errNo 0 with a url as the
 * page to open. After those it checks ERR_CARD_BOUND, then ERR_OCR_VERIFY, then failGuide, and
 * last errMsg.
 */
package com.didi.payment.creditcard.global.model.bean;

/**
 * The payment gateway's answer to a card signing. It may ask for a further step: the bank's
 * verification page to open (url, with how it is requested), a failure's guide texts, or by errNo
 * a card bound already or a card that must be scanned.
 */
public class SignResult {
    /** errNo of a card bound already: the rider may bind it again as an update. */
    public static final int ERR_CARD_BOUND = 10001;
    /** errNo of a card that must be scanned before it is bound. */
    public static final int ERR_OCR_VERIFY = 10002;

    public int errNo;
    public String errMsg;
    public String url;
    public String requestType;
    public String postData;
    /**
     * When present and no errNo rule applied, its four texts go to the view's failure guide dialog
     * in field order.
     */
    public FailGuide failGuide;

    public static class FailGuide {
        public String title;
        public String content;
        public String leftTip;
        public String rightTip;
    }
}
