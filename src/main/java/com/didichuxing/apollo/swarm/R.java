package com.didichuxing.apollo.swarm;

public final class R {

    public static final class string {

        private string() {
        }

        public static final int label_of_swarm_launcher_bundle_activity = 0x7f1104eb;

        public static final int label_of_swarm_launcher_bundle_list_activity = 0x7f1104ec;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int swarm = 0x7f080820;

    }

}
