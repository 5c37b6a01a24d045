/*
 * A list of named environments. Each EnvMapConfig pairs a name with an EnvMap of string keys to
 * string values, and EnvironmentKit.Builder.addEnvConfig takes these configs.
 */
package com.didi.soda.speedxtoolbox.kit.envkit.data;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

public class EnvConfigList extends ArrayList<EnvConfigList.EnvMapConfig> {


    public static class EnvMapConfig {

        public String envName;

        public EnvMap envMap;

        public EnvMapConfig(String envName, EnvMap map) {
            this.envName = envName;
            this.envMap = map;
        }

    }

    public static class EnvMap extends ArrayMap<String, String> {




    }

}
