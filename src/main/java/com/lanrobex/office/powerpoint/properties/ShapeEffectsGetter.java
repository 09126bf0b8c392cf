/*
 * Exposes a shape's effect and border settings as GeometryProperties built from a ContentProperty
 * and a ChartDataTable. Every getter looks up its own fixed key, unwraps the ColorValue4 found
 * there into a ColorReference and pairs it with the shared context. When nothing is found,
 * including when no ContentProperty was given, the getter still returns a GeometryProperties,
 * built with a null reference, so callers never receive null from these getters.
 */
package com.lanrobex.office.powerpoint.properties;

import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;
import com.lanrobex.office.powerpoint.fill.ColorReference;
import com.lanrobex.office.powerpoint.fill.ColorValue4;
import com.lanrobex.office.powerpoint.fill.ContentProperty;
import com.lanrobex.office.powerpoint.fill.Value;

public class ShapeEffectsGetter {

    /**
     * May be null; lookupProperty then treats every key as absent.
     */
    private ContentProperty properties;
    /**
     * Handed unchanged to each GeometryProperties created, whether or not a value was found.
     */
    private ChartDataTable context;

    public ShapeEffectsGetter(ContentProperty properties,
            ChartDataTable context) {
        this.properties = properties;
        this.context = context;
    }

    /**
     * Looks up the property with the given identifier.
     */
    private Value lookupProperty(int propertyId) {
        // No parent or default is consulted here, unlike the chained getters; a missing key simply
        // yields null.
        return properties != null ? properties.getProperty(propertyId) : null;
    }

    public GeometryProperties getOuterShadow() {
        int id = 0x0965;
        ColorValue4 value = (ColorValue4) lookupProperty(id);
        // When a value is found, its ColorValue4 must wrap a ColorReference; otherwise the
        // null-reference branch keeps the result non-null.
        return value != null ? new GeometryProperties(
                (ColorReference) value.getValue(), context)
                : new GeometryProperties(null, context);
    }

    /**
     * Follows the same pattern as getOuterShadow with its own key; only the key differs between
     * these getters.
     */
    public GeometryProperties getInnerShadow() {
        int id = 0x0966;
        ColorValue4 value = (ColorValue4) lookupProperty(id);
        return value != null ? new GeometryProperties(
                (ColorReference) value.getValue(), context)
                : new GeometryProperties(null, context);
    }

    public GeometryProperties getGlow() {
        int id = 0x0967;
        ColorValue4 value = (ColorValue4) lookupProperty(id);
        return value != null ? new GeometryProperties(
                (ColorReference) value.getValue(), context)
                : new GeometryProperties(null, context);
    }

    public GeometryProperties getSoftEdge() {
        int id = 0x0968;
        ColorValue4 value = (ColorValue4) lookupProperty(id);
        return value != null ? new GeometryProperties(
                (ColorReference) value.getValue(), context)
                : new GeometryProperties(null, context);
    }

    public GeometryProperties getReflection() {
        int id = 0x0969;
        ColorValue4 value = (ColorValue4) lookupProperty(id);
        return value != null ? new GeometryProperties(
                (ColorReference) value.getValue(), context)
                : new GeometryProperties(null, context);
    }

    /**
     * Keys are not assigned in method order: line start uses 0x096B while line style below uses
     * 0x096A, so match each getter by its key rather than its position.
     */
    public GeometryProperties getLineStart() {
        int id = 0x096B;
        ColorValue4 value = (ColorValue4) lookupProperty(id);
        return value != null ? new GeometryProperties(
                (ColorReference) value.getValue(), context)
                : new GeometryProperties(null, context);
    }

    public GeometryProperties getLineStyle() {
        int id = 0x096A;
        ColorValue4 value = (ColorValue4) lookupProperty(id);
        return value != null ? new GeometryProperties(
                (ColorReference) value.getValue(), context)
                : new GeometryProperties(null, context);
    }

    public GeometryProperties getBorderLeft() {
        int id = 0x096F;
        ColorValue4 value = (ColorValue4) lookupProperty(id);
        return value != null ? new GeometryProperties(
                (ColorReference) value.getValue(), context)
                : new GeometryProperties(null, context);
    }

    /**
     * Border right uses 0x096C and border left 0x096F; changing one border key does not shift the
     * others.
     */
    public GeometryProperties getBorderRight() {
        int id = 0x096C;
        ColorValue4 value = (ColorValue4) lookupProperty(id);
        return value != null ? new GeometryProperties(
                (ColorReference) value.getValue(), context)
                : new GeometryProperties(null, context);
    }

    public GeometryProperties getBorderTop() {
        int id = 0x096D;
        ColorValue4 value = (ColorValue4) lookupProperty(id);
        return value != null ? new GeometryProperties(
                (ColorReference) value.getValue(), context)
                : new GeometryProperties(null, context);
    }

    public GeometryProperties getLineEnd() {
        int id = 0x096E;
        ColorValue4 value = (ColorValue4) lookupProperty(id);
        return value != null ? new GeometryProperties(
                (ColorReference) value.getValue(), context)
                : new GeometryProperties(null, context);
    }

    public GeometryProperties getBorderBottom() {
        int id = 0x0970;
        ColorValue4 value = (ColorValue4) lookupProperty(id);
        return value != null ? new GeometryProperties(
                (ColorReference) value.getValue(), context)
                : new GeometryProperties(null, context);
    }

    /**
     * Highest key in this group. Each getter builds a fresh GeometryProperties on every call, so
     * results are not shared between calls.
     */
    public GeometryProperties getBorderDiagonal() {
        int id = 0x0971;
        ColorValue4 value = (ColorValue4) lookupProperty(id);
        return value != null ? new GeometryProperties(
                (ColorReference) value.getValue(), context)
                : new GeometryProperties(null, context);
    }

}
