// Stand-in for the analytics SDK's domain service (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didichuxing.omega.sdk.common;

public class OmegaDomainService implements com.didiglobal.domainservice.IDomainService {
}
