// Stand-in for an outside list helper: an immutable list of its arguments, handed on to Guava's ImmutableList.
package com.a.a.b;

import com.google.common.collect.ImmutableList;

public final class pOOQO {

    private pOOQO() {
    }

    @SafeVarargs
    public static <E> ImmutableList<E> a(E... elements) {
        return ImmutableList.copyOf(elements);
    }
}
