/*
 * Logic view for the message detail page: it inflates its layout and exposes three text fields
 * that the presenter writes into. ButterKnife binds them to the page title, message title and
 * message detail views.
 */
package com.didi.rider.business.message.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;
import com.didi.rider.base.mvp.MvpBaseView;

public class MessageDetailView extends MvpBaseView<MessageDetailPresenter> {

    @BindView(R.id.rider_tv_page_title)
    RFTextView mPageTitle;
    @BindView(R.id.rider_tv_page_message_title)
    RFTextView mTitle;
    @BindView(R.id.rider_tv_page_message_detail)
    RFTextView mDetail;


    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.rider_page_message_detail, container, false);
    }

}
