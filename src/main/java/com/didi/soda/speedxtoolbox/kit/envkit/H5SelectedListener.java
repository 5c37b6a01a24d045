/*
 * Empty listener type taken by EnvironmentKit.Builder.setH5SelectedListener; it declares no
 * callbacks.
 */
package com.didi.soda.speedxtoolbox.kit.envkit;

public interface H5SelectedListener {

}
