package com.didi.sdk.logging.impl;

public class LoggerBinder {

    // holds the lazily created shared instance
    private static final class SingletonHolder {
        /**
         * Created on first access to SingletonHolder, through JVM class initialization.
         */
        private static final LoggerBinder INSTANCE = new LoggerBinder();
    }
}
