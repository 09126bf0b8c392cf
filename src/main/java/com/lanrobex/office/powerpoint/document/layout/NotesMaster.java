/*
 * Extends the master layout with the notes text style, which NotesSlide.getTextStyle hands to its
 * notes pages. The style starts as an empty DefaultValues, so it is not null until replaced.
 */
package com.lanrobex.office.powerpoint.document.layout;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.fill.DefaultValues;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;
import com.lanrobex.office.powerpoint.h.layout.MasterLayout;
import com.lanrobex.office.powerpoint.shape.builder.ShapeList;

/**
 * The notes master: a master whose notes text style (notesStyle) its notes slides take their text
 * from.
 */
public class NotesMaster extends MasterLayout {
	private DefaultValues settings = new DefaultValues();

	public NotesMaster(PPTContext owner, ChartDataTable theme, ShapeList shapes) {
		super(owner, theme, shapes);
	}

	public NotesMaster(String name, PPTContext owner, ChartDataTable theme, ShapeList shapes) {
		super(name, owner, theme, shapes);
	}

	public DefaultValues getSettings() {
		return settings;
	}

	/**
	 * Replaces the style outright; notes pages read it on each call, so they see the new one at
	 * once.
	 */
	public void setSettings(DefaultValues settings) {
		this.settings = settings;
	}
}
