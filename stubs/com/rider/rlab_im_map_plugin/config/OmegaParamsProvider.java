// Stand-in for the IM map plug-in's analytics parameters callback (maker's plug-in, not available).
package com.rider.rlab_im_map_plugin.config;

import java.util.HashMap;

public interface OmegaParamsProvider {

    HashMap<String, Object> getOmegaParams();
}
