package com.didi.beatles.im.access.msg;

import androidx.annotation.WorkerThread;

/**
 * 更新消息内容
 */
public interface IMMessageUpdate {

    /**
     * 消息更新结果
     */
    void onResult(boolean success);

    /**
     * 实时对消息internal更新
     *
     * @return newInternal 实时更新消息内容，新的internal json
     */
    @WorkerThread
    String updateContent(IMMessageFilter filter, String oldInternal);

}
