/*
 * Groups an ElementSequence of content with a style and a script value, each set through its own
 * setter; a new instance has all three null until they are set.
 */
package com.lanrobex.office.powerpoint.math2;

import com.lanrobex.office.powerpoint.fill.GradientPosition;
import com.lanrobex.office.powerpoint.fill.BulletStyle;

public class ElementSet {

	private ElementSequence content;

	private BulletStyle style;

	private GradientPosition script;

	public void setStyle(BulletStyle style) {
		this.style = style;
	}

	public ElementSequence getContent() {
		return content;
	}

	public void setContent(ElementSequence content) {
		this.content = content;
	}

	public GradientPosition getScript() {
		return script;
	}

	public void setScript(GradientPosition script) {
		this.script = script;
	}
}
