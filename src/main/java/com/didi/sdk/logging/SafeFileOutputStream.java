/*
 * Wraps a buffered FileOutputStream so write and flush never throw. An IOException marks the
 * stream unhealthy and starts an ExponentialBackoff. Writes are then dropped until a backoff
 * window expires, at which point the stream is closed and reopened in append mode. A later
 * successful write or flush drops the backoff, so the next failure starts again from the shortest
 * wait.
 */
package com.didi.sdk.logging;

import androidx.annotation.RestrictTo;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 安全的文件输出流：IO 出错后不抛出异常，按退避策略重新打开文件
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class SafeFileOutputStream extends OutputStream {

    private File file;

    protected OutputStream out;
    protected boolean healthy;

    private FileOutputStream fileStream;
    private ExponentialBackoff backoff;

    SafeFileOutputStream(File file, boolean append) throws FileNotFoundException {
        this.file = file;
        fileStream = new FileOutputStream(file, append);
        out = new BufferedOutputStream(fileStream);
        healthy = true;
    }

    /**
     * 处于退避中且不健康的状态时返回true
     */
    private boolean isFailing() {
        // Both conditions are needed: after recover sets healthy, writes are attempted again even
        // though backoff is still set.
        return backoff != null && !healthy;
    }

    @Override
    public void write(byte[] buffer, int offset, int len) {
        if (isFailing()) {
            // The write that triggers recovery is itself discarded.
            if (!backoff.isThrottled()) {
                // 等待期已过，尝试恢复
                recover();
            }
            return;
        }

        try {
            out.write(buffer, offset, len);
            clearFailure();
        } catch (IOException e) {
            onWriteError(e);
        }
    }

    @Override
    public void write(int b) {
        if (isFailing()) {
            if (!backoff.isThrottled()) {
                // 等待期已过，尝试恢复
                recover();
            }
            return;
        }

        try {
            out.write(b);
            clearFailure();
        } catch (IOException e) {
            onWriteError(e);
        }
    }

    @Override
    public void flush() {
        if (out != null) {
            try {
                out.flush();
                clearFailure();
            } catch (IOException e) {
                onWriteError(e);
            }
        }
    }

    OutputStream openAppending() throws IOException {
        fileStream = new FileOutputStream(file, true);
        return new BufferedOutputStream(fileStream);
    }

    private void clearFailure() {
        if (backoff != null) {
            backoff = null;
        }
    }

    void onWriteError(IOException e) {
        healthy = false;
        // The backoff is kept across repeated failures, so the waits keep growing: 20, 80, 320 ms
        // and so on.
        if (backoff == null) {
            backoff = new ExponentialBackoff();
        }
    }

    @Override
    public void close() throws IOException {
        if (out != null) {
            out.close();
        }
    }

    void recover() {
        // Close errors are swallowed because the stream is being replaced.
        try {   // 关闭当前的流
            this.close();
        } catch (IOException e) {
            // eat exception
        }

        try {   // 文件流还原
            out = openAppending();
            // healthy stays false if reopening fails, so the same backoff schedules the next
            // attempt.
            healthy = true;
        } catch (IOException e) {
            // eat exception
        }
    }
}
