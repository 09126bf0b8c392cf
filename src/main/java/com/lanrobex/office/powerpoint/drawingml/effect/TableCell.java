/*
 * Reads a table cell: span and merge attributes with defaults, plus its text body, cell properties
 * and extensions as children. Span values default to 1 and merge flags to false, and each is
 * overwritten only when its attribute is present.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TableCell extends ElementHandler {

    /**
     * attrb
     */
    public int rowSpan = 1;

    public int gridSpan = 1;

    public boolean hMerge = false;

    public boolean vMerge = false;

    /*
     * children
     */
    public TextBody textBody;

    public TableCellProperties tableCellProperties;

    public ExtensionList extensionList;

    @Override
    public void readAttributes(Attributes attrs) {
        // Spans are parsed with Integer.parseInt, so "2" gives 2 and "0" gives 0, with no range
        // check. A non-integer value throws NumberFormatException, and the attributes after it are
        // never read.
        String rowSpan = attrs.getValue("rowSpan");
        if (rowSpan != null) {
            this.rowSpan = Integer.parseInt(rowSpan);
        }

        String gridSpan = attrs.getValue("gridSpan");
        if (gridSpan != null) {
            this.gridSpan = Integer.parseInt(gridSpan);
        }

        // Merge flags follow the same rule as the locking handlers: "true" in any case or exactly
        // "1" gives true, and anything else, such as "0", gives false.
        String hMerge = attrs.getValue("hMerge");
        if (hMerge != null) {
            this.hMerge = Boolean.parseBoolean(hMerge) || "1".equals(hMerge);
        }

        String vMerge = attrs.getValue("vMerge");
        if (vMerge != null) {
            this.vMerge = Boolean.parseBoolean(vMerge) || "1".equals(vMerge);
        }
    }

    @Override
    public ElementHandler createChild(String uri) {
        // Each known child creates and stores a new handler, replacing any earlier one of the same
        // name. Unknown names throw an unchecked RuntimeException.
        if ("txBody".equals(uri)) {
            textBody = new TextBody();
            return textBody;
        } else if ("tcPr".equals(uri)) {
            tableCellProperties = new TableCellProperties();
            return tableCellProperties;
        } else if ("extLst".equals(uri)) {
            extensionList = new ExtensionList();
            return extensionList;
        } else {
            throw new RuntimeException(
                    "Element 'CT_TableCell' sholdn't have child element '" + uri
                            + "'!");
        }
    }

}
