/*
 * Reads colour and fill values for a fixed set of numeric property ids from an optional
 * ColorReference, resolving each stored PropertyHolder against the ChartDataTable given at
 * construction. Every getter goes through getProperty, so a missing source and an unset id both
 * yield null. Otherwise the holder's resolved value is cast to the type the getter expects.
 */
package com.lanrobex.office.powerpoint.properties;

import com.lanrobex.office.powerpoint.fill.ColorReference;
import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.ColorValue4;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.PropertyHolder;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;

/**
 * 按属性编号读取颜色；属性未设置时返回null。
 */
public class GeometryProperties {

    // 可以是null。
    private ColorReference source;

    /**
     * Context passed to every PropertyHolder.resolve call below; it is stored as given and not
     * checked here.
     */
    private ChartDataTable owner;

    public GeometryProperties(ColorReference source, ChartDataTable owner) {
        this.source = source;
        this.owner = owner;
    }

    /**
     * Single lookup point for all getters below. With no source every id reads as unset, so each
     * getter returns null without calling resolve on owner.
     */
    public Value getProperty(int id) {
        if (source != null)
            return source.getProperty(id);
        else
            return null;
    }

    /**
     * Ids 2505 to 2512 share one pattern. The property must be a PropertyHolder whose resolved
     * value is a ColorValue4 wrapping a ColorValue3, or the casts throw ClassCastException.
     */
    public ColorValue3 getColor2505() {
        PropertyHolder propertyHolder = (PropertyHolder) getProperty(2505);
        // Resolution runs again on each call; nothing is cached in this class.
        if (propertyHolder != null)
            return (ColorValue3) ((ColorValue4) (propertyHolder.resolve(owner))).getValue();
        else
            return null;
    }

    public ColorValue3 getColor2506() {
        PropertyHolder propertyHolder = (PropertyHolder) getProperty(2506);
        if (propertyHolder != null)
            return (ColorValue3) ((ColorValue4) (propertyHolder.resolve(owner))).getValue();
        else
            return null;
    }

    public ColorValue3 getColor2507() {
        PropertyHolder propertyHolder = (PropertyHolder) getProperty(2507);
        if (propertyHolder != null)
            return (ColorValue3) ((ColorValue4) (propertyHolder.resolve(owner))).getValue();
        else
            return null;
    }

    public ColorValue3 getColor2508() {
        PropertyHolder propertyHolder = (PropertyHolder) getProperty(2508);
        if (propertyHolder != null)
            return (ColorValue3) ((ColorValue4) (propertyHolder.resolve(owner))).getValue();
        else
            return null;
    }

    public ColorValue3 getColor2509() {
        PropertyHolder propertyHolder = (PropertyHolder) getProperty(2509);
        if (propertyHolder != null)
            return (ColorValue3) ((ColorValue4) (propertyHolder.resolve(owner))).getValue();
        else
            return null;
    }

    public ColorValue3 getColor2510() {
        PropertyHolder propertyHolder = (PropertyHolder) getProperty(2510);
        if (propertyHolder != null)
            return (ColorValue3) ((ColorValue4) (propertyHolder.resolve(owner))).getValue();
        else
            return null;
    }

    public ColorValue3 getColor2511() {
        PropertyHolder propertyHolder = (PropertyHolder) getProperty(2511);
        if (propertyHolder != null)
            return (ColorValue3) ((ColorValue4) (propertyHolder.resolve(owner))).getValue();
        else
            return null;
    }

    public ColorValue3 getColor2512() {
        PropertyHolder propertyHolder = (PropertyHolder) getProperty(2512);
        if (propertyHolder != null)
            return (ColorValue3) ((ColorValue4) (propertyHolder.resolve(owner))).getValue();
        else
            return null;
    }

    /**
     * Uses id 2513 and returns the resolved value itself as a Fill, with no ColorValue4
     * unwrapping, unlike the colour getters above.
     */
    public Fill getLineStyle() {
        PropertyHolder propertyHolder = (PropertyHolder) getProperty(2513);
        if (propertyHolder != null)
            return (Fill) propertyHolder.resolve(owner);
        else
            return null;
    }
}
