/*
 * Asynchronous storage contract for message items: every method reports through a ResultCallback
 * instead of returning a value, and the paged queries take an offset and limit. BoxMessageDao
 * implements it on ObjectBox.
 */
package com.didi.rider.data.message.db;

import com.didi.rider.net.entity.message.MessageInfoEntity;
import com.didi.rider.net.entity.message.MessageItemEntity;
import com.didi.rider.net.entity.message.MessageTypeItemNetEntity;
import com.didi.rider.util.ResultCallback;

import java.util.List;

public interface MessageDao {

    void saveMessage(MessageItemEntity entity, ResultCallback resultCb);

    void queryPage(String uid, int type, int offset, int limit, ResultCallback<List<MessageItemEntity>> rc);

    void queryAll(String uid, int type, int offset, int limit, ResultCallback<List<MessageItemEntity>> rc);

    void countByType(String uid, int type, ResultCallback<Long> rc);

    void countUnread(String uid, ResultCallback<Long> rc);

    void saveMessages(List<MessageItemEntity> entities, ResultCallback rc);

    void loadSummaries(String uid, List<MessageTypeItemNetEntity> msgTypeList, ResultCallback<List<MessageInfoEntity>> rc);
}
