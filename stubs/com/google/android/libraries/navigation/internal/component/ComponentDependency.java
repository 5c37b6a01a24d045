// Stand-in for the navigation library's component dependency marker (a dependency that a component hands out).
package com.google.android.libraries.navigation.internal.component;

public interface ComponentDependency {
}
