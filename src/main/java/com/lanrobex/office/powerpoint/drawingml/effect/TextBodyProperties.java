/*
 * Reads the layout settings of a text body. readAttributes copies each present attribute into a
 * field, and createChild builds handlers for warp, autofit, 3D, flat text and extension children.
 * An absent attribute leaves the Java default, so an int 0 or boolean false looks the same as an
 * explicit one. The boxed insets stay null and can be told apart.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * This handler read CT_TextBodyProperties
 */
public class TextBodyProperties extends ElementHandler {

	/*
	 * CT_TextBodyProperties
	 * 
	 * Text Body Properties
	 */
	public PresetTextShape prstTxWarp;
	/**
	 * The three autofit fields are independent: each autofit element sets its own field and leaves
	 * the others unchanged.
	 */
	public TextNoAutofit noAutofit;
	public TextNormalAutofit normAutofit;
	public TextShapeAutofit spAutoFit;
	public Scene3D scene3d;
	public Shape3D sp3d;
	public FlatText flatTx;
	public ExtensionList extLst;

	public int rotation; // rot
	public boolean spcFirstLastPara;
	public String vertOverflow; // vertOverflow (Overflow Text)
	public String horzOverflow; // horzOverflow (Overflow Text Horizontally)
	public String vert; // vert (Text Vertical Type)
	public String wrap; // wrap (Wrap Text)
	/**
	 * Because these are Integer, an inset stays null when its attribute is absent, while lIns="0"
	 * stores 0.
	 */
	public Integer leftInset; // lIns
	public Integer topInset; // tIns
	public Integer rightInset; // rIns
	public Integer bottomInset; // bIns
	public int numColumns; // numCol
	public int columnSpacing; // spcCol
	public boolean rtlCol; // rtlCol
	public boolean fromWordArt;
	public String anchor; // anchor (Vertical Anchor)
	public boolean anchorCenter; // anchorCtr (Center Text Anchor)
	public boolean forceAA; // forceAA
	public boolean upright = false; // upright
	public boolean compatLnSpc; // compatLnSpc

	@Override
	public void readAttributes(Attributes attributes) {

		String temp;

		// rot and the other numeric attributes must be decimal ints if present, or
		// Integer.parseInt throws NumberFormatException. rot is stored without any range check.
		temp = attributes.getValue("rot");
		if (temp != null)
			this.rotation = Integer.parseInt(temp);

		// Every boolean attribute here treats 'true' in any case or '1' as true, and anything
		// else, such as '0', as false.
		temp = attributes.getValue("spcFirstLastPara");
		if (temp != null)
			this.spcFirstLastPara = Boolean.parseBoolean(temp)
					|| "1".equals(temp);

		temp = attributes.getValue("vertOverflow");
		if (temp != null)
			this.vertOverflow = new String(temp);

		temp = attributes.getValue("horzOverflow");
		if (temp != null)
			this.horzOverflow = new String(temp);

		temp = attributes.getValue("vert");
		if (temp != null)
			this.vert = new String(temp);

		temp = attributes.getValue("wrap");
		if (temp != null)
			this.wrap = new String(temp);

		// Integer.parseInt returns an int that is autoboxed into the Integer field; for example,
		// lIns="5" stores Integer 5.
		temp = attributes.getValue("lIns");
		if (temp != null)
			this.leftInset = Integer.parseInt(temp);

		temp = attributes.getValue("tIns");
		if (temp != null)
			this.topInset = Integer.parseInt(temp);

		temp = attributes.getValue("rIns");
		if (temp != null)
			this.rightInset = Integer.parseInt(temp);

		temp = attributes.getValue("bIns");
		if (temp != null)
			this.bottomInset = Integer.parseInt(temp);

		// numCol stays 0 when absent; nothing here replaces it with a column count of one.
		temp = attributes.getValue("numCol");
		if (temp != null)
			this.numColumns = Integer.parseInt(temp);

		temp = attributes.getValue("spcCol");
		if (temp != null)
			this.columnSpacing = Integer.parseInt(temp);

		temp = attributes.getValue("rtlCol");
		if (temp != null)
			this.rtlCol = Boolean.parseBoolean(temp) || "1".equals(temp);

		temp = attributes.getValue("fromWordArt");
		if (temp != null)
			this.fromWordArt = Boolean.parseBoolean(temp)
					|| "1".equals(temp);

		// anchor, like the other string attributes, is kept as written, with no check of its
		// value.
		temp = attributes.getValue("anchor");
		if (temp != null)
			this.anchor = new String(temp);

		temp = attributes.getValue("anchorCtr");
		if (temp != null)
			this.anchorCenter = Boolean.parseBoolean(temp)
					|| "1".equals(temp);

		temp = attributes.getValue("forceAA");
		if (temp != null)
			this.forceAA = Boolean.parseBoolean(temp)
					|| "1".equals(temp);

		temp = attributes.getValue("upright");
		if (temp != null)
			this.upright = Boolean.parseBoolean(temp)
					|| "1".equals(temp);

		temp = attributes.getValue("compatLnSpc");
		if (temp != null)
			this.compatLnSpc = Boolean.parseBoolean(temp)
					|| "1".equals(temp);

	}

	/**
	 * Returns a new handler for each known child and stores it first, so a repeated element such
	 * as a second scene3d replaces the earlier one.
	 */
	@Override
	public ElementHandler createChild(String localName) {

		ElementHandler child;

		if ("prstTxWarp".equals(localName)) {
			this.prstTxWarp = new PresetTextShape();
			child = prstTxWarp;
		} else if ("noAutofit".equals(localName)) {
			this.noAutofit = new TextNoAutofit();
			child = noAutofit;
		} else if ("normAutofit".equals(localName)) {
			this.normAutofit = new TextNormalAutofit();
			child = normAutofit;
		} else if ("spAutoFit".equals(localName)) {
			this.spAutoFit = new TextShapeAutofit();
			child = spAutoFit;
		} else if ("scene3d".equals(localName)) {
			this.scene3d = new Scene3D();
			child = scene3d;
		} else if ("sp3d".equals(localName)) {
			this.sp3d = new Shape3D();
			child = sp3d;
		} else if ("flatTx".equals(localName)) {
			this.flatTx = new FlatText();
			child = flatTx;
		} else {
			// extLst is the only name left. Any other, such as 'txWarp', throws a RuntimeException
			// naming it.
			if (!"extLst".equals(localName))
				throw new RuntimeException(
						"Element 'CT_TextBodyProperties' sholdn't have child element '"
								+ localName + "'!");
			this.extLst = new ExtensionList();
			child = extLst;
		}
		return child;
	}

}
