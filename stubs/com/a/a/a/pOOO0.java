// Stand-in for an outside precondition helper: a not-null and argument check, handed on to Guava's Preconditions.
package com.a.a.a;

import com.google.common.base.Preconditions;

public final class pOOO0 {

    private pOOO0() {
    }

    public static <T> T a(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static void a(boolean expression) {
        Preconditions.checkArgument(expression);
    }
}
