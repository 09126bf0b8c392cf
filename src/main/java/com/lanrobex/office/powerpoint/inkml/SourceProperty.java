/*
 * Records a sourceProperty element's name, numeric value and optional units; it takes no children.
 */
package com.lanrobex.office.powerpoint.inkml;

import java.math.BigDecimal;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class SourceProperty extends ElementHandler {
    public String name;
    public BigDecimal value;
    public String units;

    @Override
    public void readAttributes(Attributes attrs) {
        // name and value are required: if either is absent, the String constructor or
        // Double.parseDouble throws a NullPointerException, while a missing units just leaves that
        // field null.
        this.name = new String(attrs.getValue("", "name"));
        this.value = BigDecimal.valueOf(Double.parseDouble(attrs.getValue("", "value")));
        String units = attrs.getValue("", "units");
        if (units != null) {
            this.units = new String(units);
        }
    }

    @Override
    public ElementHandler createChild(String uri, String name) {
        throw new RuntimeException("Element 'SourcePropertyType' sholdn't have child element '" + name + "'!");
    }

    @Override
    public ElementHandler createChild(String name) {
        return createChild(null, name);
    }
}
