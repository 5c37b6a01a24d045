/*
 * Abstract scan step: process takes the context from the previous step and returns the one for the
 * next. taskChain stays null until setTaskChain is called.
 */
package com.didi.dqr.task.base;

/**
 * One step of a scan: it takes the context the previous step returned and adds its own output.
 */
public abstract class DqrTask {

    protected TaskChain taskChain;

    public abstract DqrTaskType getTaskType();

    public abstract TaskContext process(TaskContext context) throws Exception;

    public void setTaskChain(TaskChain taskChain) {
        this.taskChain = taskChain;
    }
}
