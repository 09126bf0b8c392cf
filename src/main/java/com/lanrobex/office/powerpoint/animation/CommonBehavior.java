/*
 * Reads the common behaviour data of an animation: seven optional string attributes copied as they
 * stand, and three child elements each held in its own handler field. No attribute is parsed or
 * checked, so values such as from and to keep their raw text.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Handler for the common behavior data (cBhvr) of the animation behaviors: its time node, its
 * target and the names of the attributes it animates. Attributes stay null when absent.
 */
public class CommonBehavior extends ElementHandler {

    public String additive;
    public String accumulate;
    public String transformType;
    public String from;
    public String to;
    public String runtimeContext;
    public String override;

    /**
     * Each stays null until the matching child element appears.
     */
    public CommonTimeNode commonTimeNode;
    public TimeTargetElement target;
    public TLBehaviorAttributeNameList attributeNames;

    @Override
    public void readAttributes(Attributes attr) {
        // Each present attribute is copied into a new String; xfrmType and rctx land in
        // transformType and runtimeContext.
        String temp = attr.getValue("additive");
        if (temp != null) {
            additive = new String(temp);
        }
        temp = attr.getValue("accumulate");
        if (temp != null) {
            accumulate = new String(temp);
        }
        temp = attr.getValue("xfrmType");
        if (temp != null) {
            transformType = new String(temp);
        }
        temp = attr.getValue("from");
        if (temp != null) {
            from = new String(temp);
        }
        temp = attr.getValue("to");
        if (temp != null) {
            to = new String(temp);
        }
        temp = attr.getValue("rctx");
        if (temp != null) {
            runtimeContext = new String(temp);
        }
        temp = attr.getValue("override");
        if (temp != null) {
            override = new String(temp);
        }
    }

    @Override
    public ElementHandler createChild(String child) {
        // Each known child gets a fresh handler, stored in its field and returned to be filled; a
        // repeated child replaces the earlier one, and any other name throws.
        if ("cTn".equals(child)) {
            commonTimeNode = new CommonTimeNode();
            return commonTimeNode;
        } else if ("tgtEl".equals(child)) {
            target = new TimeTargetElement();
            return target;
        } else if ("attrNameLst".equals(child)) {
            attributeNames = new TLBehaviorAttributeNameList();
            return attributeNames;
        } else {
            throw new RuntimeException(
                    "Element 'CT_TLCommonBehaviorData' sholdn't have child element '"
                            + child + "'!");
        }
    }

}
