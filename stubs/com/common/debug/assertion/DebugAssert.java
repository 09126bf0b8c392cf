// Stand-in for an outside debug assertion helper: a failed check throws, handed on to Guava's Preconditions.
package com.common.debug.assertion;

import com.google.common.base.Preconditions;

public final class DebugAssert {

    private DebugAssert() {
    }

    public static void check(boolean condition) {
        Preconditions.checkState(condition);
    }

    public static void verify(boolean condition) {
        Preconditions.checkState(condition);
    }
}
