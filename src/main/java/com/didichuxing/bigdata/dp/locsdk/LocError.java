/*
 * Mutable error holder whose code lives in the public errInfo field that getCode and setCode also
 * read and write; BaseLocator fills one passed in, and the location manager builds one at a
 * one-shot timeout.
 */
package com.didichuxing.bigdata.dp.locsdk;

/**
 * Why a location could not be had: a code and a message.
 */
public class LocError {

    public int errInfo;
    private String message;
    private String source;

    public LocError(int code) {
        this.errInfo = code;
    }

    public int getCode() {
        return errInfo;
    }

    public void setCode(int code) {
        this.errInfo = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** The provider that failed, when known. */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Returns the same field as getMessage.
     */
    public String getErrorMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Prints code and message only; the source is left out.
        return "LocError{" + errInfo + ", " + message + "}";
    }
}
