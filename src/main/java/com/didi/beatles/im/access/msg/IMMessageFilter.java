package com.didi.beatles.im.access.msg;

/**
 * Picks the messages whose internal content an IMMessageUpdate rewrites.
 */
public interface IMMessageFilter {
}
