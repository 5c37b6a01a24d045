// Stand-in for the pay SDK's enterprise list row (company, cost center or project); the contract only passes it on.
package com.didi.sdk.global.enterprise.model.data;

public class EnterpriseItem {
}
