package com.didi.one.netdetect.a;

import java.util.Map;

/**
 * 签名生成器
 */
public interface SignGenerator {
    /**
     * 根据参数生成签名
     * @param params 上传请求参数 Map对象
     * @return String 签名结果
     */
    String genSign(Map<String, String> params);
}
