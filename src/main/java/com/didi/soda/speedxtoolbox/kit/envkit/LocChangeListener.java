/*
 * Empty listener type taken by EnvironmentKit.Builder.setLocChangeListener; it declares no
 * callbacks.
 */
package com.didi.soda.speedxtoolbox.kit.envkit;

public interface LocChangeListener {

}
