/*
 * Parses view properties. readAttributes reads lastView, default "sldView", and the showComments
 * flag, default true. createChild builds a handler for each of eight known child names and stores
 * it in the matching field. A single result variable carries the new handler to one return, and an
 * unrecognised child throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.animation;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.PositiveSize2D;

public class ViewProperties extends ElementHandler {

    public String lastView = "sldView";
    public boolean showComments = true;

    public NormalViewProperties normalView;
    public SlideViewProperties slideView;
    public OutlineViewProperties outlineView;
    public NotesTextViewProperties notesTextView;
    public SlideSorterViewProperties sorterView;
    public NotesViewProperties notesView;
    public PositiveSize2D gridSpacing;
    public ExtensionList extList;

    @Override
    public void readAttributes(Attributes attr) {

        String temp = attr.getValue("lastView");
        if (temp != null) {
            this.lastView = new String(temp);
        }
        // showComments keeps its true default when the attribute is absent, but any present value
        // other than "true" in any case or "1", for example "0" or "yes", turns it off.
        temp = attr.getValue("showComments");
        if (temp != null) {
            this.showComments = Boolean.parseBoolean(temp) || "1".equals(temp);
        }

    }

    @Override
    public ElementHandler createChild(String child) {

        // Every branch both fills a field and sets result, so a repeated child such as two extLst
        // elements leaves only the last one referenced.
        ElementHandler result;
        if ("normalViewPr".equals(child)) {
            normalView = new NormalViewProperties();
            result = normalView;
        } else if ("slideViewPr".equals(child)) {
            slideView = new SlideViewProperties();
            result = slideView;
        } else if ("outlineViewPr".equals(child)) {
            outlineView = new OutlineViewProperties();
            result = outlineView;
        } else if ("notesTextViewPr".equals(child)) {
            notesTextView = new NotesTextViewProperties();
            result = notesTextView;
        } else if ("sorterViewPr".equals(child)) {
            sorterView = new SlideSorterViewProperties();
            result = sorterView;
        } else if ("notesViewPr".equals(child)) {
            notesView = new NotesViewProperties();
            result = notesView;
        } else if ("gridSpacing".equals(child)) {
            gridSpacing = new PositiveSize2D();
            result = gridSpacing;
        } else if ("extLst".equals(child)) {
            extList = new ExtensionList();
            result = extList;
        } else {
            throw new RuntimeException(
                    "Element 'CT_ViewProperties' sholdn't have child element '"
                            + child + "'!");
        }

        return result;
    }

}
