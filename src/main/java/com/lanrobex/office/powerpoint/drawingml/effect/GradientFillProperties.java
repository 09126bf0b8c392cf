/*
 * Parses a gradient fill: optional flip text and rotWithShape flag from the attributes, then stop
 * list, linear or path shading and tile rectangle children, each stored in its own field and
 * returned. Other child names throw.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * DrawingML - gradient fill properties.
 */
public class GradientFillProperties extends ElementHandler {

    public String flip;
    /**
     * Left false when rotWithShape is absent; "true" in any case or "1" sets it, and any other
     * text leaves it false.
     */
    public boolean rotWithShape;

    public GradientStopList gradStopList;
    public LinearShadeProperties linear;
    public PathShade path;
    public RelativeRect tileRect;

    @Override
    public void readAttributes(Attributes attributes) {

        String temp = attributes.getValue("flip");
        if (null != temp) {
            this.flip = new String(temp);
        }
        temp = attributes.getValue("rotWithShape");
        if (null != temp) {
            this.rotWithShape = Boolean.parseBoolean(temp) || "1".equals(temp);
        }
    }

    @Override
    public ElementHandler createChild(String name) {
        // lin and path have separate fields, so both are kept if both appear; a repeated name
        // overwrites the earlier handler.
        if ("gsLst".equals(name)) {
            gradStopList = new GradientStopList();
            return gradStopList;
        } else if ("lin".equals(name)) {
            linear = new LinearShadeProperties();
            return linear;
        } else if ("path".equals(name)) {
            path = new PathShade();
            return path;
        } else if ("tileRect".equals(name)) {
            tileRect = new RelativeRect();
            return tileRect;
        }
        throw new RuntimeException("Element 'CT_GradientFillProperties' sholdn't have child element '" + name + "'!");
    }

}
