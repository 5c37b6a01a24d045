/*
 * Keeps a rider's messages in sync between the server and a local SQLite store and exposes them to
 * the UI. loadMessages queues a sync task whose result reaches MessageRpcCallback. That callback
 * stores the stop time, normalizes the statuses, stamps each message with the login email and
 * saves the batch on an io thread. It then emits on the main thread to newMessageSubject and to
 * the caller's observer. Message types come from the server, with a cached copy as fallback.
 * Pages, counts and summaries are read from the local store, keyed by the login email.
 */
package com.didi.rider.data.message;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.didi.app.nova.skeleton.repo.Repo;
import com.didi.app.nova.skeleton.repo.Resource;
import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.net.SFRpcException;
import com.didi.nova.assembly.serial.SerialTaskQueue;
import com.didi.rider.data.message.db.MessageDao;
import com.didi.rider.data.message.db.SqliteMessageDao;
import com.didi.rider.data.user.UserRepo;
import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.RiderRpcManager;
import com.didi.rider.net.entity.message.MessageInfoEntity;
import com.didi.rider.net.entity.message.MessageItemEntity;
import com.didi.rider.net.entity.message.MessageSyncEntity;
import com.didi.rider.net.entity.message.MessageTypeListNetEntity;
import com.didi.rider.net.rpc.MessageRpc;
import com.didi.rider.net.rpc.RiderRpcResponse;
import com.didi.rider.util.ResultCallback;
import com.didi.rider.util.rxjava.RiderObserver;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

public final class MessageRepo extends Repo<Resource<MessageSyncEntity>> {
    private PublishSubject<MessageItemEntity> newMessageSubject;
    private SerialTaskQueue serialTaskQueue;
    private MessageRpc messageApi;
    private MessageDao messageDb;
    private TimeStampStorage timeStampStorage;
    private MessageTypeListStorage messageTypeListStorage;

    private MessageRepo() {
        this.newMessageSubject = PublishSubject.create();
        // A single queue per repo makes sync tasks run through one serial path.
        this.serialTaskQueue = new SerialTaskQueue();
        this.timeStampStorage = new TimeStampStorage();
        this.messageTypeListStorage = new MessageTypeListStorage();
        this.messageApi = RiderRpcManager.createService(MessageRpc.class);
        // SQLite rather than ObjectBox (BoxMessageDao), whose native library loads on x86 only.
        this.messageDb = new SqliteMessageDao(FoundationApplicationListener.getApplication());
    }

    public PublishSubject<MessageItemEntity> getNewMessages() {
        return this.newMessageSubject;
    }

    public void loadMessages(Observer<List<MessageItemEntity>> obs) {
        // Each call builds a new sync task around the caller's observer and appends it with the
        // Replace mode.
        this.serialTaskQueue.append(
                new MessageSyncCallback(new MessageRpcCallback(obs), this.timeStampStorage),
                SerialTaskQueue.AppendMode.Replace);
    }

    public void saveMessage(MessageItemEntity entity) {
        // The write is given no callback, so the subject emits the message whether or not the save
        // succeeds.
        this.messageDb.saveMessage(entity, null);
        this.newMessageSubject.onNext(entity);
    }

    public void markMessageRead(MessageItemEntity entity) {
        if (entity != null) {
            String mid = Long.toString(entity.mid);
            if (!TextUtils.isEmpty(mid)) {
                // Both outcomes are ignored, and the local copy's status is not changed here.
                this.messageApi.markRead(mid, new RiderRpcCallback<Object>() {
                    @Override
                    public void onRpcSuccess(Object entity, RiderRpcResponse<Object> response) {
                    }

                    @Override
                    public void onRpcFailure(SFRpcException ex) {
                    }
                });
            }
        }
    }

    public void loadLatestIdByType(int typeId, ResultCallback<Long> callback) {
        // The answer comes from the store's countByType for the logged-in user's email and this
        // type id, through the callback.
        this.messageDb.countByType(UserRepo.getInstance().getLoginEmail(), typeId, callback);
    }

    public void loadLatestId(ResultCallback<Long> callback) {
        this.messageDb.countUnread(UserRepo.getInstance().getLoginEmail(), callback);
    }

    public void fetchMessageTypes(final Subject<List<MessageInfoEntity>> subscribe) {
        this.messageApi.getMessageTypeList(new RiderRpcCallback<MessageTypeListNetEntity>() {
            @Override
            public void onRpcSuccess(MessageTypeListNetEntity entity, RiderRpcResponse<MessageTypeListNetEntity> response) {
                // A null or empty type list is treated like a failure and served from the cache.
                // The cache is written only on a non-empty reply, so an empty reply never
                // overwrites a good list.
                if (entity == null || entity.typeList == null || entity.typeList.size() == 0) {
                    fetchCachedMessageTypedItems(subscribe);
                    return;
                }
                MessageRepo.this.messageTypeListStorage.setData(entity);
                MessageRepo.this.deliverMessageTypes(subscribe, entity);
            }

            @Override
            public void onRpcFailure(SFRpcException e) {
                fetchCachedMessageTypedItems(subscribe);
            }

            private void fetchCachedMessageTypedItems(Subject<List<MessageInfoEntity>> subscribeInner) {
                MessageRepo.this.deliverMessageTypes(subscribeInner, MessageRepo.this.getCachedMessageTypes());
            }
        });
    }

    public void fetchMessagePage(int typeId, int page, int pageSize, final Subject<List<MessageItemEntity>> subscribe) {
        this.messageDb.queryPage(UserRepo.getInstance().getLoginEmail(), typeId, page, pageSize, new ResultCallback<List<MessageItemEntity>>() {
            @Override
            public void success(List<MessageItemEntity> entity) {
                // A failed query calls onError, which terminates the subject, so later pages sent
                // through the same subject are not delivered.
                subscribe.onNext(entity);
            }

            @Override
            public void fail(Throwable t) {
                subscribe.onError(t);
            }
        });
    }

