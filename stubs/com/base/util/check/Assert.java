// Stand-in for an outside assertion helper: a false condition throws, handed on to Guava's Preconditions.
package com.base.util.check;

import com.google.common.base.Preconditions;

public final class Assert {

    private Assert() {
    }

    public static void isTrue(boolean condition) {
        Preconditions.checkArgument(condition);
    }
}
