/*
 * Provides an eagerly created singleton that holds two string sets. It also defines AuthParam,
 * which holds a package name, a signature and a feedback string. An AuthParam can be built
 * directly or step by step through its Builder.
 */
package com.didi.unifylogin.auth;

import java.util.HashSet;
import java.util.Set;

public class InnerAuthManager {
    private static final InnerAuthManager instance = new InnerAuthManager();

    private Set<String> allowedPackages = new HashSet<>();
    private Set<String> allowedSignatures = new HashSet<>();

    public static class AuthParam {
        String packageName;
        String signature;
        String feedback;

        /**
         * Stores the three values as given. None of them is checked, so null or empty strings pass
         * through.
         */
        public AuthParam(String packageName, String signature, String feedback) {
            this.packageName = packageName;
            this.signature = signature;
            this.feedback = feedback;
        }

        public static class Builder {
            String packageName;
            String signature;
            String feedback;

            public String getPackageName() {
                return packageName;
            }

            public Builder setPackageName(String packageName) {
                this.packageName = packageName;
                return this;
            }

            public String getSignature() {
                return signature;
            }

            public Builder setSignature(String signature) {
                this.signature = signature;
                return this;
            }

            public String getFeedback() {
                return feedback;
            }

            public Builder setFeedback(String feedback) {
                this.feedback = feedback;
                return this;
            }

            /**
             * Copies the builder's current values into a new AuthParam, so later setter calls on
             * the builder do not change it. Fields that were never set stay null.
             */
            public AuthParam build() {
                return new AuthParam(packageName, signature, feedback);
            }
        }
    }

}
