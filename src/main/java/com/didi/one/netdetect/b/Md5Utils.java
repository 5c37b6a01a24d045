/*
 * Computes the MD5 of a stream's contents as a lowercase hex string.
 */
package com.didi.one.netdetect.b;

import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public class Md5Utils {

    /**
     * 获取输入流内容的md5值，失败时返回null
     */
    public static String md5(InputStream ins) {
        String result = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[1024 * 8];
            int len;
            while ((len = ins.read(buffer)) > 0) {
                md.update(buffer, 0, len);
            }
            byte[] digest = md.digest();
            // Signum 1 keeps the value positive, and %032x pads to 32 hex digits, so digests with
            // leading zero bytes keep their zeros.
            BigInteger bigInt = new BigInteger(1, digest);
            result = String.format("%032x", bigInt);
        } catch (Exception e) {
            // ignored
        }
        // Any exception yields null; the stream is read to its end but not closed here.
        return result;
    }
}
