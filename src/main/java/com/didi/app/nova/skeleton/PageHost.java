/*
 * Page host that is also a LifecycleOwner2 and accepts tools and cancelables for the page.
 */
package com.didi.app.nova.skeleton;

import com.didi.app.nova.skeleton.tools.Cancelable;
import com.didi.app.nova.skeleton.tools.Tool;

public interface PageHost extends LifecycleOwner2 {
    void addTool(Tool tool);

    void addCancelable(Cancelable cancelable);
}
