/*
 * Title bar operations; both action setters take varargs, so they may be called with no actions at
 * all.
 */
package com.didi.app.nova.skeleton.title;

import androidx.annotation.Nullable;

/**
 * The title bar a page host lends to its pages.
 */
public interface TitleBar {
    void setTitle(@Nullable TitleAttr titleAttr);

    void setRight(@Nullable TitleBarAction... barRightActions);

    void setLeft(@Nullable TitleBarAction... barLeftActions);

    void setHidden(boolean hidden);

    void setStyle(TitleBarAttr style);
}
