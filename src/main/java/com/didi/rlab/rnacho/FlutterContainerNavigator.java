/*
 * Callbacks for opening a Flutter container with parameters and closing it with a result.
 */
package com.didi.rlab.rnacho;

import java.util.HashMap;
import java.util.Map;

public interface FlutterContainerNavigator {
    void openFlutterContainer(String container, HashMap<String, Object> params, String pageId);
    void closeFlutterContainer(String container, Map<String, Object> result);
}
