/*
 * Creates a page by reflection; any reflective failure, such as an abstract class or one without a
 * no-argument constructor, becomes an IllegalArgumentException naming the class.
 */
package com.didi.app.nova.skeleton;

import android.os.Bundle;

/**
 * Builds a page from its class through its no-argument constructor and hands it the arguments.
 */
public final class PageFactory {
    public static <T extends Page> T createPage(Class<T> pageClass, Bundle args) {
        try {
            T page = pageClass.getDeclaredConstructor().newInstance();
            page.setArgs(args);
            return page;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create page " + pageClass.getName(), e);
        }
    }
}
