// Stand-in for the maker's hybrid web container SDK (not available): the engine's settings (view colours, the business agent).
package com.didi.onehybrid;

import java.util.HashMap;
import java.util.Map;

public class FusionInitConfig {
    private final Map<String, Object> extraAttrs;
    private final Object businessAgent;

    private FusionInitConfig(Builder builder) {
        extraAttrs = new HashMap<>(builder.extraAttrs);
        businessAgent = builder.businessAgent;
    }

    public Object getExtraAttr(String key) {
        return extraAttrs.get(key);
    }

    public Object getBusinessAgent() {
        return businessAgent;
    }

    public static class Builder {
        private final Map<String, Object> extraAttrs = new HashMap<>();
        private Object businessAgent;

        public Builder addExtraAttr(String key, Object value) {
            extraAttrs.put(key, value);
            return this;
        }

        public Builder setBusinessAgent(Object businessAgent) {
            this.businessAgent = businessAgent;
            return this;
        }

        public FusionInitConfig build() {
            return new FusionInitConfig(this);
        }
    }
}
