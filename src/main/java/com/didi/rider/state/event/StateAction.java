/*
 * Callback unit whose on() RiderStateMachine.runActions calls for each registration.
 */
package com.didi.rider.state.event;

public abstract class StateAction {
    public abstract void on();
}
