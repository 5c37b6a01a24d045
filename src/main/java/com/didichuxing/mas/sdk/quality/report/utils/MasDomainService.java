package com.didichuxing.mas.sdk.quality.report.utils;

import com.didiglobal.domainservice.IDomainService;

/**
 * Registered domain service of the quality-report SDK.
 */
public class MasDomainService implements IDomainService {
}
