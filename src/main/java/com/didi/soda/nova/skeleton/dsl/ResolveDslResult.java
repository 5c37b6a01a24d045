/*
 * Plain mutable holder for what a page description resolved to: its tag, a title as text or
 * resource id, a layout resource id, component entries, repository classes and view-model data.
 * Fields are public, have no defaults beyond Java's, and toString prints most of them for
 * debugging.
 */
package com.didi.soda.nova.skeleton.dsl;

import java.util.List;

public final class ResolveDslResult {
    public String tag;
    public String titleString;
    public int titleStrId;
    public int layoutId;
    public List<CompEntry> components;
    public List<Class> repos;
    public DslTag viewModels;
    public ViewModelHolder holder;

    @Override
    public String toString() {
        // The identity hash code in the prefix keeps results with equal field values apart in
        // logs.
        return "PageDslInfo@" + hashCode() + "{"
                + "tag:" + tag
                + ",titleStrId:" + titleStrId
                + ",titleString:" + titleString
                + ",layoutId:" + layoutId
                + ",repos:" + repos
                + ",components:" + components
                + ",viewModels:" + components
                + "," + "}";
    }


    /**
     * Pairs a BusinessAgent subclass with the id of the container it fills and a tag.
     */
    public static final class CompEntry {
        public Class<? extends BusinessAgent> clazz;
        public int containerId;
        public String tag;

        public CompEntry(Class<? extends BusinessAgent> clazz, int containerId, String tag) {
            this.clazz = clazz;
            this.containerId = containerId;
            this.tag = tag;
        }
    }

    /**
     * Pairs a class with the variableId string it is bound to.
     */
    public static final class ViewModelEntry {
        public Class<?> clazz;
        public String variableId;

        public ViewModelEntry(Class<?> clazz, String variableId) {
            this.clazz = clazz;
            this.variableId = variableId;
        }
    }
}
