/*
 * A static slot: getAgent returns null until setAgent runs, and any later setAgent replaces it,
 * even with null.
 */
package com.didi.sdk.payment.biz.agent;

/**
 * Keeps the agent a host sets; without one no sign page opens.
 */
public final class BusinessAgentHolder {

    private static BusinessAgent agent;

    public static void setAgent(BusinessAgent businessAgent) {
        agent = businessAgent;
    }

    public static BusinessAgent getAgent() {
        return agent;
    }
}
