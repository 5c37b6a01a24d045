/*
 * Component dependency with one member, getExecutor(), that hands an Executor to dependent
 * components.
 */
package com.google.android.libraries.navigation.internal.executorprovider;

import com.google.android.libraries.navigation.internal.component.ComponentDependency;

import java.util.concurrent.Executor;

public interface ExecutorProvider extends ComponentDependency {
    Executor getExecutor();
}
