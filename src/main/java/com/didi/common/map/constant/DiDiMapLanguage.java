/*
 * Deprecated enum of three map label language choices.
 */
package com.didi.common.map.constant;

@Deprecated
public enum DiDiMapLanguage {
    // 简体中文
    LAN_CHINESE,
    // 英文
    LAN_ENGLISH,
    // 繁体
    LAN_CHINESE_FON
}
