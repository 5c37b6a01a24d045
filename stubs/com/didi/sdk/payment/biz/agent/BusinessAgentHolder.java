// Stand-in for the payment SDK's host agent holder (maker's code): keeps the agent a host sets; this app sets none.
package com.didi.sdk.payment.biz.agent;

public final class BusinessAgentHolder {

    private static BusinessAgent agent;

    public static void setAgent(BusinessAgent businessAgent) {
        agent = businessAgent;
    }

    public static BusinessAgent getAgent() {
        return agent;
    }
}
