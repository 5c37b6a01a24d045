// Stand-in for the maker's assembly library's serial task: work done on the queue's thread, then
// its result handed over on the main thread; or canceled before it ran.
package com.didi.nova.assembly.serial;

public abstract class SerialTask {

    public abstract void onWorkThread();

    public abstract void onMainThread();

    public void onCancel() {
    }
}
