// Stand-in for the loading SDK's settings (maker's code, not available): where the spinner sits.
package com.didi.global.loading;

public class LoadingConfig {
    final int gravity;

    private LoadingConfig(int gravity) {
        this.gravity = gravity;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private int gravity = android.view.Gravity.CENTER;

        public Builder setLoadingGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public LoadingConfig build() {
            return new LoadingConfig(gravity);
        }
    }
}
