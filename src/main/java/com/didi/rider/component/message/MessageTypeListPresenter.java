/*
 * Loads the list of message types once and keeps it while it is non-empty. When a new message of a
 * listed type arrives and the repo then reports that type's latest id as 0, the entry's selected
 * flag is cleared. Types are fetched into refreshSubject and delivered to loadObserver;
 * pull-to-refresh reloads messages and, on a non-empty result, clears the list and fetches the
 * types again. The new-message and type subscriptions share one CompositeDisposable, which is
 * disposed in onDestroy.
 */
package com.didi.rider.component.message;

import android.os.Handler;

import com.didi.app.nova.support.view.recyclerview.data.ChildDataListManager;
import com.didi.rider.data.RiderRepoFactory;
import com.didi.rider.data.message.MessageRepo;
import com.didi.rider.net.entity.message.MessageInfoEntity;
import com.didi.rider.net.entity.message.MessageItemEntity;
import com.didi.rider.util.ResultCallback;
import com.didi.rider.util.rxjava.RiderObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class MessageTypeListPresenter extends MessageTypeListContract.Presenter {
    private Handler handler = new Handler();
    private CompositeDisposable disposables = new CompositeDisposable();
    private ChildDataListManager<MessageInfoEntity> listManager;

    private PublishSubject<List<MessageInfoEntity>> refreshSubject = PublishSubject.create();

    private MessageRepo messageRepo;

    private RiderObserver<List<MessageItemEntity>> refreshObserver = new RiderObserver<List<MessageItemEntity>>() {

        @Override
        public void onNext(List<MessageItemEntity> messageItemEntities) {
            if (messageItemEntities != null && messageItemEntities.size() != 0) {
                getLogicView().showMessage(MessageTypeListContract.Status.REFRESH);

                // 刷新成功后，重置之前的数据并重新加载
                resetData();
                loadData();
                return;
            }
            getLogicView().showMessage(MessageTypeListContract.Status.REFRESH_EMPTY);
        }

        @Override
        public void onError(Throwable e) {
            getLogicView().showMessage(MessageTypeListContract.Status.FAIL);
        }
    };

    private RiderObserver<List<MessageInfoEntity>> loadObserver = new RiderObserver<List<MessageInfoEntity>>() {

        @Override
        public void onNext(List<MessageInfoEntity> messageInfoEntities) {
            if (messageInfoEntities != null && messageInfoEntities.size() != 0) {
                listManager.addAll(messageInfoEntities);
                // A non-empty type list is shown whole with the no-more footer text, since
                // loadData never asks for a further page.
                getLogicView().showMessage(MessageTypeListContract.Status.LOAD_EMPTY);
            } else {
                getLogicView().showMessage(MessageTypeListContract.Status.EMPTY);
            }
        }

        @Override
        public void onError(Throwable e) {
            getLogicView().showMessage(MessageTypeListContract.Status.FAIL);
        }
    };


    public MessageTypeListPresenter() {
        messageRepo = RiderRepoFactory.getRepo(MessageRepo.class);
        // Subscribed in the constructor, so new messages are watched from creation; markTypeRead
        // ignores them until the list holds entries.
        disposables.add(messageRepo.getNewMessages().subscribe(this::markTypeRead));
    }

    private void markTypeRead(MessageItemEntity entity) throws Exception {
        if (listManager == null || listManager.size() == 0) {
            return;
        }
        int count = listManager.size();
        for (int i = 0; i < count; i++) {
            MessageInfoEntity typedEntity = listManager.get(i);
            // Only the first entry of the matching type is handled, because the loop stops after
            // it.
            if (typedEntity != null && typedEntity.type == entity.type) {

                messageRepo.loadLatestIdByType(entity.type, new ResultCallback<Long>() {
                    @Override
                    public void success(Long result) {
                        if (result == 0) {
                            // The index is looked up again because the list may have changed while
                            // the id request was pending; -1 means the entry is gone and nothing
                            // is updated.
                            int index = listManager.indexOf(typedEntity);
                            if (index >= 0) {
                                typedEntity.selected = false;
                                listManager.set(index, typedEntity);
                            }
                        }
                    }

                    @Override
                    public void fail(Throwable e) {

                    }
                });
                break;
            }
        }
    }

    @Override
    public void initDataManagers() {
        listManager = createChildDataListManager(new ArrayList<MessageInfoEntity>());
        addDataManager(listManager);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The subject must have its observer before loadData fetches, because a PublishSubject
        // does not replay earlier items.
        subscribeList();
        loadData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);

        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadData();
    }

    @Override
    void loadData() {
        // Fetching only when the list is empty makes onLoadMore a no-op once types are shown;
        // after resetData the list is empty again, so a refresh triggers a new fetch.
        if (listManager.size() == 0) {
            messageRepo.fetchMessageTypes(refreshSubject);
        }
    }

    @Override
    void refresh() {
        messageRepo.loadMessages(refreshObserver);
    }

    @Override
    void resetData() {
        listManager.clear();
    }

    private void subscribeList() {
        Disposable subscription = (Disposable) refreshSubject.subscribeWith(loadObserver);
        disposables.add(subscription);
    }
}
