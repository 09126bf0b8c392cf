/*
 * Registry that keeps, in a static table, the attribute class for each property id, plus a shared
 * instance with a default value registered for one id. SparseArray.append is called with keys in
 * ascending order.
 */
package com.lanrobex.office.powerpoint.fill;

import android.util.SparseArray;

import com.lanrobex.office.powerpoint.chart.axis.AxisOrientation;

public class PropertyRegistry extends BaseRegistry {
    private static final SparseArray classById;
    public static final PropertyRegistry INSTANCE;

    static {
        classById = new SparseArray();
        INSTANCE = new PropertyRegistry();
        classById.append(3301, DoubleAttr.class);
        classById.append(3302, ByteArrayAttr.class);
        classById.append(3303, DoubleAttr.class);
        classById.append(3304, DoubleAttr.class);

        INSTANCE.register(3302, ByteArrayAttr.of(AxisOrientation.MinMax));
    }
}
