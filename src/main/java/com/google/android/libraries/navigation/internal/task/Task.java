/*
 * Single-method unit of work whose execute may fail with FaultException.
 */
package com.google.android.libraries.navigation.internal.task;

import com.google.android.libraries.navigation.internal.fault.FaultException;

public interface Task {
    void execute() throws FaultException;
}
