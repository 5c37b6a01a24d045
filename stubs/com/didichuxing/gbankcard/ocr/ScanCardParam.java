// Stand-in for the bank card OCR SDK's scan settings (maker's code).
package com.didichuxing.gbankcard.ocr;

public class ScanCardParam {
    public final int scanType;
    public final String userId;
    public final String countryCode;
    public final String cardBin;

    private ScanCardParam(Builder builder) {
        scanType = builder.scanType;
        userId = builder.userId;
        countryCode = builder.countryCode;
        cardBin = builder.cardBin;
    }

    public static class Builder {
        private final int scanType;
        private final String userId;
        private String countryCode;
        private String cardBin;

        public Builder(int scanType, String userId) {
            this.scanType = scanType;
            this.userId = userId;
        }

        public Builder countryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder cardBin(String cardBin) {
            this.cardBin = cardBin;
            return this;
        }

        public ScanCardParam build() {
            return new ScanCardParam(this);
        }
    }
}
