/*
 * Navigation actions a page can take: push, push for result, finish with or without a result, pop
 * to root and show a tagged dialog.
 */
package com.didi.app.nova.skeleton;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.didi.app.nova.skeleton.dialog.Dialog;

public interface PageNavigator {
    void push(Page page);

    void pushForResult(Page page);

    void finish();

    void finish(Bundle result);

    void popToRoot();

    void showDialog(@NonNull Dialog dialog, @NonNull String tag);
}
