/*
 * Runs queued DqrTask steps in the order they were added, passing each step's returned context to
 * the next step. It stops early when a step returns null or when the returned context holds
 * decoded text.
 */
package com.didi.dqr.task.base;

import java.util.Deque;
import java.util.LinkedList;

public class TaskChain {

    private Deque<DqrTask> tasks = new LinkedList<DqrTask>();

    public TaskChain addTask(DqrTask task) {
        tasks.add(task);
        return this;
    }

    /**
     * Tasks are polled off the deque, so running the chain consumes it. An exception from a task
     * is printed and leaves retContext at its previous value. If the first task throws, that value
     * is null and run returns null.
     */
    public TaskContext run(TaskContext context) {
        DqrTask task = tasks.poll();
        TaskContext retContext = null;
        TaskContext tempContext = context;
        while (task != null) {
            task.setTaskChain(this);
            try {
                retContext = task.process(tempContext);
            } catch (Exception e){
                e.printStackTrace();
            }
            if (retContext == null) {
                return null;
            }
            retContext.taskType = task.getTaskType();
            if (retContext.isDecoded()) {
                return retContext;
            }
            tempContext = retContext;
            task = tasks.poll();
        }
        return retContext;
    }

}
