/*
 * Reads bullet settings from a TypeCheckRegistry by fixed property keys and returns null where a
 * key holds nothing. Each stored value is cast to its expected wrapper, and no parent chain or
 * default is consulted.
 */
package com.lanrobex.office.powerpoint.properties;

import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.TypeCheckRegistry;
import com.lanrobex.office.powerpoint.fill.types.PlaceholderType;

/**
 * Class getting bullet properties
 * 
 */
public class BulletPropertiesGetter {
    private TypeCheckRegistry properties;

    public BulletPropertiesGetter(TypeCheckRegistry properties) {
        this.properties = properties;
    }

    /**
     * Returns the bullet color if defined
     */
    public PlaceholderType getBulletColor() {
        // The stored value must be a ByteArrayAttr wrapping a PlaceholderType, or the casts throw
        // ClassCastException.
        ByteArrayAttr value = (ByteArrayAttr) properties.getProperty(0x0835);
        return value != null ? (PlaceholderType) value.getValue() : null;
    }

    /**
     * Returns the bullet size (or null if not set)
     */
    public Integer getBulletSize() {
        GradientPosition value = (GradientPosition) properties.getProperty(0x0837);
        return value != null ? value.getValue() : null;
    }
}
