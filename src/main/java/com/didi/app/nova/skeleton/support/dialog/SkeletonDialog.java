package com.didi.app.nova.skeleton.support.dialog;

import com.didi.app.nova.skeleton.dialog.BaseDialog;

/**
 * Base of the ready-made dialogs.
 */
public abstract class SkeletonDialog extends BaseDialog {
}
