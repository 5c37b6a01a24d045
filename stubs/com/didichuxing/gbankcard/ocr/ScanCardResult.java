// Stand-in for the bank card OCR SDK's result (maker's code): code 0 is a read card.
package com.didichuxing.gbankcard.ocr;

public class ScanCardResult {
    public int code;
    public int type;
    public String cardNum;
}
