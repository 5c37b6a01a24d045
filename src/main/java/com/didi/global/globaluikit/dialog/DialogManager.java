/*
 * Keeps a process-wide stack of dialog fragments so that only the top one is seen. push makes the
 * current top's window fully transparent before stacking the new fragment, and pop removes the top
 * and restores full opacity on the one beneath. The stack is created lazily on the first push, and
 * neither method is synchronized. Hidden dialogs are never dismissed here; they stay shown but
 * invisible until pop uncovers them.
 */
package com.didi.global.globaluikit.dialog;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayDeque;

/**
 * 这里是统一处理一些内容以及dialog相关的管理
 */
public class DialogManager {

    private static final DialogManager INSTANCE = new DialogManager();

    private DialogManager() {

    }

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    /**
     * Null until the first push; pop treats null and empty alike and returns without doing
     * anything.
     */
    private ArrayDeque<DialogFragment> dialogStack;

    /**
     * 将一个dialog压入栈
     * 1）将栈顶dialog的window设置为透明
     * 2) 将新的dialog入栈
     */
    public void push(BaseDialogFragment newFragment) {

        if (dialogStack == null) {
            dialogStack = new ArrayDeque<>();
        }

        // step 隐藏栈顶的dialog
        if (dialogStack.size() > 0) {
            DialogFragment oldFragment = dialogStack.peek();
            if (oldFragment != null) {
                Dialog dialog = oldFragment.getDialog();
                if (dialog != null && dialog.getWindow() != null) {
                    // Alpha 0 hides the older window without dismissing it, so its state survives
                    // for pop to reveal again.
                    setAlpha(dialog.getWindow(), 0.f);
                }
            }
        }

        // step 将新的dialog入栈
        dialogStack.push(newFragment);
    }

    /**
     * The edited params only reach the window once they are written back through setAttributes.
     */
    private static void setAlpha(Window window, float alpha) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = alpha;
        window.setAttributes(attributes);
    }

    /**
     * 一个dialog 出栈
     * 1）出栈
     * 2）显示新的栈顶dialog
     */
    public void pop() {
        if (dialogStack == null || dialogStack.size() == 0) {
            return;
        }
        // step 将头部首先弹出
        dialogStack.pop();

        // step 设置元素显示
        if (dialogStack.size() > 0) {
            DialogFragment peek = dialogStack.peek();
            if (peek != null) {
                Dialog dialog = peek.getDialog();
                if (dialog == null) {
                    // If the new top has no Dialog yet, nothing is restored, but it still stays on
                    // the stack as the top.
                    return;
                }
                if (dialog.getWindow() != null) {
                    setAlpha(dialog.getWindow(), 1.f);
                }
            }
        }
    }
}
