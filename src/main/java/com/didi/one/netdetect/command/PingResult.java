/*
 * Summarizes one ping run from its standard output and error text. When the output is empty, the
 * constructor fills failure defaults; otherwise calculate uses PingOutputParser to derive the IP,
 * reply count and mean time. The getters and isSuccess then read these fixed values.
 */
package com.didi.one.netdetect.command;

import android.text.TextUtils;

import com.didi.one.netdetect.b.PingOutputParser;

import java.util.List;

public class PingResult {
    /**
     * 命令返回的正常字符串
     */
    private String normalValue;
    /**
     * 命令返回的错误字符串
     */
    private String errValue;

    private String ip;

    private int totalCount;

    private int sucCount;

    private int failCount;

    private float averageTime;

    /**
     * 构造ping结果对象
     *
     * @param totalCount  探测总次数
     * @param normalValue 正常结果
     * @param errValue    错误结果
     */
    public PingResult(int totalCount, String normalValue, String errValue) {
        this.normalValue = normalValue;
        this.errValue = errValue;
        this.totalCount = totalCount;
        if (TextUtils.isEmpty(this.normalValue)) {
            // ping命令没有正常结果返回
            ip = "";
            failCount = totalCount;
            // -1 marks that no average exists, and sucCount stays 0 here.
            averageTime = -1;
        } else {
            calculate();
        }

    }

    private void calculate() {
        ip = PingOutputParser.parseIp(normalValue);
        List<String> timeList = PingOutputParser.parseTimes(normalValue);
        sucCount = timeList.size();
        // For example, totalCount 4 with parsed times 10.0, 12.0 and 14.0 gives sucCount 3,
        // failCount 1 and averageTime 12.0.
        failCount = totalCount - sucCount;
        if (sucCount == 0) {
            averageTime = -1;
        } else {
            float timeSum = 0.0f;
            for (String value : timeList) {
                try {
                    timeSum += Float.parseFloat(value);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            averageTime = timeSum / sucCount;
        }
    }

    public String getNormalValue() {
        return normalValue;
    }

    public String getIp() {
        return ip;
    }

    public int getFailCount() {
        return failCount;
    }

    public float getAverageTime() {
        return averageTime;
    }

    public boolean isSuccess() {
        // True only when there was output and at least one reply time was parsed, that is,
        // sucCount > 0.
        return !TextUtils.isEmpty(normalValue) && failCount < totalCount;
    }

    public String getErrValue() {
        return errValue;
    }

    @Override
    public String toString() {
        return "PingResult{" +
                "normalValue='" + normalValue + '\'' +
                ", errValue='" + errValue + '\'' +
                ", ip='" + ip + '\'' +
                ", totalCount=" + totalCount +
                ", sucCount=" + sucCount +
                ", failCount=" + failCount +
                ", averageTime=" + averageTime +
                '}';
    }
}
