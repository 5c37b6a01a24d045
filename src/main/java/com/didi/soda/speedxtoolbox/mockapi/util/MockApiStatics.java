/*
 * Holds a static, mutable enabled flag, which is false until assigned, and an empty config type.
 */
package com.didi.soda.speedxtoolbox.mockapi.util;

/**
 * Mock静态配置类
 */
public class MockApiStatics {


    public static boolean enabled;

    /**
     * 静态配置
     */
    public static class MockApiLocalConfig {

    }

}
