/*
 * Holds the one configuration the BFF library reads. init starts the debug config and then stores
 * the config in a static field, and getConfig hands that same object to the rest of the library.
 * BffConfig bundles the server address, the shared request parameters, the two grouping tables and
 * a waiting time, all fixed at construction.
 */
package com.android.didi.bfflib;

import android.content.Context;

import com.android.didi.bfflib.debug.BffDebugConfig;

import java.util.List;
import java.util.Map;

/**
 * The BFF library's entry: the app hands it the server and the tables once, then adds abilities
 * through BffProxyManager.
 */
public final class Bff {

    /**
     * Null until init runs and replaced by each later init, so a getConfig call made before init
     * gets null.
     */
    private static BffConfig config;

    private Bff() {
    }

    public static void init(Context context, BffConfig bffConfig) {
        BffDebugConfig.init(context);
        config = bffConfig;
    }

    public static BffConfig getConfig() {
        return config;
    }

    public static class BffConfig {
        private final String hostAddr;
        private final Map<String, Object> commonParams;
        private final Map<String, List<String>> serviceTable;
        private final Map<String, List<String>> mappingTable;
        private final long serviceMaximunWaitingTime;

        /**
         * @param serviceTable service id to the ability ids that its service task waits for.
         * @param mappingTable group name to the ability ids that are requested together.
         */
        public BffConfig(String hostAddr, Map<String, Object> commonParams, Map<String, List<String>> serviceTable,
                         Map<String, List<String>> mappingTable, long serviceMaximunWaitingTime) {
            // The maps are stored as passed, not copied, so changes the caller makes to them
            // afterwards show through the getters.
            this.hostAddr = hostAddr;
            this.commonParams = commonParams;
            this.serviceTable = serviceTable;
            this.mappingTable = mappingTable;
            this.serviceMaximunWaitingTime = serviceMaximunWaitingTime;
        }

        public String getHostAddr() {
            return hostAddr;
        }

        public Map<String, Object> getCommonParams() {
            return commonParams;
        }

        public Map<String, List<String>> getServiceTable() {
            return serviceTable;
        }

        public Map<String, List<String>> getMappingTable() {
            return mappingTable;
        }

        public long getServiceMaximunWaitingTime() {
            return serviceMaximunWaitingTime;
        }
    }
}
