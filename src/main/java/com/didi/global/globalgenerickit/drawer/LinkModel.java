/*
 * Tappable text row; CommonDrawer needs both title and clickListener to show it.
 */
package com.didi.global.globalgenerickit.drawer;

import com.didi.global.globalgenerickit.utils.AntiShakeClickListener;

public class LinkModel {

    public GGKDrawerModel.WidgetModel title;
    public AntiShakeClickListener clickListener;
}
