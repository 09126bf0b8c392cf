/*
 * Collects the grid columns of a table. Each gridCol child gets a new column handler appended to
 * gridCols, so the list keeps document order. Any other child name throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * This handler read CT_TableGrid 
 */
public class TableGrid extends ElementHandler {

    /*
     * CT_TableGrid Table Grid List
     */
    public List gridCols = new ArrayList();
    
    /*
     * gridCol Table Grid Column
     */

    @Override
    public void readAttributes(Attributes attributes) {

    }

    @Override
    public ElementHandler createChild(String localName) {

        ElementHandler child;

        // Duplicates are expected here: three gridCol elements give three entries, with the first
        // at index 0.
        if ("gridCol".equals(localName)) {
            TableColumn tableCol = new TableColumn();
            gridCols.add(tableCol);
            child = tableCol;
        } else
            throw new RuntimeException(
                    "Element 'CT_TableGrid' sholdn't have child element '"
                            + localName + "'!");

        return child;

    }
}
