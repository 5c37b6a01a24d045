/*
 * Adapts a plain container view to the title-bar interface, where only style changes have an
 * effect. A background colour resource or, failing that, a background drawable resource is applied
 * to the container. Title, side actions and hiding are accepted and ignored.
 */
package com.didi.rider.widget.toolbar;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.didi.app.nova.skeleton.title.TitleAttr;
import com.didi.app.nova.skeleton.title.TitleBar;
import com.didi.app.nova.skeleton.title.TitleBarAction;
import com.didi.app.nova.skeleton.title.TitleBarAttr;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.sdk.logging.Logger;

public class MainToolbarTitleBar implements TitleBar {
    private ViewGroup container;
    private Logger logger = LoggerFactory.getLogger("MainToolbar");

    public MainToolbarTitleBar(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void setTitle(@Nullable TitleAttr titleAttr) {
    }

    @Override
    public void setRight(@Nullable TitleBarAction... barRightActions) {
    }

    @Override
    public void setHidden(boolean hidden) {

    }

    @Override
    public void setStyle(TitleBarAttr style) {
        logger.debug("setStyle attr: " + style);

        // A null style leaves the current background untouched.
        if (style == null) {
            return;
        }

        // A nonzero colour resource wins over a background resource; when both are 0 the
        // background is left as it was.
        if (style.getBackgroundColorRes() != 0) {
            container.setBackgroundColor(container.getResources().getColor(style.getBackgroundColorRes()));
        } else if (style.getBackgroundRes() != 0) {
            container.setBackgroundResource(style.getBackgroundRes());
        }
    }

    @Override
    public void setLeft(@Nullable TitleBarAction... barLeftActions) {

    }
}
