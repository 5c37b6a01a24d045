package com.didi.onekeyshare.entity;

import java.io.Serializable;

/**
 * 分享面板的说明信息
 */
public class ShareInstrInfo implements Serializable {
}
