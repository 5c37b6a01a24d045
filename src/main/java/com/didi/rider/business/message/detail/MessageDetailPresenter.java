/*
 * Presenter for the message detail page: it takes the message from the argument bundle under the
 * key "MessageDetailPresenter". On create it sets the page title and, only if a message was found,
 * the message title and content.
 */
package com.didi.rider.business.message.detail;

import android.os.Bundle;

import com.didi.rider.R;
import com.didi.rider.base.mvp.RiderMvpBasePresenter;
import com.didi.rider.net.entity.message.MessageItemEntity;

public class MessageDetailPresenter extends RiderMvpBasePresenter<MessageDetailView> {

    private MessageItemEntity entity;


    MessageDetailPresenter(Bundle args) {
        entity = (MessageItemEntity) args.getSerializable("MessageDetailPresenter");
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        getLogicView().mPageTitle.setText(R.string.rider_message_detail);
        if (entity != null) {
            getLogicView().mTitle.setText(entity.title);
            getLogicView().mDetail.setText(entity.content);
        }
    }
}
