/*
 * Parses a shape target. readAttributes stores the required spid string, and createChild maps bg,
 * subSp, oleChartEl, txEl and graphicEl to new handlers held in matching fields, throwing a
 * RuntimeException for any other child name.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.AnimationElementChoice;

public class ShapeTargetElement extends ElementHandler {

    public String shapeId;

    public EmptyElement background;
    public SubShapeId subShape;
    public OleChartElement oleChartElement;
    public TextTargetElement textElement;
    public AnimationElementChoice graphicElement;

    @Override
    public void readAttributes(Attributes attr) {
        // spid is required: when it is absent getValue returns null and new String(null) throws a
        // NullPointerException.
        String temp = attr.getValue("spid");
        this.shapeId = new String(temp);
    }

    @Override
    public ElementHandler createChild(String child) {

        // Each branch sets only its own field, so several different children can be recorded
        // together, while a repeated child name replaces the earlier handler.
        if ("bg".equals(child)) {
            background = new EmptyElement();
            return background;
        } else if ("subSp".equals(child)) {
            subShape = new SubShapeId();
            return subShape;
        } else if ("oleChartEl".equals(child)) {
            oleChartElement = new OleChartElement();
            return oleChartElement;
        } else if ("txEl".equals(child)) {
            textElement = new TextTargetElement();
            return textElement;
        } else if ("graphicEl".equals(child)) {
            graphicElement = new AnimationElementChoice();
            return graphicElement;
        } else {

            throw new RuntimeException(
                    "Element 'CT_TLShapeTargetElement' sholdn't have child element '"
                            + child + "'!");
        }
    }
}
