/*
 * Reads a sampleRate element's uniform flag and numeric value; the element accepts no children.
 */
package com.lanrobex.office.powerpoint.inkml;

import java.math.BigDecimal;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class SampleRate extends ElementHandler {
    public boolean uniform = true;
    public BigDecimal value;

    @Override
    public void readAttributes(Attributes attrs) {
        String value = attrs.getValue("", "uniform");
        if (value != null) {
            // Boolean.parseBoolean ignores case, so "TRUE" also counts as true. "0", "false" or
            // any other text gives false, and an absent attribute keeps the default true.
            boolean booleanValue = Boolean.parseBoolean(value);
            boolean isUniform;
            // accepts both "true" and "1"
            if (booleanValue || "1".equals(value)) {
                isUniform = true;
            } else {
                isUniform = false;
            }
            this.uniform = isUniform;
        }
        // The value attribute is required: without it Double.parseDouble throws.
        // BigDecimal.valueOf goes through the double's string form, so "0.1" becomes exactly 0.1.
        this.value = BigDecimal.valueOf(Double.parseDouble(attrs.getValue("", "value")));
    }

    @Override
    public ElementHandler createChild(String uri, String name) {
        throw new RuntimeException("Element 'SampleRateType' sholdn't have child element '" + name + "'!");
    }

    @Override
    public ElementHandler createChild(String name) {
        return createChild(null, name);
    }
}
