// Stand-in for the UI library's product theme (maker's code, not available): the colours a product gives its dialogs and toasts.
package com.didi.sdk.view.dialog;

public class ProductThemeStyle {
    private final StyleConfig styleConfig;

    public ProductThemeStyle(StyleConfig styleConfig) {
        this.styleConfig = styleConfig;
    }

    public StyleConfig getStyleConfig() {
        return styleConfig;
    }

    public static class StyleConfig {
        private final int toastBackground;

        public StyleConfig(int toastBackground) {
            this.toastBackground = toastBackground;
        }

        /** 0 keeps the toast's own background. */
        public int getToastBackground() {
            return toastBackground;
        }
    }
}
