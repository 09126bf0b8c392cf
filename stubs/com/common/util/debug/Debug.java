// Stand-in for an outside debug helper: a failed check throws, handed on to Guava's Preconditions.
package com.common.util.debug;

import com.google.common.base.Preconditions;

public final class Debug {

    private Debug() {
    }

    public static void verify(boolean condition) {
        Preconditions.checkState(condition);
    }

    public static void assertTrue(boolean condition) {
        Preconditions.checkState(condition);
    }
}
