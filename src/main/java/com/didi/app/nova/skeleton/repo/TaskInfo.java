package com.didi.app.nova.skeleton.repo;

/**
 * What a repo delivery came from; repos that post plain values give an empty one.
 */
public class TaskInfo {
}
