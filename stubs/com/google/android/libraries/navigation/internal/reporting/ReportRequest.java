// Stand-in for the performance library's metric report request (not in this tree): the report and how it is named.
package com.google.android.libraries.navigation.internal.reporting;

import com.google.android.libraries.navigation.internal.metrics.ReportMetadata;

public final class ReportRequest {
    public final Object proto;
    public final ReportMetadata.Builder metadata;
    public final String label;
    public final String name;
    public final boolean hasClassName;

    private ReportRequest(Builder builder) {
        this.proto = builder.proto;
        this.metadata = builder.metadata;
        this.label = builder.label;
        this.name = builder.name;
        this.hasClassName = builder.hasClassName;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return (label == null ? "" : label + " ") + name;
    }

    public static final class Builder {
        private Object proto;
        private ReportMetadata.Builder metadata;
        private String label;
        private String name;
        private boolean hasClassName;

        public Builder setProto(Object proto) {
            this.proto = proto;
            return this;
        }

        public Builder setMetadata(ReportMetadata.Builder metadata) {
            this.metadata = metadata;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setHasClassName(boolean hasClassName) {
            this.hasClassName = hasClassName;
            return this;
        }

        public ReportRequest build() {
            return new ReportRequest(this);
        }
    }
}
