/*
 * Gson-mapped wallet summary holding the balance as an integer and as a display string, the
 * currency, a delivery count, online time text and the wallet page URL.
 */
package com.didi.rider.net.entity;

import com.google.gson.annotations.SerializedName;

public class WalletEntity {

    /**
     * 钱包当前余额， 单位：分
     */
    @SerializedName("fenAmount")
    public int fenAmount;

    /**
     * 钱包当前余额， 字符串格式
     */
    @SerializedName("fenAmount_display")
    public String fenAmountDisplay;

    /**
     * 币种
     */
    @SerializedName("currency")
    public String currency;

    /**
     * 配送数量
     */
    @SerializedName("deliveryCount")
    public int deliveryCount;

    /**
     * 在线时长
     */
    @SerializedName("onlineTimeStr")
    public String onlineTimeStr;

    /**
     * 钱包页面地址
     */
    @SerializedName("walletUrl")
    public String walletUrl;

    @Override
    public String toString() {
        // fenAmountDisplay is left out, so only the other five fields appear in the output.
        return "{fenAmount: " + fenAmount + " currency: " + currency + " deliveryCount: " + deliveryCount + " onlineTimeStr: " + onlineTimeStr + " walletUrl: " + walletUrl + "}";
    }
}
