/*
 * Static web settings. They stay null until init copies them from a builder, and each init
 * replaces both.
 */
package com.didi.soda.web;

/**
 * The web layer's settings: the business agent and the global bridge class.
 */
public final class SodaFusionEngine {
    private static BusinessAgent businessAgent;
    private static Class<? extends GlobalJsBridge> globalJsBridge;

    public static void init(SodaConfingBuilder builder) {
        // Both values are copied, so a value not set on the builder turns the current one back to
        // null.
        businessAgent = builder.businessAgent;
        globalJsBridge = builder.globalJsBridge;
    }

    public static BusinessAgent getBusinessAgent() {
        return businessAgent;
    }

    public static Class<? extends GlobalJsBridge> getGlobalJsBridge() {
        return globalJsBridge;
    }

    /**
     * Only collects the two values, and it takes effect only when passed to init.
     */
    public static class SodaConfingBuilder {
        private BusinessAgent businessAgent;
        private Class<? extends GlobalJsBridge> globalJsBridge;

        public SodaConfingBuilder setBusinessAgent(BusinessAgent businessAgent) {
            this.businessAgent = businessAgent;
            return this;
        }

        public SodaConfingBuilder setGlobalJsBridge(Class<? extends GlobalJsBridge> globalJsBridge) {
            this.globalJsBridge = globalJsBridge;
            return this;
        }
    }
}
