/*
 * Contract that turns one ResourceInfo into the text a logger writes.
 */
package com.didi.resouce.monitor.log;

import com.didi.resouce.monitor.info.ResourceInfo;

public interface LogFormatter {

    String format(ResourceInfo entity);
}