    public void fetchMessagePageFromCache(int typeId, int pageIdx, int pageSize, final Subject<List<MessageItemEntity>> subscribe) {
        // Unlike fetchMessagePage, this reads through the store's queryAll with the same user,
        // type and paging arguments.
        this.messageDb.queryAll(UserRepo.getInstance().getLoginEmail(), typeId, pageIdx, pageSize, new ResultCallback<List<MessageItemEntity>>() {
            @Override
            public void success(List<MessageItemEntity> entity) {
                subscribe.onNext(entity);
            }

            @Override
            public void fail(Throwable t) {
                subscribe.onError(t);
            }
        });
    }

    private void deliverMessageTypes(final Subject<List<MessageInfoEntity>> subscribe,
                                     @Nullable MessageTypeListNetEntity typeListEntity) {
        // A missing type list still yields an empty list, so the subscriber always gets an answer
        // rather than waiting.
        if (typeListEntity == null || typeListEntity.typeList == null
                || typeListEntity.typeList.size() == 0) {
            subscribe.onNext(new ArrayList());
            return;
        }
        this.messageDb.loadSummaries(UserRepo.getInstance().getLoginEmail(),
                typeListEntity.typeList, new ResultCallback<List<MessageInfoEntity>>() {
                    @Override
                    public void success(List<MessageInfoEntity> entity) {
                        Subject<List<MessageInfoEntity>> target = subscribe;
                        // Null summaries become an empty list because the subject rejects null
                        // items.
                        if (entity == null) {
                            entity = new ArrayList();
                        }
                        target.onNext(entity);
                    }

                    @Override
                    public void fail(Throwable t) {
                        subscribe.onError(t);
                    }
                });
    }

    private void saveTimeStamp(MessageSyncEntity entity) {
        // Only a positive stop time is stored, as a string keyed by the login email.
        if (entity.stopTime > 0) {
            this.timeStampStorage.setString(
                    UserRepo.getInstance().getLoginEmail(),
                    String.valueOf(entity.stopTime));
        }
    }

    /**
     * A status of 2 is kept and any other value is set to 1, so statuses [0, 2, 3] become [1, 2,
     * 1]. Items are changed in place and then copied into a new list. Null or empty input returns
     * a new empty list.
     */
    private List<MessageItemEntity> normalizeStatus(List<MessageItemEntity> entities) {
        if (entities == null || entities.size() == 0) {
            return new ArrayList();
        }
        List<MessageItemEntity> list = new ArrayList();

        for (MessageItemEntity item : entities) {
            if (item.status == 2) {
                list.add(item);
            } else {
                item.status = 1;
                list.add(item);
            }
        }
        return list;
    }

    private void saveMessages(List<MessageItemEntity> entities) {
        if (entities != null && entities.size() != 0) {
            for (MessageItemEntity entity : entities) {
                // Each message's uid is set to the login email so that the per-user queries above
                // can find it.
                entity.uid = UserRepo.getInstance().getLoginEmail();
            }
            this.messageDb.saveMessages(entities, null);
        }
    }

    @Nullable
    private MessageTypeListNetEntity getCachedMessageTypes() {
        Object cached = this.messageTypeListStorage.getData();
        // The instanceof check also rejects a null or absent cache.
        if (cached instanceof MessageTypeListNetEntity) {
            return (MessageTypeListNetEntity) cached;
        }
        return null;
    }

    /**
     * This is an inner class, so it reaches the repo's storage, store and subject directly.
     */
    final class MessageRpcCallback extends RiderRpcCallback<MessageSyncEntity> {
        private Observer<List<MessageItemEntity>> mObserver;

        private MessageRpcCallback(Observer<List<MessageItemEntity>> subscribe) {
            this.mObserver = subscribe;
        }

        @Override
        public void onRpcSuccess(MessageSyncEntity entity, RiderRpcResponse<MessageSyncEntity> response) {
            // The disk work runs on io. fromArray given one list emits that whole list as a single
            // item.
            Observable.just(entity).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .flatMap(syncEntity -> {
                        MessageRepo.this.saveTimeStamp(syncEntity);
                        List<MessageItemEntity> msgAll = MessageRepo.this.normalizeStatus(syncEntity.messages);
                        MessageRepo.this.saveMessages(msgAll);
                        return Observable.fromArray(msgAll);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RiderObserver<List<MessageItemEntity>>() {
                        @Override
                        public void onNext(List<MessageItemEntity> item) {
                            // Only the first message of a batch goes to newMessageSubject, so a
                            // sync returning three messages emits one. An empty batch emits
                            // nothing there, but the observer still gets the empty list.
                            if (item != null && item.size() > 0) {
                                MessageRepo.this.newMessageSubject.onNext(item.get(0));
                            }
                            if (MessageRpcCallback.this.mObserver != null) {
                                MessageRpcCallback.this.mObserver.onNext(item);
                            }
                            // Each stream carries a single item, so the observer disposes itself
                            // after handling it.
                            dispose();
                        }
                    });
        }

        @Override
        public void onRpcFailure(SFRpcException ex) {
            // The failure is moved to the main thread, so errors reach the observer on the same
            // thread as successes.
            Observable.just(ex).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RiderObserver<SFRpcException>() {
                        @Override
                        public void onNext(SFRpcException item) {
                            if (MessageRpcCallback.this.mObserver != null) {
                                MessageRpcCallback.this.mObserver.onError(ex);
                            }
                            dispose();
                        }
                    });
        }
    }
}
