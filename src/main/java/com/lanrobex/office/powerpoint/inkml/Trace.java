/*
 * Stores an InkML trace element: readAttributes copies its reference and timing attributes, and
 * setText collects the element's character content into text. Child elements are rejected with a
 * RuntimeException.
 */
package com.lanrobex.office.powerpoint.inkml;

import java.math.BigInteger;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.format.xml.TextContent;
import org.xml.sax.Attributes;

public class Trace extends ElementHandler implements TextContent {
    public String id;
    /**
     * type and continuation start at "penDown" and "begin" and keep those values when the
     * attributes are missing.
     */
    public String type = "penDown";
    public String continuation = "begin";
    public String priorRef;
    public String contextRef;
    public String brushRef;
    public BigInteger duration;
    /**
     * This is a primitive float, so an absent timeOffset reads as 0.0, whereas a missing duration
     * leaves that field null.
     */
    public float timeOffset;
    public String text;

    @Override
    public void readAttributes(Attributes attrs) {
        String value;
        if ((value = attrs.getValue("http://www.w3.org/XML/1998/namespace", "id")) != null) {
            this.id = new String(value);
        }
        if ((value = attrs.getValue("", "type")) != null) {
            this.type = new String(value);
        }
        if ((value = attrs.getValue("", "continuation")) != null) {
            this.continuation = new String(value);
        }
        if ((value = attrs.getValue("", "priorRef")) != null) {
            this.priorRef = new String(value);
        }
        if ((value = attrs.getValue("", "contextRef")) != null) {
            this.contextRef = new String(value);
        }
        if ((value = attrs.getValue("", "brushRef")) != null) {
            this.brushRef = new String(value);
        }
        if ((value = attrs.getValue("", "duration")) != null) {
            // duration goes through Long.parseLong, so values outside the long range throw
            // NumberFormatException.
            this.duration = BigInteger.valueOf(Long.parseLong(value));
        }
        if ((value = attrs.getValue("", "timeOffset")) != null) {
            this.timeOffset = Float.parseFloat(value);
        }
    }

    @Override
    public ElementHandler createChild(String uri, String name) {
        throw new RuntimeException("Element 'TraceType' sholdn't have child element '" + name + "'!");
    }

    @Override
    public ElementHandler createChild(String name) {
        return createChild(null, name);
    }

    /**
     * Each call appends to what is already stored, so content delivered in pieces is joined: "10
     * 0," followed by "11 2" gives "10 0,11 2". The first call stores its argument as is.
     */
    @Override
    public void setText(String text) {
        if (this.text != null) {
            this.text = new StringBuilder(String.valueOf(this.text)).append(text).toString();
        } else {
            this.text = text;
        }
    }
}
