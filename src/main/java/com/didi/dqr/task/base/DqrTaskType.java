/*
 * Names the three scan steps that a DqrTask reports through getTaskType.
 */
package com.didi.dqr.task.base;

public enum DqrTaskType {
    TASK_BINARIZER,
    TASK_DETECTOR,
    TASK_DECODE
}
