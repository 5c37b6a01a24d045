package com.didi.app.nova.skeleton.dialog;

/**
 * The dialog type that pages and helpers pass around.
 */
public abstract class BaseDialog extends Dialog {
}
