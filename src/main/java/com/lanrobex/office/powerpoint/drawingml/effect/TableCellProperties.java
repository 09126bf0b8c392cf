/*
 * Reads the properties of one table cell. readAttributes replaces the margin, text direction,
 * anchoring and overflow defaults with any attribute that is present. createChild builds a handler
 * for each border, 3D, fill or extension child and keeps it in a public field. Fields whose
 * attribute or element is absent keep their initial values, and unknown child names throw a
 * RuntimeException.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * This handler read CT_TableCellProperties
 */
public class TableCellProperties extends ElementHandler {

	/*
	 * CT_TableCellProperties
	 * 
	 * Table Cell Properties
	 */
	public LineProperties leftBorder; // lnL
	public LineProperties rightBorder; // lnR
	public LineProperties topBorder; // lnT
	public LineProperties bottomBorder; // lnB
	public LineProperties diagonalDown; // lnTlToBr
	public LineProperties diagonalUp; // lnBlToTr
	public Cell3D cell3d; // cell3D

	/**
	 * Each fill field is set only when its element appears. Setting one does not clear the others,
	 * so several can be non-null at once and any of them can be null.
	 */
	public NoFillProperties noFill;
	public SolidColorFillProperties solidFill;
	public GradientFillProperties gradFill;
	public BlipFillProperties blipFill;
	public PatternFill pattFill;
	public GroupFillProperties grpFill;
	public ExtensionList extLst; // extLst

	/*
	 * Fill
	 * 
	 * Table Cell Fill Properties
	 */

	/*
	 * lnL
	 * 
	 * Left Border
	 */

	/*
	 * lnR
	 * 
	 * Right Border
	 */

	/*
	 * lnT
	 * 
	 * Top Border
	 */

	/*
	 * lnB
	 * 
	 * Bottom Border
	 */

	/*
	 * lnTlToBr
	 * 
	 * Top Left to Bottom Right Cell Border
	 */

	/*
	 * lnBlToTr
	 * 
	 * Bottom Left to Top Right Cell Border
	 */

	/*
	 * cell3D
	 * 
	 * Cell 3D Properties
	 */

	public int leftMargin = 91440; // marL (Left Margin)
	public int rightMargin = 91440; // marR (Right Margin)
	public int topMargin = 45720; // marT (Top Margin)
	public int bottomMargin = 45720; // marB (Bottom Margin)
	public String vertical = "horz"; // vert (Vertical Text)
	public String anchor = "t"; // anchor (Vertical Alignment)
	public boolean anchorCenter = false; // anchorCtr (Horizontal Centering)
	public String horzOverflow = "clip"; // horzOverflow (Allow Text Overflow)

	/**
	 * Each attribute is read on its own and only a non-null value replaces the default, so
	 * attribute order in the XML does not matter.
	 */
	@Override
	public void readAttributes(Attributes attributes) {

		String temp;

		temp = attributes.getValue("marL");
		if (temp != null)
			this.leftMargin = Integer.parseInt(temp);

		temp = attributes.getValue("marR");
		if (temp != null)
			this.rightMargin = Integer.parseInt(temp);

		temp = attributes.getValue("marT");
		if (temp != null)
			this.topMargin = Integer.parseInt(temp);

		temp = attributes.getValue("marB");
		if (temp != null)
			this.bottomMargin = Integer.parseInt(temp);

		temp = attributes.getValue("vert");
		if (temp != null)
			this.vertical = new String(temp);

		temp = attributes.getValue("anchor");
		if (temp != null)
			this.anchor = new String(temp);

		// anchorCtr counts as true for 'true' in any letter case or for '1'. '0', 'false' or any
		// other text gives false; for example, anchorCtr="1" sets anchorCenter to true.
		temp = attributes.getValue("anchorCtr");
		if (temp != null)
			this.anchorCenter = Boolean.parseBoolean(temp)
					|| "1".equals(temp);

		temp = attributes.getValue("horzOverflow");
		if (temp != null)
			this.horzOverflow = new String(temp);
	}

	/**
	 * Maps the element name to a new handler, stores it in the matching field and returns it. A
	 * repeated name replaces the earlier handler.
	 */
	@Override
	public ElementHandler createChild(String localName) {

		ElementHandler child;

		if ("lnL".equals(localName)) {
			this.leftBorder = new LineProperties();
			child = leftBorder;
		} else if ("lnR".equals(localName)) {
			this.rightBorder = new LineProperties();
			child = rightBorder;
		} else if ("lnT".equals(localName)) {
			this.topBorder = new LineProperties();
			child = topBorder;
		} else if ("lnB".equals(localName)) {
			this.bottomBorder = new LineProperties();
			child = bottomBorder;
		} else if ("lnTlToBr".equals(localName)) {
			this.diagonalDown = new LineProperties();
			child = diagonalDown;
		} else if ("lnBlToTr".equals(localName)) {
			this.diagonalUp = new LineProperties();
			child = diagonalUp;
		} else if ("cell3D".equals(localName)) {
			this.cell3d = new Cell3D();
			child = cell3d;
		} else if ("noFill".equals(localName)) {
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
		} else {
			// extLst is checked last. Any other unlisted name, such as 'tcPr', throws a
			// RuntimeException naming it.
			if (!"extLst".equals(localName))
				throw new RuntimeException(
						"Element 'CT_TableCellProperties' sholdn't have child element '"
								+ localName + "'!");
			this.extLst = new ExtensionList();
			child = extLst;
		}
		return child;
	}

}
