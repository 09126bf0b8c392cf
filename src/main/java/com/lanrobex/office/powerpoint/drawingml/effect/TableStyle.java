/*
 * Reads one table style definition. Two required attributes give its identifier and name.
 * createChild builds a background handler, one part-style handler for each of thirteen table
 * regions, or an extension list. Each region element fills only its own field, so regions absent
 * from the XML stay null.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * This handler read CT_TableStyle
 */
public class TableStyle extends ElementHandler {

    /*
     * CT_TableStyle Table Style
     */
    public String styleId; // styleId (Table Style Identifier)
    public String styleName; // styleName (Table Style Name)
    public TableBackgroundStyle background; // tblBg
    /**
     * All thirteen region fields share the TablePartStyle type, so each can hold its own text
     * style and cell style read from that region's children.
     */
    public TablePartStyle wholeTbl; // wholeTbl (Whole Table)
    public TablePartStyle band1H; // band1H (Banded Row)
    public TablePartStyle band2H; // band2H (2nd Banded Row)
    public TablePartStyle band1V; // band1V (Banded Column)
    public TablePartStyle band2V; // band2V (2nd Banded Column)
    public TablePartStyle lastCol; // lastCol (Last Column)
    public TablePartStyle firstCol; // firstCol (First Column)
    public TablePartStyle lastRow; // lastRow (Last Row)
    public TablePartStyle seCell; // seCell (Bottom Right Cell)
    public TablePartStyle swCell; // swCell (Bottom Left Cell)
    public TablePartStyle firstRow; // firstRow (First Row)
    public TablePartStyle neCell; // neCell (Top Right Cell)
    public TablePartStyle nwCell; // nwCell (Top Left Cell)
    public ExtensionList extLst; // extLst

    @Override
    public void readAttributes(Attributes attributes) {

        // styleId and styleName are required. new String(null) throws NullPointerException, so an
        // element lacking either fails here rather than leaving a null field.
        String temp;

        temp = attributes.getValue("styleId");
        this.styleId = new String(temp);

        temp = attributes.getValue("styleName");
        this.styleName = new String(temp);

    }

    /**
     * Compares the name against each region in turn. The order has no effect on the result because
     * the names are distinct, and a repeated region element replaces its earlier handler.
     */
    @Override
    public ElementHandler createChild(String localName) {

        ElementHandler child;

        if ("tblBg".equals(localName)) {
            this.background = new TableBackgroundStyle();
            child = background;
        } else if ("wholeTbl".equals(localName)) {
            this.wholeTbl = new TablePartStyle();
            child = wholeTbl;
        } else if ("band1H".equals(localName)) {
            this.band1H = new TablePartStyle();
            child = band1H;
        } else if ("band2H".equals(localName)) {
            this.band2H = new TablePartStyle();
            child = band2H;
        } else if ("band1V".equals(localName)) {
            this.band1V = new TablePartStyle();
            child = band1V;
        } else if ("band2V".equals(localName)) {
            this.band2V = new TablePartStyle();
            child = band2V;
        } else if ("lastCol".equals(localName)) {
            this.lastCol = new TablePartStyle();
            child = lastCol;
        } else if ("firstCol".equals(localName)) {
            this.firstCol = new TablePartStyle();
            child = firstCol;
        } else if ("lastRow".equals(localName)) {
            this.lastRow = new TablePartStyle();
            child = lastRow;
        } else if ("seCell".equals(localName)) {
            this.seCell = new TablePartStyle();
            child = seCell;
        } else if ("swCell".equals(localName)) {
            this.swCell = new TablePartStyle();
            child = swCell;
        } else if ("firstRow".equals(localName)) {
            this.firstRow = new TablePartStyle();
            child = firstRow;
        } else if ("neCell".equals(localName)) {
            this.neCell = new TablePartStyle();
            child = neCell;
        } else if ("nwCell".equals(localName)) {
            this.nwCell = new TablePartStyle();
            child = nwCell;
        } else {
            // Only extLst passes. An unknown name such as 'band3H' throws a RuntimeException
            // quoting it.
            if (!"extLst".equals(localName))
                throw new RuntimeException(
                        "Element 'CT_TableStyle' sholdn't have child element '"
                                + localName + "'!");
            this.extLst = new ExtensionList();
            child = extLst;
        }
        return child;
    }

}
