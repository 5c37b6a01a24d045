package com.didi.beatles.im.access.msg;

/**
 * 常量类
 */
public class MsgContants {

    /**
     * 业务模板1
     */
    public static final int OPERATION_MSG_TEMPLATE1 = 1;

    /**
     * 业务模板2
     */
    public static final int OPERATION_MSG_TEMPLATE2 = 2;

    /**
     * 业务模板3
     */
    public static final int OPERATION_MSG_TEMPLATE3 = 3;

    /**
     * 业务模板4
     */
    public static final int OPERATION_MSG_TEMPLATE4 = 4;

    /**
     * 业务消息
     */
    public static final int MSG_TYPE_OPERATION = 1;

    /**
     * 通用订单消息
     */
    public static final int MSG_TYPE_ORDER = 2;
}
