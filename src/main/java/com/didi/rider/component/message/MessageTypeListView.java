/*
 * Shows the message types under a default title and, when a row is tapped, opens the list page for
 * that type's messages with the type and its title. Presenter status codes become pull-to-refresh,
 * footer, empty-layout and toast updates, much as in MessageListView, except that an empty type
 * list also raises a toast.
 */
package com.didi.rider.component.message;

import android.widget.Toast;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.rider.R;
import com.didi.rider.business.message.MessageListPage;
import com.didi.rider.business.message.binder.MessageTypeBinder;
import com.didi.rider.component.message.MessageTypeListContract.MessageViewStatus;
import com.didi.rider.net.entity.message.MessageInfoEntity;
import com.didi.rider.widget.a.ToastUtils;

public class MessageTypeListView extends MessageTypeListContract.View {

    @Override
    public void initItemBinders() {
        updateTitle(getString(R.string.rider_message_title_default));
        registerBinder(new MessageTypeBinder(getContext()) {
            @Override
            public void click(MessageInfoEntity item) {
                MessageListPage.openMessageList(item.type, item.title);
            }
        });
    }

    @Override
    protected void onRefresh() {
        // The presenter answers a refresh later through showMessage, with REFRESH, REFRESH_EMPTY
        // or FAIL.
        getPresenter().refresh();
    }

    @Override
    void showMessage(@MessageViewStatus int status) {
        switch (status) {
            case MessageTypeListContract.Status.SUCCESS:
                break;
            case MessageTypeListContract.Status.FAIL:
                dismissPullToRefresh();
                ToastUtils.showToastWithDuration(getNovaRecyclerView().getContext(), R.string.rider_message_net_error, Toast.LENGTH_SHORT);
                break;
            case MessageTypeListContract.Status.EMPTY:

                showEmptyLayout();
                mEmptyLayout.show();
                // Uses the application context rather than the list's context for this toast.
                ToastUtils.showToast(FoundationApplicationListener.getApplication(), getString(R.string.rider_message_net_empty));

                break;
            case MessageTypeListContract.Status.LOAD_MORE:
                break;
            case MessageTypeListContract.Status.LOAD_EMPTY:
                // Also sent after a successful type load, so the footer says there is nothing more
                // to load.
                setLoadMoreText(getNovaRecyclerView().getContext().getString(R.string.rider_base_no_load_more));
                break;
            case MessageTypeListContract.Status.REFRESH_EMPTY:
                dismissPullToRefresh();
                ToastUtils.showToastWithDuration(getNovaRecyclerView().getContext(), R.string.rider_message_net_empty, Toast.LENGTH_SHORT);
                break;
            case MessageTypeListContract.Status.REFRESH:
                hideEmptyLayout();
                dismissPullToRefresh();
                break;
            case MessageTypeListContract.Status.START_LOAD:
                showFooterLoadingView();
                break;
            default:
                break;
        }
        // Runs after every status code, so the page loading indicator is dismissed whatever the
        // outcome.
        hiderPageLoading();
    }
}
