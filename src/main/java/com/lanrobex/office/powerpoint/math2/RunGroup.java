/*
 * Collects StringProperty runs in the order addRun received them, together with one style for the
 * whole group; getRuns returns the live list.
 */
package com.lanrobex.office.powerpoint.math2;

import com.lanrobex.office.powerpoint.fill.BulletStyle;
import com.lanrobex.office.powerpoint.fill.StringProperty;

import java.util.ArrayList;
import java.util.List;

public class RunGroup {
	private BulletStyle style;
	private List runs = new ArrayList<>();
	
	public List getRuns() {
		return runs;
	}

	public void addRun(StringProperty run) {
		runs.add(run);
	}

	public BulletStyle getStyle() {
		return style;
	}

	public void setStyle(BulletStyle style) {
		this.style = style;
	}
	
	
}
