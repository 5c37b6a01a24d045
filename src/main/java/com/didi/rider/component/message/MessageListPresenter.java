/*
 * Pages one message type into a recycler list, first from the network and then from a local cache,
 * and reports each outcome to the view as a status code. loadData picks the source from isHistory
 * and the offset from loadedCount, asking for 10 items at a time; network pages come back through
 * refreshSubject to firstPageObserver, and cache pages through loadMoreSubject to
 * nextPageObserver. A network page shorter than 10 ends network paging and restarts the count for
 * the cache. Pull-to-refresh reloads messages and, on a non-empty result, clears all state and
 * starts paging over.
 */
package com.didi.rider.component.message;

import android.os.Handler;

import com.didi.app.nova.support.view.recyclerview.data.ChildDataListManager;
import com.didi.rider.data.RiderRepoFactory;
import com.didi.rider.data.message.MessageRepo;
import com.didi.rider.net.entity.message.MessageItemEntity;
import com.didi.rider.util.rxjava.RiderObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class MessageListPresenter extends MessageTypedContract.Presenter {
    private boolean isHistory;
    /**
     * loadedCount is the offset of the next request within the current source; it returns to 0
     * when paging switches to the cache and on resetData.
     */
    private int loadedCount = 0, messageType;
    private Handler handler = new Handler();
    private CompositeDisposable disposables = new CompositeDisposable();
    private ChildDataListManager<MessageItemEntity> listManager;

    private PublishSubject<List<MessageItemEntity>> refreshSubject = PublishSubject.create();
    private PublishSubject<List<MessageItemEntity>> loadMoreSubject = PublishSubject.create();

    private MessageRepo messageRepo;


    private RiderObserver<List<MessageItemEntity>> refreshObserver = new RiderObserver<List<MessageItemEntity>>() {

        @Override
        public void onNext(List<MessageItemEntity> messageItemEntities) {
            if (messageItemEntities != null && messageItemEntities.size() != 0) {
                getLogicView().showMessage(MessageTypedContract.Status.REFRESH);

                // 刷新成功后，重置之前的数据并重新加载
                resetData();
                loadData();
                return;
            }
            getLogicView().showMessage(MessageTypedContract.Status.REFRESH_EMPTY);
        }

        @Override
        public void onError(Throwable e) {
            getLogicView().showMessage(MessageTypedContract.Status.FAIL);
        }
    };

    private RiderObserver<List<MessageItemEntity>> firstPageObserver = new RiderObserver<List<MessageItemEntity>>() {

        @Override
        public void onNext(List<MessageItemEntity> itemEntities) {
            // A short or missing network page means the network has no more; for example, 4 items
            // are appended, then the cache is read from offset 0.
            if (itemEntities == null || itemEntities.size() < 10) {
                if (itemEntities != null && itemEntities.size() > 0) {
                    listManager.addAll(itemEntities);
                }
                // 不足一页，切换到缓存分页并重新计数
                isHistory = true;
                loadedCount = 0;
                loadData();
                return;
            }

            listManager.addAll(itemEntities);
            loadedCount += itemEntities.size();
            // With pages of 10, the footer appears only from the second full page on: after one
            // page loadedCount is 10 and there is no footer, after two it is 20.
            if (loadedCount > 10) {
                getLogicView().showFooterLoadingView();
            }
            getLogicView().showMessage(MessageTypedContract.Status.SUCCESS);
        }

        @Override
        public void onError(Throwable e) {
            getLogicView().showMessage(MessageTypedContract.Status.FAIL);
        }
    };

    private RiderObserver<List<MessageItemEntity>> nextPageObserver = new RiderObserver<List<MessageItemEntity>>() {

        @Override
        public void onNext(List<MessageItemEntity> itemEntities) {
            // An empty cache page ends paging: EMPTY when nothing was ever added, otherwise the
            // no-more footer text.
            if (itemEntities == null || itemEntities.size() == 0) {
                if (listManager.size() == 0) {
                    // 列表中没有任何数据
                    getLogicView().showMessage(MessageTypedContract.Status.EMPTY);
                } else {
                    getLogicView().showMessage(MessageTypedContract.Status.LOAD_EMPTY);
                }
                return;
            }


            listManager.addAll(itemEntities);
            // 累计已加载的条数
            loadedCount += itemEntities.size();
            if (loadedCount > 10) {
                getLogicView().showFooterLoadingView();
            }
            getLogicView().showMessage(MessageTypedContract.Status.SUCCESS);
        }

        @Override
        public void onError(Throwable e) {
            getLogicView().showMessage(MessageTypedContract.Status.FAIL);
        }
    };

    public MessageListPresenter(int messageType) {
        messageRepo = RiderRepoFactory.getRepo(MessageRepo.class);
        this.messageType = messageType;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Subscribe before the first loadData, since a PublishSubject does not replay items
        // emitted before a subscriber joins.
        subscribeTo(refreshSubject, firstPageObserver);
        subscribeTo(loadMoreSubject, nextPageObserver);
        loadData();
    }


    private void subscribeTo(PublishSubject subject,
                             RiderObserver<?> observer) {
        Disposable subscription = (Disposable) subject.subscribeWith(observer);
        disposables.add(subscription);
    }

    @Override
    public void initDataManagers() {
        listManager = createChildDataListManager(new ArrayList<MessageItemEntity>());
        addDataManager(listManager);
    }

    @Override
    void loadData() {
        // The first network request (offset 0, not history) shows no footer loader; every later
        // request does.
        if (loadedCount != 0 || isHistory) {
            getLogicView().showMessage(MessageTypedContract.Status.START_LOAD);
        }

        if (!isHistory) {
            messageRepo.fetchMessagePage(messageType, loadedCount, 10, refreshSubject);
        } else {
            messageRepo.fetchMessagePageFromCache(messageType, loadedCount, 10, loadMoreSubject);
        }
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadData();
    }


    @Override
    void refresh() {
        messageRepo.loadMessages(refreshObserver);
    }

    @Override
    void resetData() {
        // Clearing isHistory sends the next loadData back to the network at offset 0.
        loadedCount = 0;
        isHistory = false;
        listManager.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        // Disposing stops both page observers, so no page result reaches the view after destroy.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
