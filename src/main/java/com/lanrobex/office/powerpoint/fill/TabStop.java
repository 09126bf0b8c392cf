/*
 * An immutable pair of a position and an alignment, ordered by compareTo and compared for equality
 * through equals and hashCode.
 */
package com.lanrobex.office.powerpoint.fill;

/**
 * One tab stop: its position in EMU and its alignment. Tab stops sort by position.
 */
public final class TabStop implements Comparable<TabStop> {
    private final int position;
    private final TabAlignment alignment;

    public TabStop(int position, TabAlignment alignment) {
        this.position = position;
        this.alignment = alignment;
    }

    public int getPosition() {
        return position;
    }

    public TabAlignment getAlignment() {
        return alignment;
    }

    @Override
    public int compareTo(TabStop other) {
        // Orders by position only, so two stops at one position with different alignments compare
        // as 0 yet are not equal.
        return Integer.compare(position, other.position);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TabStop && ((TabStop) o).position == position
                && ((TabStop) o).alignment == alignment;
    }

    @Override
    public int hashCode() {
        // A null alignment hashes as 0.
        return position * 31 + (alignment == null ? 0 : alignment.hashCode());
    }
}
