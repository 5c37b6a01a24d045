// Stand-in for the foundation SDK's context service (maker's code, not available).
package com.didi.foundation.sdk.service;

public class ContextService implements ContextServiceProvider {
}
