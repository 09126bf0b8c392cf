/*
 * Builds an eight-slot theme color table from a document info record stored under a fixed key. The
 * record comes either from a notes container or from a main master container with the same record
 * id. Each loader looks up its key, checks the record type, copies eight numeric fields into theme
 * color slots as RGB fills and builds the table with the shared context. The result goes into one
 * field that both loaders share, so the order of calls decides what the notes loader returns when
 * its record has no info.
 */
package com.lanrobex.office.powerpoint.paragraph;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.store.PropertyContainer;
import com.lanrobex.office.powerpoint.store.RecordEntry;
import com.lanrobex.office.powerpoint.format.ppt.records.slides.DocumentInfoRecord;
import com.lanrobex.office.powerpoint.format.ppt.records.slides.MainMasterContainer;
import com.lanrobex.office.powerpoint.format.ppt.records.slides.NotesContainer;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.color.ColorSlot;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;
import com.lanrobex.office.powerpoint.h.layout.ThemeBuilder;

public class ColorSchemeResolver {

	private int recordId;
	private PPTContext context;

	/**
	 * Holds the last table built by either loader, and stays null until one of them builds a
	 * table.
	 */
	private ChartDataTable cachedScheme;

	public ColorSchemeResolver(int recordId, PPTContext context) {
		this.recordId = recordId;
		this.context = context;
	}

	// Without a color scheme in the notes record, the previously built scheme is returned.
	public ChartDataTable loadNotesScheme(PropertyContainer properties) {
		// The key combines the root path, the container type name and the record id from
		// construction, so one resolver only finds records for that id.
		ColorKey key = new ColorKey("/", "NotesContainer", recordId);
		if (properties.contains(key)) {
			RecordEntry entry = (RecordEntry) properties.get(key);
			BaseRecord value = entry.getRecord();
			// A key holding another record type is treated like a missing key, and the method
			// returns null.
			if (value instanceof NotesContainer) {
				NotesContainer notes = (NotesContainer) value;
				if (notes.getDocumentInfo() != null) {
					DocumentInfoRecord info = notes.getDocumentInfo();
					// The eight fields are read as RGB values into slots in a fixed order, and the
					// master loader uses the same mapping, so the two schemes line up slot for
					// slot.
					ThemeBuilder builder = new ThemeBuilder();
					builder.setThemeColor(ColorSlot.Background1, FillColor.fromRgb(info.getX()));
					builder.setThemeColor(ColorSlot.Text1, FillColor.fromRgb(info.getY()));
					builder.setThemeColor(ColorSlot.Dark1, FillColor.fromRgb(info.getWidth()));
					builder.setThemeColor(ColorSlot.Text2, FillColor.fromRgb(info.getHeight()));
					builder.setThemeColor(ColorSlot.Light1, FillColor.fromRgb(info.getDepth()));
					builder.setThemeColor(ColorSlot.Accent1, FillColor.fromRgb(info.getScale()));
					builder.setThemeColor(ColorSlot.Hyperlink, FillColor.fromRgb(info.getOffset()));
					builder.setThemeColor(ColorSlot.HyperlinkFollowed, FillColor.fromRgb(info.getCount()));
					this.cachedScheme = builder.build(context);
				}
				// Reached even when the info record is null, so the result can be a table an
				// earlier master load built.
				return this.cachedScheme;
			}
		}
		return null;
	}

	/**
	 * Unlike the notes loader, this returns null when the master has no info record and never
	 * hands back an earlier cached table.
	 */
	public ChartDataTable loadMasterScheme(PropertyContainer properties) {
		ColorKey key = new ColorKey("/", "MainMasterContainer", recordId);
		if (properties.contains(key)) {
			RecordEntry entry = (RecordEntry) properties.get(key);
			BaseRecord value = entry.getRecord();
			if (value instanceof MainMasterContainer) {
				MainMasterContainer master = (MainMasterContainer) value;
				if (master.getDocumentInfo() != null) {
					DocumentInfoRecord info = master.getDocumentInfo();
					ThemeBuilder builder = new ThemeBuilder();
					builder.setThemeColor(ColorSlot.Background1, FillColor.fromRgb(info.getX()));
					builder.setThemeColor(ColorSlot.Text1, FillColor.fromRgb(info.getY()));
					builder.setThemeColor(ColorSlot.Dark1, FillColor.fromRgb(info.getWidth()));
					builder.setThemeColor(ColorSlot.Text2, FillColor.fromRgb(info.getHeight()));
					builder.setThemeColor(ColorSlot.Light1, FillColor.fromRgb(info.getDepth()));
					builder.setThemeColor(ColorSlot.Accent1, FillColor.fromRgb(info.getScale()));
					builder.setThemeColor(ColorSlot.Hyperlink, FillColor.fromRgb(info.getOffset()));
					builder.setThemeColor(ColorSlot.HyperlinkFollowed, FillColor.fromRgb(info.getCount()));
					// Overwrites the table shared with loadNotesScheme, so a later notes load
					// whose record has no info returns this master scheme.
					this.cachedScheme = builder.build(context);
					return this.cachedScheme;
				}
			}
		}
		return null;
	}

}
