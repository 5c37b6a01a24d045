/*
 * Adds nothing of its own: it hands the list to the parent constructor, so item count, row
 * creation and binding are those of DeleteAccountFailedTextsAdapter.
 */
package com.didi.unifylogin.view.adpter;

import com.didi.unifylogin.base.net.pojo.response.DeleteUserResponse;

import java.util.List;

/**
 * Why an account deletion failed, on the styled-text step: the same one text row per reason as
 * DeleteAccountFailedTextsAdapter.
 */
public class DeleteAccountFailedTextStyleAdapter extends DeleteAccountFailedTextsAdapter {

    public DeleteAccountFailedTextStyleAdapter(List<DeleteUserResponse.DeleteContent> contents) {
        super(contents);
    }
}
