/*
 * Reads an underline fill wrapper whose children describe fills. createChild builds the handler
 * matching noFill, solidFill, gradFill, blipFill, pattFill or grpFill, stores it in its field and
 * returns it for parsing. No attributes are read, and any other child name throws.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class TextUnderlineFillGroupWrapper extends ElementHandler {
	// Child and Content
	public NoFillProperties noFill;
	public SolidColorFillProperties solidFill;
	public GradientFillProperties gradFill;
	public BlipFillProperties blipFill;
	public PatternFill pattFill;
	public GroupFillProperties groupFill;

	public TextUnderlineFillGroupWrapper() {
	}

	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String localName) {
		// Nothing here limits the element to one fill child. Each name sets its own field, so more
		// than one field can be non-null, and a repeat of the same name replaces the earlier
		// object.
		ElementHandler child_handler = null;
		
		if("noFill".equals(localName)){
			this.noFill = new NoFillProperties();
			child_handler = this.noFill;
		}else if("solidFill".equals(localName)){
			this.solidFill = new SolidColorFillProperties();
			child_handler = this.solidFill;
		}else if("gradFill".equals(localName)){
			this.gradFill = new GradientFillProperties();
			child_handler = this.gradFill;
		}else if("blipFill".equals(localName)){
			this.blipFill = new BlipFillProperties();
			child_handler = this.blipFill;
		}else if("pattFill".equals(localName)){
			this.pattFill = new PatternFill();
			child_handler = this.pattFill;
		}else if("grpFill".equals(localName)){
			this.groupFill = new GroupFillProperties();
			child_handler = this.groupFill;
		}else{
			throw new RuntimeException(
					"Element 'CT_TextUnderlineFillGroupWrapper' sholdn't have child element '" + localName + "'!");
		}
		
		return child_handler;
	}

}
