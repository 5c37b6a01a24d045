/*
 * TaskInfo subtype that ResourceObserver hands on to its observers unchanged.
 */
package com.didi.app.nova.skeleton.repo;

public class ResourceRequest extends TaskInfo {
}
