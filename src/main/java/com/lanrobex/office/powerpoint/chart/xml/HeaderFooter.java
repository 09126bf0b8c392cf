/*
 * Models a header/footer element. readAttributes reads three boolean attributes, and createChild
 * gives each of six optional text children (odd, even and first header and footer) its own
 * StringValue handler. A missing attribute keeps its default, and a missing child leaves its field
 * null.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class HeaderFooter extends ElementHandler {

    /**
     * Defaults apply when an attribute is absent: alignWithMargins is true, the other two flags
     * false.
     */
    public boolean alignWithMargins = true;

    public boolean differentOddEven = false;

    public boolean differentFirst = false;

    public StringValue oddHeader;

    public StringValue oddFooter;

    public StringValue evenHeader;

    public StringValue evenFooter;

    public StringValue firstHeader;

    public StringValue firstFooter;

    @Override
    public void readAttributes(Attributes attributes) {
        String val = attributes.getValue("", "alignWithMargins");
        if (val != null) {
            // Parsed by the same rule as BooleanVal: "true" in any case, or "1", sets true, and
            // any other present text sets false; for example, differentFirst="0" gives false.
            alignWithMargins = Boolean.parseBoolean(val) || "1".equals(val);
        }

        val = attributes.getValue("", "differentOddEven");
        if (val != null) {
            differentOddEven = Boolean.parseBoolean(val) || "1".equals(val);
        }

        val = attributes.getValue("", "differentFirst");
        if (val != null) {
            differentFirst = Boolean.parseBoolean(val) || "1".equals(val);
        }
    }

    @Override
    public ElementHandler createChild(String name) {
        // Each child name fills exactly one field; a repeated header or footer replaces the
        // earlier handler, and an unexpected name throws.
        if ("oddHeader".equals(name)) {
            oddHeader = new StringValue();
            return oddHeader;
        } else if ("oddFooter".equals(name)) {
            oddFooter = new StringValue();
            return oddFooter;
        } else if ("evenHeader".equals(name)) {
            evenHeader = new StringValue();
            return evenHeader;
        } else if ("evenFooter".equals(name)) {
            evenFooter = new StringValue();
            return evenFooter;
        } else if ("firstHeader".equals(name)) {
            firstHeader = new StringValue();
            return firstHeader;
        } else if ("firstFooter".equals(name)) {
            firstFooter = new StringValue();
            return firstFooter;
        }
        throw new RuntimeException("Element 'CT_HeaderFooter' sholdn't have child element '" + name + "'!");
    }

}
