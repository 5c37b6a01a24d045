// Stand-in for the domain service (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didiglobal.domainservice;

public class DefaultDomainService implements IDomainService {
}
