/*
 * Immutable holder of a page title; the constructor is private, so instances come only from the
 * Builder.
 */
package com.didi.app.nova.skeleton.title;

public class TitleAttr {
    private final CharSequence title;

    private TitleAttr(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }

    /**
     * Takes the title up front; build can be called more than once, giving a new instance each
     * time.
     */
    public static class Builder {
        private final CharSequence title;

        public Builder(CharSequence title) {
            this.title = title;
        }

        public TitleAttr build() {
            return new TitleAttr(title);
        }
    }
}
