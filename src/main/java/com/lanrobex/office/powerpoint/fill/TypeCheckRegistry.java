/*
 * Registry that checks a value's class against the class recorded for a property id in a static
 * table.
 */
package com.lanrobex.office.powerpoint.fill;

import android.util.SparseArray;

public class TypeCheckRegistry extends BaseRegistry {
    private static final SparseArray TYPES = new SparseArray();

    @Override
    public boolean matchesType(int id, Value value) {
        // An unknown id gives null and so false, and a null value is also false, because
        // isInstance rejects null.
        Class type = (Class) TYPES.get(id);
        return type != null && type.isInstance(value);
    }

    static {
        // Registers names for PropertyContainer's int constants from 2100 upward with
        // ConstantNames, once, at class initialization.
        ConstantNames.getInstance().registerClass(PropertyContainer.class, 2100);
        TYPES.append(2101, ByteArrayAttr.class);
        TYPES.append(2102, BoolValue.class);
        TYPES.append(2103, GradientPosition.class);
        TYPES.append(2104, ByteArrayAttr.class);
        TYPES.append(2105, BoolValue.class);
    }
}
