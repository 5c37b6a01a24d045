package com.didi.onekeyshare.entity;

import java.io.Serializable;

/**
 * 分享面板上方的说明
 */
public class ShareInstrInfo implements Serializable {
    public String title;
    public String content;
}
