/*
 * Names a thread through a helper that also takes a fixed tag string, and runs
 * SystemUtil.getCpuInfo on it, off the caller's thread.
 */
package com.didichuxing.upgrade.util;

final class CpuInfoThread extends Thread {

    CpuInfoThread(String name) {
        super(com.didiglobal.booster.instrument.i.a(name, "\u200bcom.didichuxing.upgrade.util.SystemUtil$1"));
    }

    @Override
    public void run() {
        SystemUtil.getCpuInfo();
    }
}
