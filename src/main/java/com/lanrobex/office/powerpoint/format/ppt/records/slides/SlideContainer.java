/*
 * Parses a slide-level container and sorts its children. Single-slot kinds go into fields: flags,
 * header/footer settings, a DocumentContainer, a ShapeGroupRecord, an EscherRecordTree, a
 * DocumentInfoRecord, a string atom, and a raw container matched by instance and type. Several
 * other atom kinds are gathered, in file order, into children2. The full parsed list stays in
 * children. Each getter returns null when no child of its kind was found.
 */
package com.lanrobex.office.powerpoint.format.ppt.records.slides;

import com.lanrobex.office.powerpoint.binary.atom.RawContainer;
import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.IndexedContainerRecord;
import com.lanrobex.office.powerpoint.binary.base.StringRecord;
import com.lanrobex.office.powerpoint.format.ppt.records.settings.SlideSettings;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.BinaryAtom;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.ColorSchemeAtom;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.IndexAtom;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.ReservedAtom;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.ShapeGroupRecord;
import com.lanrobex.office.powerpoint.format.ppt.records.shapes.ShapeInfoAtom;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.ShapeRawRecord;

import java.util.ArrayList;
import java.util.List;

public class SlideContainer extends IndexedContainerRecord {
    private SlideFlagsRecord slideFlags;
    private SlideSettings headerFooter;
    private DocumentContainer backgroundInfo;
    private ShapeGroupRecord placeholders;
    private EscherRecordTree styleEntry;
    private DocumentInfoRecord documentInfo;
    /**
     * Holds the collected atom kinds in the order they appear among the children. Once the
     * constructor finishes it is never null, though it may be empty.
     */
    private BaseRecord[] children2;
    private StringRecord atom;
    private RawContainer timing;

    public SlideContainer(byte[] data, int pos, int len) {
        this.readHeader(data, pos);
        this.children = BaseRecord.parseRecords(data, pos + 8 , len - 8 );
        List<BaseRecord> records = new ArrayList<BaseRecord>();
        // The if-else chain is tested in order, so each child lands in at most one place, and in a
        // single slot a later child of the same kind overwrites an earlier one. The instance-0,
        // type-5000 test comes after the class tests, so a StringRecord or any earlier-listed
        // class never reaches it. A child matched there must be a RawContainer, or the cast fails.
        for (int i = 0; i != this.children.length; i++) {
            if (this.children[i] instanceof SlideFlagsRecord) {
                this.slideFlags = (SlideFlagsRecord) this.children[i];
            } else if (this.children[i] instanceof SlideSettings) {
                this.headerFooter = (SlideSettings) this.children[i];
            } else if (this.children[i] instanceof DocumentContainer) {
                this.backgroundInfo = (DocumentContainer) this.children[i];
            } else if (this.children[i] instanceof ShapeGroupRecord) {
                this.placeholders = (ShapeGroupRecord) this.children[i];
            } else if (this.children[i] instanceof EscherRecordTree) {
                this.styleEntry = (EscherRecordTree) this.children[i];
            } else if (this.children[i] instanceof DocumentInfoRecord) {
                this.documentInfo = (DocumentInfoRecord) this.children[i];
            } else if (this.children[i] instanceof StringRecord) {
                this.atom = (StringRecord) this.children[i];
            } else if (this.children[i].getInstance() == 0 && 5000 == this.children[i].getType()) {
                // recognised by instance and record type rather than by class
                this.timing = (RawContainer) this.children[i];
            } else if (this.children[i] instanceof ShapeRawRecord) {
                // Children from here down are collected rather than stored singly. Kinds not named
                // anywhere in the chain are left out of children2 but remain in children.
                records.add((ShapeRawRecord) this.children[i]);
            } else if (this.children[i] instanceof BinaryAtom) {
                records.add((BinaryAtom) this.children[i]);
            } else if (this.children[i] instanceof ShapeInfoAtom) {
                records.add((ShapeInfoAtom) this.children[i]);
            } else if (this.children[i] instanceof ShapeGroupRecord) {
                records.add((ShapeGroupRecord) this.children[i]);
            } else if (this.children[i] instanceof IndexAtom) {
                records.add((IndexAtom) this.children[i]);
            } else if (this.children[i] instanceof ReservedAtom) {
                records.add((ReservedAtom) this.children[i]);
            } else if (this.children[i] instanceof ColorSchemeAtom) {
                records.add((ColorSchemeAtom) this.children[i]);
            }
        }
        // Turned into an array sized exactly to the collected count, keeping file order.
        this.children2 = records.toArray(new BaseRecord[records.size()]);
    }

    public SlideFlagsRecord getSlideFlags() {
        return this.slideFlags;
    }

    public DocumentContainer getBackgroundInfo() {
        return this.backgroundInfo;
    }

    public EscherRecordTree getStyleEntry() {
        return this.styleEntry;
    }

    public DocumentInfoRecord getDocumentInfo() {
        return this.documentInfo;
    }
}
