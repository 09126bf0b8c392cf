/*
 * Builds a slide-level view from a ShapeAtomRecord by parsing its whole data buffer as child
 * records and sorting them into typed fields. Kinds that hold a single value keep their last
 * occurrence. PlaceholderEntry children are collected in order. An InteractionAtom directly
 * followed by a MouseEventAction becomes one InteractionEvent that refers back to this container.
 * The slide id is not read from the records: it is whatever setSlideId last stored, 0 before that.
 */
package com.lanrobex.office.powerpoint.binary.shape;

import java.util.ArrayList;

import com.lanrobex.office.escher.format.records.ShapeAtomRecord;
import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;
import com.lanrobex.office.powerpoint.binary.ppt.record.interaction.InteractionAtom;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.ExtraDataAtom;

public class PptShapeContainer extends ContainerRecord {

	public PptShapeContainer(final ShapeAtomRecord shape) {
		rawRecord = shape;
		persistId = rawRecord.getPersistId();
		byte[] data = rawRecord.getData();
		// Unlike the other containers, parsing starts at offset 0 of the record's data and skips
		// no header, so the whole buffer is read as child records.
		children = BaseRecord.parseRecords(data, 0, data.length);
		ArrayList<PlaceholderEntry> placeholderList = new ArrayList<PlaceholderEntry>();
		ArrayList<InteractionEvent> eventList = new ArrayList<InteractionEvent>();

		// The else-if chain tests types in this order, so a child that matches more than one test
		// is stored only under the first branch it matches.
		for (int i = 0; i != children.length; ++i) {
			if (children[i] instanceof IntAtom) {
				slideProperties = (IntAtom) children[i];
			} else if (children[i] instanceof SlideIdAtom) {
				slideNumber = (SlideIdAtom) children[i];
			} else if (children[i] instanceof CStringAtom) {
				slideName = (CStringAtom) children[i];
			} else if (children[i] instanceof HeadersFootersRecord) {
				headersFooters = (HeadersFootersRecord) children[i];
			} else if (children[i] instanceof NotesRecord) {
				notes = (NotesRecord) children[i];
			} else if (children[i] instanceof FontEntriesRecord) {
				fontEntries = (FontEntriesRecord) children[i];
			} else if (children[i] instanceof ColorSchemeAtom) {
				colorScheme = (ColorSchemeAtom) children[i];
			} else if (children[i] instanceof TextTypeAtom) {
				textType = (TextTypeAtom) children[i];
			} else if (children[i] instanceof SlideViewInfoAtom) {
				viewInfo = (SlideViewInfoAtom) children[i];
			} else if (children[i] instanceof RecordCountAtom) {
				drawingCount = (RecordCountAtom) children[i];
			} else if (children[i] instanceof ExtraDataAtom) {
				extraData = (ExtraDataAtom) children[i];
			} else if (children[i] instanceof PlaceholderEntry) {
				placeholderList.add((PlaceholderEntry) children[i]);
			} else if (children[i] instanceof TaggedEntryList) {
				unknownData = (TaggedEntryList) children[i];
			} else if (children[i] instanceof InteractionAtom
					&& i + 1 < children.length
					&& children[i + 1] instanceof MouseEventAction) {
				// the action record directly following is consumed together
				eventList.add(new InteractionEvent(this,
						(InteractionAtom) children[i],
						(MouseEventAction) children[i + 1]));
				// Skips the consumed MouseEventAction; e.g. children [InteractionAtom,
				// MouseEventAction, BookmarkList] give one event from indices 0 and 1, and the
				// loop resumes at index 2.
				++i;
			} else if (children[i] instanceof PropertyContainer) {
				masterAtom = (PropertyContainer) children[i];
			} else if (children[i] instanceof BookmarkList) {
				bookmarks = (BookmarkList) children[i];
			}
		}

		// Both arrays are empty, never null, when no matching children exist.
		placeholders = placeholderList.toArray(new PlaceholderEntry[placeholderList
				.size()]);
		customNodes = eventList.toArray(new InteractionEvent[eventList.size()]);
	}

	/**
	 * @return the slide id
	 */
	public int getSlideId() {
		// Defaults to 0 until setSlideId is called, and is kept apart from slideNumber, which
		// holds the parsed SlideIdAtom.
		return slideId;
	}

	/**
	 * Sets the slide Id.
	 * 
	 * @param slideId
	 *            New slide id.
	 */
	public void setSlideId(final int slideId) {
		this.slideId = slideId;
	}

	/**
	 * @return the slideProperties
	 */
	public IntAtom getSlideProperties() {
		return slideProperties;
	}

	/**
	 * @return the slideName
	 */
	public CStringAtom getSlideName() {
		return slideName;
	}

	/**
	 * @return the headersFooters
	 */
	public HeadersFootersRecord getHeadersFooters() {
		return headersFooters;
	}

	/**
	 * @return the notes
	 */
	public NotesRecord getNotes() {
		return notes;
	}

	/**
	 * @return the fontEntries
	 */
	public FontEntriesRecord getFontEntries() {
		return fontEntries;
	}

	/**
	 * @return the colorScheme
	 */
	public ColorSchemeAtom getColorScheme() {
		return colorScheme;
	}

	/**
	 * @return the textType
	 */
	public TextTypeAtom getTextType() {
		return textType;
	}

	/**
	 * @return the drawingCount
	 */
	public RecordCountAtom getDrawingCount() {
		return drawingCount;
	}

	/**
	 * @return the masterAtom
	 */
	public PropertyContainer getMasterAtom() {
		return masterAtom;
	}

	/**
	 * @return the bookmarks
	 */
	public BookmarkList getBookmarks() {
		return bookmarks;
	}

	/**
	 * @return the slideNumber
	 */
	public SlideIdAtom getSlideNumber() {
		return slideNumber;
	}

	/**
	 * The ShapeAtomRecord whose data was parsed, kept by reference next to its persist id, which
	 * is copied once at construction.
	 */
	private ShapeAtomRecord rawRecord;
	private int persistId;
	private PlaceholderEntry[] placeholders;
	private InteractionEvent[] customNodes;
	private int slideId;
	private IntAtom slideProperties;
	private SlideIdAtom slideNumber;
	private CStringAtom slideName;
	private HeadersFootersRecord headersFooters;
	private NotesRecord notes;
	private FontEntriesRecord fontEntries;
	private ColorSchemeAtom colorScheme;
	private TextTypeAtom textType;
	private SlideViewInfoAtom viewInfo;
	private RecordCountAtom drawingCount;
	private ExtraDataAtom extraData;
	private TaggedEntryList unknownData;
	private PropertyContainer masterAtom;
	private BookmarkList bookmarks;
}
