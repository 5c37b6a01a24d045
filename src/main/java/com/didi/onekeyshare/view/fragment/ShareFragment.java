/*
 * Shows a share panel dialog. The ShareInfo stored in the arguments is expanded into one
 * OneKeyShareInfo per listed platform and handed to ShareFragmentView. The view calls back
 * onClickPlatform or onCancel. A platform click notifies the optional click listener, opens the
 * share through ShareApi with the result callback, and then closes the dialog. The two callbacks
 * live only in fields set through the setters, not in the arguments.
 */
package com.didi.onekeyshare.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import cn.sharesdk.onekeyshare.R;
import cn.sharesdk.onekeyshare.ShareApi;

import com.didi.onekeyshare.callback.ICallback;
import com.didi.onekeyshare.entity.OneKeyShareInfo;
import com.didi.onekeyshare.entity.ShareInfo;
import com.didi.onekeyshare.entity.ShareInstrInfo;
import com.didi.onekeyshare.entity.SharePlatform;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享面板：ShareFragmentView 列出 ShareInfo.platforms，点选的平台交给分享库，点空白或取消时回调 onCancel
 */
public class ShareFragment extends DialogFragment implements ShareFragmentView.IShareListener {

    /**
     * The Bundle key for the serialized ShareInfo; subclasses reuse it through arguments.
     */
    protected static final String KEY_SHARE_INFO = "share_info";

    /**
     * May stay null. ShareApi receives it as it is, and onCancel checks it for null.
     */
    private ICallback.IPlatformShareCallback shareCallback;
    private SharePlatformClickListener platformClickListener;

    public static ShareFragment newInstance(ShareInfo shareInfo) {
        return newInstanceWithInstruction(shareInfo, null);
    }

    public static ShareFragment newInstanceWithInstruction(ShareInfo shareInfo, ShareInstrInfo instrInfo) {
        ShareFragment fragment = new ShareFragment();
        fragment.setArguments(arguments(shareInfo));
        return fragment;
    }

    /**
     * Storing the ShareInfo in the arguments makes it available to onCreateView. requireArguments
     * throws for a fragment made without them.
     */
    protected static Bundle arguments(ShareInfo shareInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_SHARE_INFO, shareInfo);
        return bundle;
    }

    public void setShareCallback(ICallback.IPlatformShareCallback callback) {
        this.shareCallback = callback;
    }

    public void setPlatformClickListener(SharePlatformClickListener listener) {
        this.platformClickListener = listener;
    }

    /**
     * Subclasses override this to switch the panel view to its overseas variant; the value goes
     * straight to ShareFragmentView.
     */
    protected boolean isOverseas() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ShareInfo shareInfo = (ShareInfo) requireArguments().getSerializable(KEY_SHARE_INFO);
        List<OneKeyShareInfo> infos = new ArrayList<>();
        // One entry per platform, in order; for example, platforms [FACEBOOK_PLATFORM,
        // SYSTEM_PLATFORM] give two entries with the same title, content and url.
        for (SharePlatform platform : shareInfo.platforms) {
            infos.add(forPlatform(shareInfo, platform));
        }
        ShareFragmentView view = new ShareFragmentView(requireContext(), isOverseas(), 0);
        view.setShareListener(this);
        // The panel's click handler knows the cancel button's id; the button is handed to it here.
        view.findViewById(R.id.share_cancel).setOnClickListener(view);
        view.setShareInfo(infos);
        return view;
    }

    private OneKeyShareInfo forPlatform(ShareInfo shareInfo, SharePlatform platform) {
        OneKeyShareInfo info = new OneKeyShareInfo();
        info.platform = platform;
        // A null custom name becomes an empty string. Every other field is copied as it is, with
        // the recipients list and the extra map shared by reference.
        info.customName = shareInfo.customName == null ? "" : shareInfo.customName;
        info.title = shareInfo.title;
        info.content = shareInfo.content;
        info.url = shareInfo.url;
        info.imageUrl = shareInfo.imageUrl;
        info.imagePath = shareInfo.imagePath;
        info.imageData = shareInfo.imageData;
        info.smsMessage = shareInfo.smsMessage;
        info.phone = shareInfo.phone;
        info.recipients = shareInfo.recipients;
        info.extra = shareInfo.extra;
        return info;
    }

    @Override
    public void onClickPlatform(OneKeyShareInfo info) {
        // The click listener runs before the share starts. The dialog then closes whatever the
        // share's outcome.
        if (platformClickListener != null) {
            platformClickListener.onClick(info.platform);
        }
        ShareApi.show(requireActivity(), info, shareCallback);
        // dismissAllowingStateLoss avoids the exception that plain dismiss throws after the
        // activity has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCancel() {
        if (shareCallback != null) {
            // No platform was chosen, so the cancel is reported with UNKNOWN.
            shareCallback.onCancel(SharePlatform.UNKNOWN);
        }
        dismissAllowingStateLoss();
    }
}
