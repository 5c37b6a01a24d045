/*
 * Holds six static string fields, each read through a package-private getter, so only classes in
 * com.didi.unifylogin.api can call these getters.
 */
package com.didi.unifylogin.api;

public class KeyStore {

    private static String keyA;

    private static String keyB;

    private static String keyC;

    private static String keyD;

    private static String keyE;

    private static String keyF;


    static String getKeyE() {
        return keyE;
    }

    static String getKeyF() {
        return keyF;
    }

    static String getKeyA() {
        return keyA;
    }

    static String getKeyB() {
        return keyB;
    }

    static String getKeyC() {
        return keyC;
    }

    static String getKeyD() {
        return keyD;
    }


}
