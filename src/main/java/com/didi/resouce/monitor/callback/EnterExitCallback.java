/*
 * Declares enter, leave and exit notifications for an implementer; nothing here fixes their order.
 */
package com.didi.resouce.monitor.callback;

public interface EnterExitCallback {

    void onEnter();

    void onLeave();

    void onExit();
}
