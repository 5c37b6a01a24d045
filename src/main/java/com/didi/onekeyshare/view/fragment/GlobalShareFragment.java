/*
 * The same panel as ShareFragment, built from the same arguments, except that it tells the panel
 * view it is the overseas variant.
 */
package com.didi.onekeyshare.view.fragment;

import com.didi.onekeyshare.entity.ShareInfo;

/**
 * 海外的分享面板
 */
public class GlobalShareFragment extends ShareFragment {

    /**
     * Use this instead of the base factory, which always creates a plain ShareFragment.
     */
    public static GlobalShareFragment newInstance(ShareInfo shareInfo) {
        GlobalShareFragment fragment = new GlobalShareFragment();
        fragment.setArguments(arguments(shareInfo));
        return fragment;
    }

    @Override
    protected boolean isOverseas() {
        return true;
    }
}
