/*
 * Nineteen part kinds, ContentTypes first, declared as constants with no fields; their ordinals
 * follow this order.
 */
package com.lanrobex.office.powerpoint.format.pptx;

/**
 * The kinds of XML part that a .pptx package holds.
 */
public enum PartType {
	ContentTypes, Relationships, CoreProperties, ApplicationProperties, Presentation, SlideMaster, SlideLayout, Theme, NotesMaster, NotesSlide, handoutMaster, CommentAuthors, Comments, TableStyles, Slide, Charts, CustomXML, PresentationProperties, ViewProperties;
}
