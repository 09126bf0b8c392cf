// Stand-in for an outside not-null check, handed on to Guava's Preconditions.
package com.lib.common.base;

import com.google.common.base.Preconditions;

public final class Checks {

    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
