/*
 * Builds the notes page for slideId by looking up the record stored under path "/", kind
 * "NotesContainer" and slideId, after first calling prepare(). The record's drawing tree becomes a
 * shape list, the notes colour scheme is resolved from the store, and both are wrapped in a
 * NotesSlide. When the tree's root has a group container, that group is loaded as one shape and
 * attached to the result. A missing entry, or an entry whose record is not a NotesContainer, gives
 * null.
 */
package com.lanrobex.office.powerpoint.paragraph;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.format.ppt.records.slides.EscherRecordTree;
import com.lanrobex.office.powerpoint.format.ppt.records.slides.NotesContainer;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;
import com.lanrobex.office.powerpoint.document.layout.NotesSlide;
import com.lanrobex.office.powerpoint.shape.builder.Shape;
import com.lanrobex.office.powerpoint.shape.builder.ShapeList;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.store.RecordEntry;
import com.lanrobex.office.powerpoint.store.PropertyContainer;

import java.util.Map;

public class NotesLoader extends SlideLoaderBase {
    /**
     * Holds the slide built by the last successful loadNotes call; a call that returns null leaves
     * it unchanged.
     */
    private NotesSlide notesMaster;

    public NotesLoader(int viewDPI, PPTContext context, Map fontList, PropertyContainer recordStore, LoaderContext loaderContext) {
        super(viewDPI, context, fontList, recordStore, loaderContext);
    }

    public NotesSlide loadNotes() {
        Shape shapeLoader = null;
        prepare();
        ColorKey id = new ColorKey("/", "NotesContainer", slideId);
        if (!store.contains(id)) {
            return null;
        } else {
            RecordEntry entry = (RecordEntry) store.get(id);
            BaseRecord record = entry.getRecord();
            if (!(record instanceof NotesContainer)) {
                return null;
            } else {
                NotesContainer notesContainer = (NotesContainer) record;
                EscherRecordTree notesAtom = notesContainer.getTree();
                ShapeList shapeList = loadShapes(notesAtom);
                ColorSchemeResolver pptColorScheme = new ColorSchemeResolver(slideId, context);
                ChartDataTable colorList = pptColorScheme.loadNotesScheme(store);
                notesMaster = new NotesSlide(context, colorList, shapeList);
                // Both levels are checked, so a tree with no root or no group container still
                // yields a NotesSlide, just without a group shape set.
                if (notesAtom.getRoot() != null && notesAtom.getRoot().getSpgrContainer() != null) {
                    shapeLoader = loadShape(notesAtom.getRoot().getSpgrContainer());
                }

                if (null != shapeLoader) {
                    notesMaster.setShape(shapeLoader);
                }

                return notesMaster;
            }
        }
    }
}
