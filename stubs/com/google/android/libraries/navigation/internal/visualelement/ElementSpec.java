// Stand-in for the navigation library's visual element description (an id, a title and a marker type), which is not in this tree.
package com.google.android.libraries.navigation.internal.visualelement;

import com.google.android.libraries.navigation.internal.logging.EventCode;

public final class ElementSpec {
    public final String elementId;
    public final String title;
    public final EventCode markerType;

    private ElementSpec(Builder builder) {
        this.elementId = builder.elementId;
        this.title = builder.title;
        this.markerType = builder.markerType;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public String elementId;
        public EventCode markerType;
        private String title;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ElementSpec build() {
            return new ElementSpec(this);
        }
    }
}
