/*
 * Reads the common timing data every time node carries: some twenty attributes and six kinds of
 * child element. Integer and long attributes go through parseInt and parseLong, booleans accept
 * "true" or "1", and all other attributes are kept as raw text, times such as dur included. Fields
 * whose attribute is absent keep their initial values, so the handler can be read without checking
 * which attributes were present.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Handler for the common time node data (cTn) shared by every timing node. Absent string
 * attributes stay null; the other fields keep their schema defaults.
 */
public class CommonTimeNode extends ElementHandler {

    /**
     * Zero when the id attribute is absent; no uniqueness is checked here.
     */
    public long id;
    /**
     * presetID, presetClass and presetSubtype are kept as read; nothing here looks the preset up.
     */
    public int presetId;
    public String presetClass;
    public int presetSubtype;
    public String duration;
    /**
     * Kept as text with a default of "1000", not parsed into a number.
     */
    public String repeatCount = "1000";
    public String repeatDuration;
    /**
     * Raw spd integer, 100000 when absent.
     */
    public int speed = 100000;
    public int acceleration;
    public int deceleration;
    public boolean autoReverse = false;
    public String restart;
    public String fill;
    public String syncBehavior;
    public String timeFilter;
    public String eventFilter;
    /**
     * Starts true; a present display value other than "1" or "true" in any case turns it false.
     */
    public boolean display = true;
    public String masterRelation;
    public int buildLevel;
    public long groupId;
    public boolean afterEffect = false;
    public String nodeType;
    public boolean nodePlaceholder = false;

    /**
     * Null until the matching child element appears.
     */
    public TimeConditionList startConditions;
    public TimeConditionList endConditions;
    public TimeCondition endSync;
    public TLIterateData iterate;
    public TimeNodeList childTimeNodes;
    public TimeNodeList subTimeNodes;

    @Override
    public void readAttributes(Attributes attr) {
        String temp = attr.getValue("id");
        if (temp != null) {
            // parseLong and parseInt throw NumberFormatException on text that is not a plain
            // decimal number, aborting the read.
            id = Long.parseLong(temp);
        }
        temp = attr.getValue("presetID");
        if (temp != null) {
            presetId = Integer.parseInt(temp);
        }
        temp = attr.getValue("presetClass");
        if (temp != null) {
            presetClass = new String(temp);
        }
        temp = attr.getValue("presetSubtype");
        if (temp != null) {
            presetSubtype = Integer.parseInt(temp);
        }
        temp = attr.getValue("dur");
        if (temp != null) {
            duration = new String(temp);
        }
        temp = attr.getValue("repeatCount");
        if (temp != null) {
            repeatCount = new String(temp);
        }
        temp = attr.getValue("repeatDur");
        if (temp != null) {
            repeatDuration = new String(temp);
        }
        temp = attr.getValue("spd");
        if (temp != null) {
            // E.g. spd="200000" sets speed to 200000; the value is not scaled here.
            speed = Integer.parseInt(temp);
        }
        temp = attr.getValue("accel");
        if (temp != null) {
            acceleration = Integer.parseInt(temp);
        }
        temp = attr.getValue("decel");
        if (temp != null) {
            deceleration = Integer.parseInt(temp);
        }
        temp = attr.getValue("autoRev");
        if (temp != null) {
            // E.g. autoRev="1" or "TRUE" give true, while "yes" gives false.
            autoReverse = Boolean.parseBoolean(temp) || "1".equals(temp);
        }
        temp = attr.getValue("restart");
        if (temp != null) {
            restart = new String(temp);
        }
        temp = attr.getValue("fill");
        if (temp != null) {
            fill = new String(temp);
        }
        temp = attr.getValue("syncBehavior");
        if (temp != null) {
            syncBehavior = new String(temp);
        }
        temp = attr.getValue("tmFilter");
        if (temp != null) {
            timeFilter = new String(temp);
        }
        temp = attr.getValue("evtFilter");
        if (temp != null) {
            eventFilter = new String(temp);
        }
        temp = attr.getValue("display");
        if (temp != null) {
            display = Boolean.parseBoolean(temp) || "1".equals(temp);
        }
        temp = attr.getValue("masterRel");
        if (temp != null) {
            masterRelation = new String(temp);
        }
        temp = attr.getValue("bldLvl");
        if (temp != null) {
            buildLevel = Integer.parseInt(temp);
        }
        temp = attr.getValue("grpId");
        if (temp != null) {
            groupId = Long.parseLong(temp);
        }
        temp = attr.getValue("afterEffect");
        if (temp != null) {
            afterEffect = Boolean.parseBoolean(temp) || "1".equals(temp);
        }
        temp = attr.getValue("nodeType");
        if (temp != null) {
            nodeType = new String(temp);
        }
        temp = attr.getValue("nodePh");
        if (temp != null) {
            nodePlaceholder = Boolean.parseBoolean(temp) || "1".equals(temp);
        }
    }

    @Override
    public ElementHandler createChild(String child) {
        // Start and end conditions get separate lists, and endSync a single condition.
        if ("stCondLst".equals(child)) {
            startConditions = new TimeConditionList();
            return startConditions;
        } else if ("endCondLst".equals(child)) {
            endConditions = new TimeConditionList();
            return endConditions;
        } else if ("endSync".equals(child)) {
            endSync = new TimeCondition();
            return endSync;
        } else if ("iterate".equals(child)) {
            iterate = new TLIterateData();
            return iterate;
        } else if ("childTnLst".equals(child)) {
            childTimeNodes = new TimeNodeList();
            return childTimeNodes;
        } else if ("subTnLst".equals(child)) {
            subTimeNodes = new TimeNodeList();
            return subTimeNodes;
        } else {
            // Any other child name throws, so an unexpected element stops the read; a repeated
            // child replaces the earlier handler.
            throw new RuntimeException(
                    "Element 'CT_TLCommonTimeNodeData' sholdn't have child element '"
                            + child + "'!");
        }
    }

}
