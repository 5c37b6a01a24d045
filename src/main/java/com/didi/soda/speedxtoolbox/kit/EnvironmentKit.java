/*
 * Declares a kit of the toolbox's a_2 kit type, the type SpeedXToolBox.Builder.addKit accepts. Its
 * nested Builder chains three kinds of settings: environment maps, H5 entries and mock locations.
 * Each can be given as inline items or as an asset file name, and each has its own change
 * listener. Every Builder method returns the same builder and keeps nothing.
 */
package com.didi.soda.speedxtoolbox.kit;

import androidx.annotation.NonNull;

import com.didi.soda.speedxtoolbox.kit.envkit.EnvChangeListener;
import com.didi.soda.speedxtoolbox.kit.envkit.H5SelectedListener;
import com.didi.soda.speedxtoolbox.kit.envkit.LocChangeListener;
import com.didi.soda.speedxtoolbox.kit.envkit.data.EnvConfigList;
import com.didi.soda.speedxtoolbox.kit.envkit.data.H5List;
import com.didi.soda.speedxtoolbox.kit.envkit.data.MockLocationList;
import com.didichuxing.doraemonkit.kit.a_2;

public class EnvironmentKit implements a_2 {

    public static class Builder {

        /**
         * Varargs: zero or more configs are accepted, and the builder is returned for chaining.
         */
        public Builder addEnvConfig(@NonNull EnvConfigList.EnvMapConfig... envMapConfigs) {
            return this;
        }

        public Builder addH5Config(@NonNull H5List.H5Item... h5Items) {
            return this;
        }

        public Builder addMockLocConfig(@NonNull MockLocationList.LocInfo... locInfos) {
            return this;
        }

        public Builder setEnvConfigAssetName(String fileName) {
            return this;
        }

        public Builder setH5ConfigAssetName(String fileName) {
            return this;
        }

        public Builder setMockLocConfigAssetName(String fileName) {
            return this;
        }

        public Builder setEnvChangeListener(EnvChangeListener listener) {
            return this;
        }

        public Builder setH5SelectedListener(H5SelectedListener listener) {
            return this;
        }

        public Builder setLocChangeListener(LocChangeListener listener) {
            return this;
        }

    }


}
