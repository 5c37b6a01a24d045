// Stand-in for the remote-config SDK's experiment interface (maker's code, not available).
package com.didichuxing.apollo.sdk;

public interface Experiment {

    /** The param under key, as the type of defaultValue; defaultValue when absent or of another kind. */
    <T> T getParam(String key, T defaultValue);

    String getString(String key, String defaultValue);
}
