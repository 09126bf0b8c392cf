/*
 * Reads table-wide properties: seven on/off flags come from attributes, and createChild creates
 * fill, effect, table style, style id and extension handlers on demand. Each created handler is
 * stored in its field and returned, so the values it reads later are reached through this object.
 * Flags stay false and child fields stay null when absent.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * This handler read CT_TableProperties
 */
public class TableProperties extends ElementHandler {

	/*
	 * CT_TableProperties
	 * 
	 * Table Properties
	 */

	public NoFillProperties noFill;
	public SolidColorFillProperties solidFill;
	public GradientFillProperties gradFill;
	public BlipFillProperties blipFill;
	public PatternFill pattFill;
	public GroupFillProperties grpFill;
	public EffectList effectList; // effectLst
	public EffectContainer effectDag; // effectDag
	public TableStyle tableStyle; // tableStyle
	public GuidType tableStyleId; // tableStyleId
	public ExtensionList extLst; // extLst

	public boolean rtl = false; // rtl (Right to Left Table)
	public boolean firstRow = false; // firstRow (First Row)
	public boolean firstCol = false; // firstCol (First Column)
	public boolean lastRow = false; // lastRow (Last Row)
	public boolean lastCol = false; // lastCol (Last Column)
	public boolean bandRow = false; // bandRow (Row Banding)
	public boolean bandCol = false; // bandCol (Column Banding)

	@Override
	public void readAttributes(Attributes attributes) {

		String temp;

		// Each flag treats 'true' in any case or '1' as true. Any other present value, such as
		// '0', sets it to false explicitly.
		temp = attributes.getValue("rtl");
		if (temp != null)
			this.rtl = Boolean.parseBoolean(temp)
					|| "1".equals(temp);
		// The lone semicolons after each if are empty statements and change nothing.
		;

		temp = attributes.getValue("firstRow");
		if (temp != null)
			this.firstRow = Boolean.parseBoolean(temp)
					|| "1".equals(temp);
		;

		temp = attributes.getValue("firstCol");
		if (temp != null)
			this.firstCol = Boolean.parseBoolean(temp)
					|| "1".equals(temp);
		;

		temp = attributes.getValue("lastRow");
		if (temp != null)
			this.lastRow = Boolean.parseBoolean(temp)
					|| "1".equals(temp);
		;

		temp = attributes.getValue("lastCol");
		if (temp != null)
			this.lastCol = Boolean.parseBoolean(temp)
					|| "1".equals(temp);
		;

		temp = attributes.getValue("bandRow");
		if (temp != null)
			this.bandRow = Boolean.parseBoolean(temp)
					|| "1".equals(temp);
		;

		temp = attributes.getValue("bandCol");
		if (temp != null)
			this.bandCol = Boolean.parseBoolean(temp)
					|| "1".equals(temp);
		;

	}

	/**
	 * Tests the names in a fixed order and returns the first match. tableStyle gets a full style
	 * handler inline, while tableStyleId gets an id handler, and a document may carry either or
	 * both.
	 */
	@Override
	public ElementHandler createChild(String localName) {

		ElementHandler child;

		if ("noFill".equals(localName)) {
			this.noFill = new NoFillProperties();
			child = noFill;
		} else if ("solidFill".equals(localName)) {
			this.solidFill = new SolidColorFillProperties();
			child = solidFill;
		} else if ("gradFill".equals(localName)) {
			this.gradFill = new GradientFillProperties();
			child = gradFill;
		} else if ("blipFill".equals(localName)) {
			this.blipFill = new BlipFillProperties();
			child = blipFill;
		} else if ("pattFill".equals(localName)) {
			this.pattFill = new PatternFill();
			child = pattFill;
		} else if ("grpFill".equals(localName)) {
			this.grpFill = new GroupFillProperties();
			child = grpFill;
		} else if ("effectLst".equals(localName)) {
			this.effectList = new EffectList();
			child = effectList;
		} else if ("effectDag".equals(localName)) {
			this.effectDag = new EffectContainer();
			child = effectDag;
		} else if ("tableStyle".equals(localName)) {
			this.tableStyle = new TableStyle();
			child = tableStyle;
		} else if ("tableStyleId".equals(localName)) {
			this.tableStyleId = new GuidType();
			child = tableStyleId;
		} else {
			// Any name other than extLst that reaches this branch, such as 'tblGrid', throws a
			// RuntimeException with that name.
			if (!"extLst".equals(localName))
				throw new RuntimeException(
						"Element 'CT_TableProperties' sholdn't have child element '"
								+ localName + "'!");
			this.extLst = new ExtensionList();
			child = extLst;
		}
		return child;
	}

}
