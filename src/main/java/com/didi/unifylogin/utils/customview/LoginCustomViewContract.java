/*
 * Defines the title bar operations a login step uses: showing or hiding each of the three slots,
 * setting the centre and right texts, and setting the left and right click listeners.
 */
package com.didi.unifylogin.utils.customview;

import android.view.View;

/**
 * Title bar of a login step: back on the left, a message in the centre, an action on the right.
 */
public interface LoginCustomViewContract {

    void setCenterVisible(boolean visible);

    void setLeftVisible(boolean visible);

    void setRightVisible(boolean visible);

    void setCenterMsg(String msg);

    void setRightText(CharSequence text);

    void setRightClickListener(View.OnClickListener listener);

    void setLeftClickListener(View.OnClickListener listener);
}
