package com.didichuxing.security.cardverify;

/**
 * Gets one result code and message per verification.
 */
public interface CardVerifyCallback {
    /**
     * 返回验卡的结果
     * @param resultCode 结果码
     * @param msg 提示（或者描述）
     */
    void onCallback(int resultCode,String msg);
}
