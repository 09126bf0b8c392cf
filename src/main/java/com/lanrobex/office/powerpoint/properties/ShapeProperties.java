/*
 * Reads boolean flags and an effects getter from a PropertyContainer2. Each id is taken from the
 * shared PropertyContainer2.DEFAULT when the container leaves it unset. The flag getters unbox a
 * BoolValue, so an id missing from both would fail there. createRenderer resolves id 1010 through
 * the PPT context and wraps the result with the chart data.
 */
package com.lanrobex.office.powerpoint.properties;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.ColorValue4;
import com.lanrobex.office.powerpoint.fill.ContentProperty;
import com.lanrobex.office.powerpoint.fill.ExtensionList;
import com.lanrobex.office.powerpoint.fill.PropertyContainer2;
import com.lanrobex.office.powerpoint.fill.Value;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;

public class ShapeProperties {

    /**
     * Assigned only in the constructor; every lookup checks it before the defaults.
     */
    private PropertyContainer2 properties;

    public ShapeProperties(PropertyContainer2 properties) {
        this.properties = properties;
    }

    private Value getProperty(int id) {
        Value propertyValue = properties.getProperty(id);
        if (propertyValue == null) {
            // 如果没有设置，就使用默认值。
            propertyValue = PropertyContainer2.DEFAULT.getProperty(id);
        }
        return propertyValue;
    }

    /**
     * Ids 1002 to 1007 each cast the looked-up value to BoolValue; a value of another type throws
     * ClassCastException.
     */
    public boolean isFlag1002() {
        BoolValue value = (BoolValue) getProperty(1002);
        return value.getValue();
    }

    public boolean isFlag1003() {
        BoolValue value = (BoolValue) getProperty(1003);
        return value.getValue();
    }

    public boolean isFlag1004() {
        BoolValue value = (BoolValue) getProperty(1004);
        return value.getValue();
    }

    public boolean isFlag1005() {
        BoolValue value = (BoolValue) getProperty(1005);
        return value.getValue();
    }

    public boolean isFlag1006() {
        BoolValue value = (BoolValue) getProperty(1006);
        return value.getValue();
    }

    public boolean isFlag1007() {
        BoolValue value = (BoolValue) getProperty(1007);
        return value.getValue();
    }

    /**
     * @return 如果没有设置1010属性或解析结果为空，返回null。
     */
    public ShapeEffectsGetter createRenderer(PPTContext context, ChartDataTable chartData) {
        ExtensionList extensionList = (ExtensionList) getProperty(1010);
        if (extensionList != null) {
            // Resolution uses the PPT context, not the chart data; chartData is only handed on to
            // the ShapeEffectsGetter.
            ColorValue4 value = (ColorValue4) extensionList.resolve(context);
            if (value != null) {
                // The resolved ColorValue4 must wrap a ContentProperty, which becomes the getter's
                // source.
                return new ShapeEffectsGetter((ContentProperty) value.getValue(), chartData);
            }
        }
        return null;
    }
}
