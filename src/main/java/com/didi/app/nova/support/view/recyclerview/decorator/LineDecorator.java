/*
 * Another name for DividerDecorator, drawing the same colour band below each row.
 */
package com.didi.app.nova.support.view.recyclerview.decorator;

import com.didi.app.nova.support.view.recyclerview.decoration.DividerDecorator;

public class LineDecorator extends DividerDecorator {
    public LineDecorator(int color, int height) {
        super(color, height);
    }
}
