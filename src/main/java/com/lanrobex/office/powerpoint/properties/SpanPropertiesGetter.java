/*
 * Resolves a run's property by id in two steps: the run's own BulletStyle first, then level 0 of
 * the shared defaults. lookupProperty is the hook that the base class declares and this class
 * overrides.
 */
package com.lanrobex.office.powerpoint.properties;

import com.lanrobex.office.powerpoint.fill.BulletStyle;
import com.lanrobex.office.powerpoint.fill.DefaultValues;
import com.lanrobex.office.powerpoint.fill.Value;

/**
 * The properties of a run given on their own: those it sets, then DrawingML's defaults.
 */
public class SpanPropertiesGetter extends SpanPropertiesGetterBase {
    /**
     * A shared instance over a freshly made BulletStyle, for runs that bring no properties of
     * their own.
     */
    public static final SpanPropertiesGetter DEFAULT = new SpanPropertiesGetter(new BulletStyle());

    private final BulletStyle properties;

    public SpanPropertiesGetter(BulletStyle properties) {
        this.properties = properties;
    }

    @Override
    protected Value lookupProperty(int propertyId) {
        Value value = properties.getProperty(propertyId);
        // A null from the run means it does not set the property; the fallback always uses level
        // 0, whatever the run's paragraph level.
        return value != null ? value : DefaultValues.DEFAULTS.getBulletValue(0, propertyId);
    }
}
