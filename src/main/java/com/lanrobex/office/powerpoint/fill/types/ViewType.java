/*
 * Eight view constants, SlideView first, declared without fields or behaviour.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * The view a presentation opens in.
 */
public enum ViewType {
	SlideView, SlideMasterView, NotesView, HandoutView, NotesMasterView, OutlineView, SlideSorterView, SlideThumbnailView
}
