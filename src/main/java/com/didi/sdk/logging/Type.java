/*
 * The name field is lowercase, while the enum's name() still returns the constant, e.g. "LOG".
 */
package com.didi.sdk.logging;

/**
 * Kind of log file; its name starts the file's name.
 */
enum Type {
    LOG("log"), BINARY("binary");

    final String name;

    Type(String name) {
        this.name = name;
    }
}
