/*
 * Shows one message type's list under the given title, or a default string when it is null or
 * empty, and turns the presenter's status codes into pull-to-refresh, footer, empty-layout and
 * toast updates; a tap on a row is handled by MessageListItemBinder.
 */
package com.didi.rider.component.message;

import android.text.TextUtils;
import android.widget.Toast;

import com.didi.rider.R;
import com.didi.rider.component.message.MessageTypedContract.MessageViewStatus;
import com.didi.rider.widget.a.ToastUtils;

public class MessageListView extends MessageTypedContract.View {

    private String title;

    public MessageListView(String title) {
        this.title = title;
    }

    @Override
    public void initItemBinders() {
        String temp = TextUtils.isEmpty(title) ? getString(R.string.rider_message_title_default) : title;
        updateTitle(temp);
        registerBinder(new MessageListItemBinder(this));
    }

    @Override
    protected void onRefresh() {
        // A pull-to-refresh hands control to the presenter, which answers later through
        // showMessage.
        getPresenter().refresh();
    }

    @Override
    void showMessage(@MessageViewStatus int status) {
        // SUCCESS, LOAD_MORE and unknown codes change nothing here beyond hiding the page loader
        // below.
        switch (status) {
            case MessageTypedContract.Status.SUCCESS:
                break;
            case MessageTypedContract.Status.FAIL:
                dismissPullToRefresh();
                ToastUtils.showToastWithDuration(getNovaRecyclerView().getContext(), R.string.rider_message_net_error, Toast.LENGTH_SHORT);
                break;
            case MessageTypedContract.Status.EMPTY:
                showEmptyLayout();
                mEmptyLayout.show();
                break;
            case MessageTypedContract.Status.LOAD_MORE:
                break;
            case MessageTypedContract.Status.LOAD_EMPTY:
                // LOAD_EMPTY swaps the load-more footer text for the no-more message.
                setLoadMoreText(getNovaRecyclerView().getContext().getString(R.string.rider_base_no_load_more));
                break;
            case MessageTypedContract.Status.REFRESH_EMPTY:
                dismissPullToRefresh();
                ToastUtils.showToastWithDuration(getNovaRecyclerView().getContext(), R.string.rider_message_net_empty, Toast.LENGTH_SHORT);
                break;
            case MessageTypedContract.Status.REFRESH:
                hideEmptyLayout();
                dismissPullToRefresh();
                break;
            case MessageTypedContract.Status.START_LOAD:
                showFooterLoadingView();
                break;
            default:
                break;
        }
        // Runs after every status code, so the full-page loading indicator is hidden whatever the
        // outcome.
        hiderPageLoading();
    }

    @Override
    protected int provideLayoutRes() {
        return R.layout.rider_page_list_recyclerview_without_padding;
    }
}
