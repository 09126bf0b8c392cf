/*
 * Handles an outline element: readAttributes copies the width, cap, compound and alignment
 * attributes. createChild maps each recognised child name to a new handler for fills, dashes,
 * joins, line ends or extensions and stores it in the matching field. Child names are matched
 * without a namespace check, and any unrecognised name throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

/**
 * Outline (line) properties.
 */
public class LineProperties extends ElementHandler {
    /**
     * Stays 0 when the w attribute is absent, so an omitted width cannot be told apart from an
     * explicit w="0".
     */
    public int width;
    public NoFillProperties noFill;
    public SolidColorFillProperties solidFill;
    public GradientFillProperties gradFill;
    public PatternFill pattFill;
    public PresetLineDashProperties prstDash;
    public DashStopList custDash;
    public LineJoinRound round;
    public LineJoinBevel bevel;
    public LineJoinMiterProperties miter;
    /**
     * cap, compoundType and alignment hold the raw attribute text without validation and are null
     * when their attribute is absent.
     */
    public String cap;
    public String compoundType;
    public String alignment;
    public LineEndProperties headEnd;
    public LineEndProperties tailEnd;
    public ExtensionList extLst;

    @Override
    public void readAttributes(Attributes pAtts) {
        String temppPenW;
        if ((temppPenW = pAtts.getValue("w")) != null) {
            // Integer.parseInt throws NumberFormatException for a non-integer or out-of-range
            // value such as "12.5" or "3000000000".
            this.width = Integer.parseInt(temppPenW);
        }
        String tempLnCap;
        if ((tempLnCap = pAtts.getValue("cap")) != null) {
            this.cap = new String(tempLnCap);
        }
        String tempCompoundLn;
        if ((tempCompoundLn = pAtts.getValue("cmpd")) != null) {
            this.compoundType = new String(tempCompoundLn);
        }
        String tempPenAlign;
        if ((tempPenAlign = pAtts.getValue("algn")) != null) {
            this.alignment = new String(tempPenAlign);
        }
    }

    @Override
    public ElementHandler createChild(String pName) {
        ElementHandler curHandler;
        if ("noFill".equals(pName)) {
            this.noFill = new NoFillProperties();
            curHandler = this.noFill;
        } else if ("solidFill".equals(pName)) {
            this.solidFill = new SolidColorFillProperties();
            curHandler = this.solidFill;
        } else if ("gradFill".equals(pName)) {
            this.gradFill = new GradientFillProperties();
            curHandler = this.gradFill;
        } else if ("pattFill".equals(pName)) {
            this.pattFill = new PatternFill();
            curHandler = this.pattFill;
        } else if ("prstDash".equals(pName)) {
            this.prstDash = new PresetLineDashProperties();
            curHandler = this.prstDash;
        } else if ("custDash".equals(pName)) {
            this.custDash = new DashStopList();
            curHandler = this.custDash;
        } else if ("round".equals(pName)) {
            this.round = new LineJoinRound();
            curHandler = this.round;
        } else if ("bevel".equals(pName)) {
            this.bevel = new LineJoinBevel();
            curHandler = this.bevel;
        } else if ("miter".equals(pName)) {
            this.miter = new LineJoinMiterProperties();
            curHandler = this.miter;
        } else if ("headEnd".equals(pName)) {
            this.headEnd = new LineEndProperties();
            curHandler = this.headEnd;
        } else if ("tailEnd".equals(pName)) {
            this.tailEnd = new LineEndProperties();
            curHandler = this.tailEnd;
        } else if ("extLst".equals(pName)) {
            this.extLst = new ExtensionList();
            curHandler = this.extLst;
        } else {
            curHandler = null;
        }
        if (curHandler == null) {
            throw new RuntimeException("Element 'CT_LineProperties' sholdn't have child element '"
                    + pName + "'!");
        }
        return curHandler;
    }
}
