/*
 * Keeps run values in a TreeMap keyed by each run's last index, so every lookup is a nearest-key
 * search over those ends.
 */
package com.lanrobex.office.powerpoint.store;

import java.util.Map;
import java.util.TreeMap;

public class PropertyStoreImpl implements PropertyStore {
    private final TreeMap<Integer, Object> runs = new TreeMap<Integer, Object>();

    @Override
    public void setAt(Object value, int index) {
        // A second value for the same index replaces the first.
        runs.put(index, value);
    }

    @Override
    public int getSpanEnd(int index) {
        // With runs ending at 4 and 9, index 6 or 9 gives 4 and index 3 gives -1; lowerKey is
        // strict, so a run's own end never counts.
        Integer key = runs.lowerKey(index);
        return key != null ? key : -1;
    }

    @Override
    public int getNextIndex(int index) {
        // Same runs: index 6 gives 9, index 9 gives 9, and index 10, past every run, gives -1.
        Integer key = runs.ceilingKey(index);
        return key != null ? key : -1;
    }

    @Override
    public Object getValueAt(int index) {
        Map.Entry<Integer, Object> entry = runs.ceilingEntry(index);
        return entry != null ? entry.getValue() : null;
    }

    @Override
    public PropertyCursor cursorAt(int index) {
        return new PropertyCursor(runs.tailMap(index, true).values().iterator());
    }
}
