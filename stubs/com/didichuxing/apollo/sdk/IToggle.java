// Stand-in for the remote-config SDK's toggle interface (maker's code, not available).
package com.didichuxing.apollo.sdk;

public interface IToggle {

    boolean allow();

    boolean isEnabled();

    Experiment getExperiment();
}
