/*
 * Builds a table element from its children. The table properties and grid go into single fields,
 * while each row child becomes a new TableRow appended to rows in document order. The constructor
 * creates the list, so a table with no rows has an empty list rather than null.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Table extends ElementHandler {

    /*
     * children
     */
    public TableProperties tableProperties;

    public TableGrid tableGrid;

    public List rows; // table rows

    public Table() {
        super();
        this.rows = new ArrayList();
    }

    @Override
    public void readAttributes(Attributes attrs) {
    }

    @Override
    public ElementHandler createChild(String uri) {
        // tblPr and tblGrid keep only the latest handler if either is repeated.
        if ("tblPr".equals(uri)) {
            tableProperties = new TableProperties();
            return tableProperties;
        } else if ("tblGrid".equals(uri)) {
            tableGrid = new TableGrid();
            return tableGrid;
        } else if ("tr".equals(uri)) {
            TableRow row = new TableRow();
            rows.add(row);
            return row;
        } else {
            throw new RuntimeException(
                    "Element 'CT_Table' sholdn't have child element '" + uri
                            + "'!");
        }
    }
}
