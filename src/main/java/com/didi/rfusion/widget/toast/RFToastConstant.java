package com.didi.rfusion.widget.toast;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 本地Toast的常量类
 */
public interface RFToastConstant {
    /**
     * Toast提示类型
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {
    }
}
