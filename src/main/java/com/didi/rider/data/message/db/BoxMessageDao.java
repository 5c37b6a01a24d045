/*
 * Persists message items in an ObjectBox box and answers the message screens' queries against it.
 * Every method hands its work to runInTxAsync, so the box is used off the calling thread, then
 * posts the outcome through a main-looper Handler so each ResultCallback runs on the main thread.
 * Most reads share one filter: uid compared case-sensitively, type, status other than 2, and a
 * failureTime that is null, 0 or later than ServerClock's current seconds. A null callback is
 * allowed and the result is then dropped.
 */
package com.didi.rider.data.message.db;

import android.os.Handler;
import android.os.Looper;

import com.didi.rider.net.ServerClock;
import com.didi.rider.net.entity.message.MessageInfoEntity;
import com.didi.rider.net.entity.message.MessageItemEntity;
import com.didi.rider.net.entity.message.MessageItemEntity_;
import com.didi.rider.net.entity.message.MessageTypeItemNetEntity;
import com.didi.rider.util.ResultCallback;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BoxMessageDao implements MessageDao {

    private BoxStore boxStore;
    private Box<MessageItemEntity> messageBox;

    /**
     * Bound to the main looper, so every callback posted through it runs on the UI thread
     * whichever thread the transaction ended on.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public BoxMessageDao(BoxStore boxStore) {
        this.boxStore = boxStore;
        // The box handle is obtained once and reused by every transaction below.
        this.messageBox = boxStore.boxFor(MessageItemEntity.class);
    }

    @Override
    public void saveMessages(final List<MessageItemEntity> entities, final ResultCallback rc) {
        // The put runs in a background transaction; the second lambda runs when it ends, with a
        // non-null error if it failed, and forwards that outcome to the main thread.
        boxStore.runInTxAsync(() -> {
            messageBox.put(entities);
        }, (x, error) -> {
            handler.post(() -> callbackListResult(rc, error, entities));
        });
    }

    /**
     * On success the caller gets back the same list that was written; on failure, the
     * transaction's error.
     */
    private static void callbackListResult(ResultCallback rc, Throwable error, List<MessageItemEntity> entities) {
        if (rc == null) return;

        if (error == null) {
            rc.success(entities);
        } else {
            rc.fail(error);
        }
    }

    @Override
    public void saveMessage(final MessageItemEntity entity, final ResultCallback rc) {
        // Same flow as saveMessages; callbackEntityResult hands the single entity back on success.
        boxStore.runInTxAsync(() -> {
            messageBox.put(entity);
        }, (x, error) -> {
            handler.post(() -> callbackEntityResult(rc, error, entity));
        });
    }

    private static void callbackEntityResult(ResultCallback rc, Throwable error, MessageItemEntity entity) {
        if (rc == null) return;

        if (error == null) rc.success(entity);
        else rc.fail(error);
    }

    @Override
    public void loadSummaries(String uid, List<MessageTypeItemNetEntity> msgTypeList, ResultCallback<List<MessageInfoEntity>> rc) {
        // All the per-type lookups run inside one transaction, producing at most one summary row
        // per message type.
        boxStore.runInTxAsync(() -> {
            List<MessageInfoEntity> result = new ArrayList<>();

            for (MessageTypeItemNetEntity msgType : msgTypeList) {
                MessageInfoEntity msgInfo = new MessageInfoEntity();
                // Newest message of this type that passes the shared filter; findFirst gives null
                // when none match, which triggers the unfiltered fallback below.
                MessageItemEntity msgItem = messageBox.query()
                        .equal(MessageItemEntity_.uid, uid, QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .equal(MessageItemEntity_.type, (long) msgType.type)
                        .notEqual(MessageItemEntity_.status, 2L)
                        .isNull(MessageItemEntity_.failureTime).or()
                        .equal(MessageItemEntity_.failureTime, 0L)
                        .or()
                        .greater(MessageItemEntity_.failureTime, ServerClock.currentTimeSeconds())
                        .orderDesc(MessageItemEntity_.createTime)
                        .build().findFirst();
                if (msgItem == null) {
                    // No message of this type passed the filter: fall back to the latest one of this type
                    msgItem = messageBox.query().equal(MessageItemEntity_.uid, uid, QueryBuilder.StringOrder.CASE_SENSITIVE)
                            .equal(MessageItemEntity_.type, (long) msgType.type)
                            .orderDesc(MessageItemEntity_.createTime)
                            .build().findFirst();
                }
                // A type with no stored message at all is left out, so three types with one empty
                // yield two rows.
                if (msgItem == null) continue;

                msgInfo.type = msgItem.type;
                // Title and jumpUrl come from the type entry, not the message; jumpUrl takes the
                // type's iconUrl.
                msgInfo.title = msgType.name;
                msgInfo.jumpUrl = msgType.iconUrl;
                msgInfo.content = msgItem.content;
                msgInfo.createTime = msgItem.createTime;
                msgInfo.selected = msgItem.isUnread() && !msgItem.isExpired();
                result.add(msgInfo);
            }

            // Newest first: a row created at 200 sorts ahead of one created at 150, since 150 -
            // 200 is negative.
            Collections.sort(result, (o1, o2) -> {
                return (int) (o2.createTime - o1.createTime);
            });

            // Success is posted from inside the transaction body; the completion handler below
            // only reports errors, so success is not posted twice.
            handler.post(() -> {
                if (rc != null) rc.success(result);
            });
        }, (x, error) -> {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (rc != null && error != null) rc.fail(error);
                }
            });
        });
    }

    @Override
    public void queryPage(String uid, int type, int offset, int limit, ResultCallback<List<MessageItemEntity>> rc) {
        boxStore.runInTxAsync(() -> {
            // find(offset, limit) skips offset matches in newest-first order and returns at most
            // limit: offset 20, limit 20 gives the 21st to 40th newest.
            List<MessageItemEntity> list = messageBox.query()
                    .equal(MessageItemEntity_.uid, uid, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageItemEntity_.type, (long) type)
                    .notEqual(MessageItemEntity_.status, 2L)
                    .isNull(MessageItemEntity_.failureTime).or()
                    .equal(MessageItemEntity_.failureTime, 0L)
                    .or()
                    .greater(MessageItemEntity_.failureTime, ServerClock.currentTimeSeconds())
                    .orderDesc(MessageItemEntity_.createTime)
                    .build()
                    .find(offset, limit);

            handler.post(() -> {
                if (rc != null) rc.success(list);
            });
        }, (x, error) -> {
            handler.post(() -> {
                if (rc != null && error != null) rc.fail(error);
            });
        });
    }

    @Override
    public void queryAll(String uid, int type, int offset, int limit, ResultCallback<List<MessageItemEntity>> rc) {
        boxStore.runInTxAsync(() -> {
            // Selects messages of this uid and type whose failureTime is set, nonzero and earlier
            // than the server clock, or whose status is 2, newest first.
            List<MessageItemEntity> list = messageBox.query()
                    .equal(MessageItemEntity_.uid, uid, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageItemEntity_.type, (long) type)
                    .notNull(MessageItemEntity_.failureTime).and()
                    .notEqual(MessageItemEntity_.failureTime, 0L)
                    .and()
                    .less(MessageItemEntity_.failureTime, ServerClock.currentTimeSeconds())
                    .or()
                    .equal(MessageItemEntity_.status, 2L)
                    .orderDesc(MessageItemEntity_.createTime)
                    .build()
                    .find(offset, limit);

            handler.post(() -> {
                if (rc != null) rc.success(list);
            });
        }, (x, error) -> {
            handler.post(() -> {
                if (rc != null && error != null) rc.fail(error);
            });
        });
    }

    @Override
    public void countByType(String uid, int type, ResultCallback<Long> rc) {
        boxStore.runInTxAsync(() -> {
            // Same filter as queryPage with no order or paging, so it counts every row queryPage
            // can page through for this type.
            long count = messageBox.query()
                    .equal(MessageItemEntity_.uid, uid, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageItemEntity_.type, (long) type)
                    .notEqual(MessageItemEntity_.status, 2L)
                    .isNull(MessageItemEntity_.failureTime).or()
                    .equal(MessageItemEntity_.failureTime, 0L)
                    .or()
                    .greater(MessageItemEntity_.failureTime, ServerClock.currentTimeSeconds())
                    .build()
                    .count();

            handler.post(() -> {
                if (rc != null) rc.success(count);
            });
        }, (x, error) -> {
            handler.post(() -> {
                if (rc != null && error != null) rc.fail(error);
            });
        });
    }

    @Override
    public void countUnread(String uid, ResultCallback<Long> rc) {
        boxStore.runInTxAsync(() -> {
            // Same filter with no type condition, so matching messages of every type for the uid
            // are counted.
            long count = messageBox.query()
                    .equal(MessageItemEntity_.uid, uid, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .notEqual(MessageItemEntity_.status, 2L)
                    .isNull(MessageItemEntity_.failureTime).or()
                    .equal(MessageItemEntity_.failureTime, 0L)
                    .or()
                    .greater(MessageItemEntity_.failureTime, ServerClock.currentTimeSeconds())
                    .build()
                    .count();

            handler.post(() -> {
                if (rc != null) rc.success(count);
            });
        }, (x, error) -> {
            handler.post(() -> {
                if (rc != null && error != null) rc.fail(error);
            });
        });
    }
}
