/*
 * Holds page-setup settings taken from one element's attributes: the constructor sets defaults,
 * readAttributes overwrites only the attributes that are present, and createChild rejects every
 * child element. Numbers go through Long.parseLong or Integer.parseInt. Text these cannot parse
 * throws NumberFormatException partway through, and fields assigned before that point keep their
 * new values.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class PageSetup extends ElementHandler {
	
	public long paperSize;
	public long firstPageNumber;
	public String orientation;
	public boolean blackAndWhite;
	public boolean draft;
	public boolean useFirstPageNumber;
	public int horizontalDpi;
	public int verticalDpi;
	public long copies;
	


	
	// Constructor
	public PageSetup(){
		// These defaults remain for any attribute the element omits, because readAttributes
		// assigns a field only when getValue returns non-null.
		this.paperSize = 1;
		this.firstPageNumber = 1;
		this.orientation = "default";
		this.blackAndWhite = false;
		this.draft = false;
		this.useFirstPageNumber = false;
		this.horizontalDpi = 600;
		this.verticalDpi = 600;
		this.copies = 1;
	}
	
	@Override
	public void readAttributes(Attributes attrs) {
		
		// paperSize, Long
		String paperSizeStr = attrs.getValue("","paperSize");
		// getValue with an empty namespace URI matches an unprefixed attribute, and a null result
		// means the attribute is absent.
		if (paperSizeStr != null) {
			this.paperSize = Long.parseLong(paperSizeStr);
		}
		// firstPageNumber, Long
		String firstPageNumberStr = attrs.getValue("","firstPageNumber");
		if (firstPageNumberStr != null) {
			this.firstPageNumber = Long.parseLong(firstPageNumberStr);
		}
		// orientation, String
		String orientationStr = attrs.getValue("","orientation");
		if (orientationStr != null) {
			this.orientation = new String(orientationStr);
		}
		// blackAndWhite, Boolean
		String blackAndWhiteStr = attrs.getValue("","blackAndWhite");
		if (blackAndWhiteStr != null) {
			// Accepts "true" in any letter case, or "1". Any other present value, such as "0" or
			// "yes", sets false.
			this.blackAndWhite = Boolean.parseBoolean(blackAndWhiteStr) 
					|| "1".equals(blackAndWhiteStr);
		}
		// draft, Boolean
		String draftStr = attrs.getValue("","draft");
		if (draftStr != null) {
			this.draft = Boolean.parseBoolean(draftStr) || "1".equals(draftStr);
		}
		// useFirstPageNumber, Boolean
		String useFirstPageNumberStr = attrs.getValue("","useFirstPageNumber");
		if (useFirstPageNumberStr != null) {
			this.useFirstPageNumber = Boolean.parseBoolean(useFirstPageNumberStr) 
					|| "1".equals(useFirstPageNumberStr);
		}
		// horizontalDpi, Int
		String horizontalDpiStr = attrs.getValue("","horizontalDpi");
		if (horizontalDpiStr != null) {
			// A value outside int range, such as "3000000000", throws here, while the long fields
			// would accept it.
			this.horizontalDpi = Integer.parseInt(horizontalDpiStr);
		}
		// verticalDpi, Int
		String verticalDpiStr = attrs.getValue("","verticalDpi");
		if (verticalDpiStr != null) {
			this.verticalDpi = Integer.parseInt(verticalDpiStr);
		}
		// copies, Long
		String copiesStr = attrs.getValue("","copies");
		if (copiesStr != null) {
			this.copies = Long.parseLong(copiesStr);
		}
		
	}
	
	@Override
	public ElementHandler createChild(String uri) {
		// Any child element stops this handler with a RuntimeException naming that child.
		throw new RuntimeException("Element 'CT_PageSetup' sholdn't have child element '" + uri + "'!");
	}
	
}
