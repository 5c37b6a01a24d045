// Stand-in for the IM SDK's chat session (maker's chat SDK, not available).
package com.didi.beatles.im.module.entity;

public class IMSession {
}
