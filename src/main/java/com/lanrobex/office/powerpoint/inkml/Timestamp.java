/*
 * Parses a timestamp element's attributes into typed fields: time and timeOffset as integers,
 * timeString as a Date through DateTimeType, and the rest as strings. No child elements are
 * allowed.
 */
package com.lanrobex.office.powerpoint.inkml;

import java.math.BigInteger;
import java.util.Date;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.xsd.types.DateTimeType;
import org.xml.sax.Attributes;

public class Timestamp extends ElementHandler {
    public String id;
    public BigInteger time;
    public String timestampRef;
    public Date timeString;
    public BigInteger timeOffset = BigInteger.ZERO;

    @Override
    public void readAttributes(Attributes attrs) {
        String value = attrs.getValue("http://www.w3.org/XML/1998/namespace", "id");
        // Unlike the other attributes, xml:id is read without a null check, so a timestamp that
        // lacks it throws a NullPointerException here.
        this.id = new String(value);
        if ((value = attrs.getValue("", "time")) != null) {
            // Parsing goes through long, so "1500" becomes 1500. Text beyond the long range throws
            // NumberFormatException even though the field is a BigInteger, and the same applies to
            // timeOffset.
            this.time = BigInteger.valueOf(Long.parseLong(value));
        }
        if ((value = attrs.getValue("", "timestampRef")) != null) {
            this.timestampRef = new String(value);
        }
        if ((value = attrs.getValue("", "timeString")) != null) {
            this.timeString = DateTimeType.parseDateTime(value);
        }
        if ((value = attrs.getValue("", "timeOffset")) != null) {
            this.timeOffset = BigInteger.valueOf(Long.parseLong(value));
        }
    }

    @Override
    public ElementHandler createChild(String uri, String name) {
        throw new RuntimeException("Element 'TimestampType' sholdn't have child element '" + name + "'!");
    }

    @Override
    public ElementHandler createChild(String name) {
        return createChild(null, name);
    }
}
