/*
 * A list of H5Item entries, each pairing a name with a URL string;
 * EnvironmentKit.Builder.addH5Config takes these items.
 */
package com.didi.soda.speedxtoolbox.kit.envkit.data;

import java.util.ArrayList;

public class H5List extends ArrayList<H5List.H5Item> {

    public static class H5Item {

        public String h5Name;

        public String h5Url;

        public H5Item(String h5Name, String h5Url) {
            this.h5Name = h5Name;
            this.h5Url = h5Url;
        }

    }

}
