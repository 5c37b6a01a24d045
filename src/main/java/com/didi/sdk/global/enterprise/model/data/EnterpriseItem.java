package com.didi.sdk.global.enterprise.model.data;

/**
 * A row of the enterprise lists (company, cost center or project); the contract only passes it on.
 */
public class EnterpriseItem {
}
