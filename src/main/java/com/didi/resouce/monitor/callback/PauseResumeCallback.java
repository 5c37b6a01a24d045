/*
 * Declares the pause and resume notifications that an implementer must handle.
 */
package com.didi.resouce.monitor.callback;

public interface PauseResumeCallback {

    void onPause();

    void onResume();
}
