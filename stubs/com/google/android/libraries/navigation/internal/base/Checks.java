// Stand-in for the navigation library's shaded Guava checks under the plain name base.Checks (the same as Guava's Preconditions).
package com.google.android.libraries.navigation.internal.base;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        return com.google.common.base.Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        return com.google.common.base.Preconditions.checkNotNull(reference, errorMessage);
    }

    // The same check as checkNotNull.
    public static <T> T notNull(T reference) {
        return com.google.common.base.Preconditions.checkNotNull(reference);
    }

    public static void checkArgument(boolean expression) {
        com.google.common.base.Preconditions.checkArgument(expression);
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        com.google.common.base.Preconditions.checkArgument(expression, errorMessage);
    }

    // The message is a template whose %s places take the arguments in turn.
    public static void checkArgument(boolean expression, String template, Object... args) {
        if (!expression) {
            com.google.common.base.Preconditions.checkArgument(false, format(template, args));
        }
    }

    public static void checkState(boolean expression) {
        com.google.common.base.Preconditions.checkState(expression);
    }

    public static void checkState(boolean expression, Object errorMessage) {
        com.google.common.base.Preconditions.checkState(expression, errorMessage);
    }

    // A state check without a message.
    public static void check(boolean expression) {
        com.google.common.base.Preconditions.checkState(expression);
    }

    private static String format(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        int i = 0;
        for (int at; i < args.length && (at = template.indexOf("%s", start)) >= 0; i++) {
            out.append(template, start, at).append(args[i]);
            start = at + 2;
        }
        return out.append(template.substring(start)).toString();
    }
}
