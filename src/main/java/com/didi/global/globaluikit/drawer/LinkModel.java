/*
 * Pairs link text styling with the listener CommonDrawer attaches when no rich link info is set.
 */
package com.didi.global.globaluikit.drawer;

import com.didi.global.globaluikit.listener.AntiShakeClickListener;

public class LinkModel {
    public LEGODrawerModel.WidgetModel model;
    public AntiShakeClickListener clickListener;
}
