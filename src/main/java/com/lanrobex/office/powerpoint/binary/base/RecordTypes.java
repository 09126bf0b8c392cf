/*
 * Fills a caller's map from a numeric record type to the record class that stands for it, so a
 * record's type value can be turned into its class. The class holds only the static register
 * method and can't be instantiated. Every value must be a BaseRecord subclass, which the map's
 * bounded type checks at compile time. One class may stand for more than one type, as BlobAtom
 * does. Classes that share a simple name with an imported class are written with their full
 * package names. Nothing here reads record bytes; the mapped classes do that in their
 * constructors, as the record classes shown here do from (data, offset, length).
 */
package com.lanrobex.office.powerpoint.binary.base;

import com.lanrobex.office.powerpoint.binary.atom.RawContainer;
import com.lanrobex.office.powerpoint.binary.ppt.record.interaction.InteractionAtom;
import com.lanrobex.office.powerpoint.binary.shape.BookmarkList;
import com.lanrobex.office.powerpoint.binary.shape.CStringAtom;
import com.lanrobex.office.powerpoint.binary.shape.ColorSchemeAtom;
import com.lanrobex.office.powerpoint.binary.shape.ColorSchemeRecord;
import com.lanrobex.office.powerpoint.binary.shape.DocumentTextInfoContainer;
import com.lanrobex.office.powerpoint.binary.shape.DrawingRecord;
import com.lanrobex.office.powerpoint.binary.shape.FontCollection;
import com.lanrobex.office.powerpoint.binary.shape.FontEntityAtom;
import com.lanrobex.office.powerpoint.binary.shape.FontEntriesRecord;
import com.lanrobex.office.powerpoint.binary.shape.HeadersFootersRecord;
import com.lanrobex.office.powerpoint.binary.shape.IntAtom;
import com.lanrobex.office.powerpoint.binary.shape.MouseEventAction;
import com.lanrobex.office.powerpoint.binary.shape.NotesRecord;
import com.lanrobex.office.powerpoint.binary.shape.PlaceholderAtom;
import com.lanrobex.office.powerpoint.binary.shape.PropertyContainer;
import com.lanrobex.office.powerpoint.binary.shape.RecordCountAtom;
import com.lanrobex.office.powerpoint.binary.shape.SlideFlagsAtom;
import com.lanrobex.office.powerpoint.binary.shape.SlideIdAtom;
import com.lanrobex.office.powerpoint.binary.shape.SlideViewInfoAtom;
import com.lanrobex.office.powerpoint.binary.shape.SummaryRecord;
import com.lanrobex.office.powerpoint.binary.shape.TaggedEntryList;
import com.lanrobex.office.powerpoint.binary.shape.TextTypeAtom;
import com.lanrobex.office.powerpoint.format.binary.records.document.masters.MasterContainer;
import com.lanrobex.office.powerpoint.format.binary.records.document.masters.SlidePersistAtom;
import com.lanrobex.office.powerpoint.format.binary.records.document.shapes.ShapeBinaryRecord;
import com.lanrobex.office.powerpoint.format.binary.records.document.shapes.ShapeContainerRecord;
import com.lanrobex.office.powerpoint.format.binary.records.document.shapes.ShapeFlagsRecord;
import com.lanrobex.office.powerpoint.format.binary.records.document.shapes.ShapeIdRecord;
import com.lanrobex.office.powerpoint.format.binary.records.document.shapes.ShapeTextRecord;
import com.lanrobex.office.powerpoint.format.binary.records.document.shows.CustomShowRecord;
import com.lanrobex.office.powerpoint.format.binary.records.presentation.PresentationInfoRecord;
import com.lanrobex.office.powerpoint.format.binary.records.presentation.TextInfoRecord;
import com.lanrobex.office.powerpoint.format.binary.records.slides.SlideInfoRecord;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.BlobAtom;
import com.lanrobex.office.powerpoint.format.ppt.binary.record.OpaqueAtom;
import com.lanrobex.office.powerpoint.format.ppt.record.document.sound.SlideSorterAtomRecord;
import com.lanrobex.office.powerpoint.format.ppt.record.document.sound.SoundDataEntry;
import com.lanrobex.office.powerpoint.format.ppt.record.document.sound.SoundListHeader;
import com.lanrobex.office.powerpoint.format.ppt.record.ole.ExternalOleObjectData;
import com.lanrobex.office.powerpoint.format.ppt.records.content.AuxiliaryAtom;
import com.lanrobex.office.powerpoint.format.ppt.records.settings.SlideSettings;
import com.lanrobex.office.powerpoint.format.ppt.records.shapes.ShapeInfoAtom;
import com.lanrobex.office.powerpoint.format.ppt.records.slides.DocumentAtom;
import com.lanrobex.office.powerpoint.format.ppt.records.slides.DocumentInfoRecord;
import com.lanrobex.office.powerpoint.format.ppt.records.slides.EscherRecordTree;
import com.lanrobex.office.powerpoint.format.ppt.records.slides.MainMasterContainer;
import com.lanrobex.office.powerpoint.format.ppt.records.slides.NotesContainer;
import com.lanrobex.office.powerpoint.format.ppt.records.slides.SlideContainer;
import com.lanrobex.office.powerpoint.format.ppt.records.slides.SlideFlagsRecord;
import com.lanrobex.office.powerpoint.format.ppt.records.slides.SlideListContainer;
import com.lanrobex.office.powerpoint.records.atoms.ByteFlagsAtom;
import com.lanrobex.office.powerpoint.records.atoms.DocumentContainer;
import com.lanrobex.office.powerpoint.records.atoms.DrawingContainer;
import com.lanrobex.office.powerpoint.records.atoms.EmbeddedObject;
import com.lanrobex.office.powerpoint.records.atoms.EmptyRecord;
import com.lanrobex.office.powerpoint.records.atoms.ListContainer;
import com.lanrobex.office.powerpoint.records.atoms.ShapeFlagsAtom;
import com.lanrobex.office.powerpoint.records.atoms.TripleIntRecord;

