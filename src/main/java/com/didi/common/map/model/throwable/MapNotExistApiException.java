/*
 * A checked exception, so callers of a method that throws it must catch or declare it.
 */
package com.didi.common.map.model.throwable;

/**
 * Thrown when the map vendor in use has no such call.
 */
public class MapNotExistApiException extends Exception {

    public MapNotExistApiException(String message) {
        super(message);
    }
}
