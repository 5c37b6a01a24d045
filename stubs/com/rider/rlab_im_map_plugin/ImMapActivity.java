// Stand-in for the IM map plug-in's map screen (maker's plug-in, not available): with no map plug-in it does not open.
package com.rider.rlab_im_map_plugin;

import android.app.Activity;

import com.rider.rlab_im_map_plugin.bean.ImBusinessBean;

public final class ImMapActivity {

    public static void start(Activity activity, ImBusinessBean bean) {
    }
}