import java.util.Map;

/**
 * The record classes by the record types of [MS-PPT].
 */
final class RecordTypes
{
	/**
	 * Private, so the class is used only through register.
	 */
	private RecordTypes()
	{
	}

	/**
	 * Adds 65 entries to the given map. Map.put replaces any class already stored under one of
	 * these keys, so entries the caller puts before this call are overwritten and entries put
	 * after it win. The map must accept writes: an unmodifiable map makes put throw
	 * UnsupportedOperationException, and a null map throws NullPointerException at the first put.
	 */
	static void register(Map<Integer, Class<? extends BaseRecord>> types)
	{
		// The keys ascend from 0x03E8 to 0x1770 and none repeats, so each type ends up with
		// exactly the class written beside it.
		types.put(0x03E8, DocumentContainer.class);
		types.put(0x03E9, ShapeFlagsAtom.class);
		types.put(0x03EA, EmptyRecord.class);
		types.put(0x03EE, SlideContainer.class);
		types.put(0x03EF, SlideFlagsRecord.class);
		types.put(0x03F0, NotesContainer.class);
		// Written in full because the imported ShapeFlagsRecord, mapped at 0x0407, is a different
		// class from another package.
		types.put(0x03F1, com.lanrobex.office.powerpoint.format.ppt.records.slides.ShapeFlagsRecord.class);
		types.put(0x03F2, ColorSchemeRecord.class);
		types.put(0x03F3, SlidePersistAtom.class);
		types.put(0x03F8, MainMasterContainer.class);
		types.put(0x03F9, SlideSettings.class);
		types.put(0x03FA, ShapeIdRecord.class);
		types.put(0x03FF, ListContainer.class);
		types.put(0x0400, TripleIntRecord.class);
		types.put(0x0401, PresentationInfoRecord.class);
		types.put(0x0402, TextInfoRecord.class);
		// The full name keeps this SlideContainer apart from the imported one mapped at 0x03EE.
		types.put(0x0406, com.lanrobex.office.powerpoint.format.ppt.binary.record.SlideContainer.class);
		types.put(0x0407, ShapeFlagsRecord.class);
		types.put(0x0408, ShapeBinaryRecord.class);
		types.put(0x0409, SlideInfoRecord.class);
		types.put(0x040B, EmbeddedObject.class);
		types.put(0x040C, EscherRecordTree.class);
		types.put(0x0410, CustomShowRecord.class);
		types.put(0x0413, ShapeTextRecord.class);
		types.put(0x0414, ShapeContainerRecord.class);
		types.put(0x0422, ShapeInfoAtom.class);
		types.put(0x0427, AuxiliaryAtom.class);
		types.put(0x0428, OpaqueAtom.class);
		types.put(0x07D0, DrawingContainer.class);
		types.put(0x07D5, FontCollection.class);
		types.put(0x07E4, SlideSorterAtomRecord.class);
		types.put(0x07E5, SoundListHeader.class);
		types.put(0x07E6, SoundDataEntry.class);
		// BlobAtom is also mapped at 0x0FB8, so records of both types become the same class and a
		// check by class alone can't tell the two types apart.
		types.put(0x07E7, BlobAtom.class);
		types.put(0x07F0, DocumentInfoRecord.class);
		types.put(0x0F9E, IntAtom.class);
		types.put(0x0F9F, TextTypeAtom.class);
		types.put(0x0FA0, CStringAtom.class);
		types.put(0x0FA1, NotesRecord.class);
		types.put(0x0FA2, FontEntriesRecord.class);
		types.put(0x0FA3, PlaceholderAtom.class);
		types.put(0x0FA4, DrawingRecord.class);
		types.put(0x0FA5, SummaryRecord.class);
		types.put(0x0FA6, PropertyContainer.class);
		types.put(0x0FA7, BookmarkList.class);
		types.put(0x0FA8, HeadersFootersRecord.class);
		types.put(0x0FAA, TaggedEntryList.class);
		types.put(0x0FB7, FontEntityAtom.class);
		types.put(0x0FB8, BlobAtom.class);
		// StringRecord needs no import because it lives in this package.
		types.put(0x0FBA, StringRecord.class);
		types.put(0x0FC8, DocumentTextInfoContainer.class);
		types.put(0x0FC9, SlideListContainer.class);
		types.put(0x0FD2, SlideFlagsAtom.class);
		types.put(0x0FD8, SlideIdAtom.class);
		// Written in full because the imported DocumentContainer is already mapped at 0x03E8.
		types.put(0x0FD9, com.lanrobex.office.powerpoint.format.ppt.records.slides.DocumentContainer.class);
		types.put(0x0FDA, DocumentAtom.class);
		types.put(0x0FDF, MouseEventAction.class);
		types.put(0x0FF0, MasterContainer.class);
		// InteractionAtom extends ContainerRecord and parses its body into child records, despite
		// its name.
		types.put(0x0FF2, InteractionAtom.class);
		types.put(0x0FF7, ColorSchemeAtom.class);
		types.put(0x0FF9, RecordCountAtom.class);
		types.put(0x0FFA, SlideViewInfoAtom.class);
		types.put(0x1011, ExternalOleObjectData.class);
		types.put(0x1388, RawContainer.class);
		types.put(0x1770, ByteFlagsAtom.class);
	}
}
