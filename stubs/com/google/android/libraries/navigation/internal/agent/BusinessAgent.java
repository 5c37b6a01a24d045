// Stand-in for the navigation library's agent.BusinessAgent (its failure causes), which is not in this tree.
package com.google.android.libraries.navigation.internal.agent;

public final class BusinessAgent {
    private BusinessAgent() {
    }

    public enum Cause {
    }
}
