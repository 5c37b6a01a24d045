// Stand-in for the login SDK's list adapter of why an account deletion failed (maker's sign-in SDK, not
// rebuilt): the styled-text step shows the same one text row per reason as DeleteAccountFailedTextsAdapter.
package com.didi.unifylogin.view.adpter;

import com.didi.unifylogin.base.net.pojo.response.DeleteUserResponse;

import java.util.List;

public class DeleteAccountFailedTextStyleAdapter extends DeleteAccountFailedTextsAdapter {

    public DeleteAccountFailedTextStyleAdapter(List<DeleteUserResponse.DeleteContent> contents) {
        super(contents);
    }
}
