/*
 * Parses a list container's children with the same ordered if-else scan as the slide container,
 * but over fewer kinds. An EscherRecordTree, a DocumentInfoRecord, a string atom, and a raw
 * container matched by instance 0 and type 5000 go to single fields. ShapeRawRecord and BinaryAtom
 * children are collected in file order into children3.
 */
package com.lanrobex.office.powerpoint.format.ppt.records.slides;

import com.lanrobex.office.powerpoint.binary.atom.RawContainer;
import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.IndexedContainerRecord;
import com.lanrobex.office.powerpoint.binary.base.StringRecord;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.BinaryAtom;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.ShapeRawRecord;

import java.util.ArrayList;
import java.util.List;

public class SlideListContainer extends IndexedContainerRecord {
    private EscherRecordTree styleEntry;
    private DocumentInfoRecord documentInfo;
    private BaseRecord[] children3;
    private StringRecord atom;
    private RawContainer timing;

    public SlideListContainer(byte[] data, int pos, int len) {
        this.readHeader(data, pos);
        this.children = BaseRecord.parseRecords(data, pos + 8 , len - 8 );
        List<BaseRecord> records = new ArrayList<BaseRecord>();
        // Branch order decides the outcome. A StringRecord never reaches the type test, and a
        // later match for a single slot replaces the earlier one. Children of unlisted kinds stay
        // only in children, and a child passing the type test must be a RawContainer or the cast
        // fails.
        for (int i = 0; i != this.children.length; i++) {
            if (this.children[i] instanceof EscherRecordTree) {
                this.styleEntry = (EscherRecordTree) this.children[i];
            } else if (this.children[i] instanceof DocumentInfoRecord) {
                this.documentInfo = (DocumentInfoRecord) this.children[i];
            } else if (this.children[i] instanceof StringRecord) {
                this.atom = (StringRecord) this.children[i];
            } else if (this.children[i].getInstance() == 0 && 5000 == this.children[i].getType()) {
                // recognised by instance and record type rather than by class
                this.timing = (RawContainer) this.children[i];
            } else if (this.children[i] instanceof ShapeRawRecord) {
                records.add((ShapeRawRecord) this.children[i]);
            } else if (this.children[i] instanceof BinaryAtom) {
                records.add((BinaryAtom) this.children[i]);
            }
        }
        // Copies the list element by element into an array of exactly its size, keeping file
        // order. With no matches the array is empty, not null.
        this.children3 = new BaseRecord[records.size()];
        for (int i = 0; i != records.size(); i++) {
            this.children3[i] = records.get(i);
        }
    }
}
