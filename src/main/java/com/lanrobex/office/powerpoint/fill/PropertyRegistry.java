package com.lanrobex.office.powerpoint.fill;

import android.util.SparseArray;

import com.lanrobex.office.powerpoint.color.types.BlendMode;

public class PropertyRegistry extends BaseRegistry {
    private static final SparseArray classById;
    public static final PropertyRegistry INSTANCE;

    static {
        classById = new SparseArray();
        INSTANCE = new PropertyRegistry();
        classById.append(3301, IntAttr.class);
        classById.append(3302, ByteArrayAttr.class);
        classById.append(3303, IntAttr.class);
        classById.append(3304, IntAttr.class);

        INSTANCE.register(3302, ByteArrayAttr.of(BlendMode.MinMax));
    }
}
