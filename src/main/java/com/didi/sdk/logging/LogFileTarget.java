package com.didi.sdk.logging;

import java.io.File;
import java.util.Date;

/**
 * 目标日志文件
 */
abstract class LogFileTarget {

    /**
     * 上次更新文件的时间
     */
    protected Date timestamp = new Date();

    /**
     * 刷新文件时间
     *
     * @param timestamp 文件修改时间
     */
    public void setTimestamp(long timestamp) {
        // Updates the existing Date in place, so anyone holding this object, such as the cleaner,
        // sees the new time.
        this.timestamp.setTime(timestamp);
    }

    /**
     * 是否需要回滚，这里相当于更新文件所做的操作
     *
     * @param curFile 当前文件
     * @return true ,需要回滚到新的文件
     */
    public abstract boolean shouldRoll(File curFile);

    /**
     * 清理无效的文件
     */
    public abstract void cleanup();

    /**
     * 文件路径
     */
    public abstract String getFilePath();
}
