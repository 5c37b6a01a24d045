/*
 * Same divider as DividerDecorator, with no behaviour of its own.
 */
package com.didi.app.nova.support.view.recyclerview.decoration;

public class DividerDecoration extends DividerDecorator {
    public DividerDecoration(int color, int height) {
        super(color, height);
    }
}
