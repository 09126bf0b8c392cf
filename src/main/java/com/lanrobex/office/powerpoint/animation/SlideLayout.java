/*
 * Gathers a slide layout element. Its attributes update the defaulted display flags, the type and
 * the optional matchingName, and createChild hands each known child to a new handler. Single
 * children such as cSld or timing go into one field each, and a repeat replaces the earlier
 * handler. Every AlternateContent child is appended to alternateContents in document order. An
 * unrecognised child name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.animation;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.drawingml.effect.ColorMappingOverride;

import com.lanrobex.office.powerpoint.format.xml.AlternateContentChoice;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class SlideLayout extends ElementHandler {

	public CommonSlideData commonSlideData;
	public ColorMappingOverride colorMapOverride;
	public SlideTransition transition;
	public SlideTiming timing;
	public HeaderFooter headerFooter;
	public ExtensionListModify extensionList;
	/**
	 * Raw List of AlternateContentChoice handlers, one per AlternateContent child. It is never
	 * null because it starts empty.
	 */
	public List alternateContents = new ArrayList();

	public boolean showMasterSp = true;
	public boolean showMasterPhAnim = true;
	public String type = "cust";
	/**
	 * Stays null when matchingName is absent, unlike the other attributes, which have defaults.
	 */
	public String matchingName;
	public boolean preserve = false;
	public boolean userDrawn = false;

	@Override
	public void readAttributes(Attributes attrs) {
		String str = attrs.getValue("showMasterSp");
		if (str != null) {
			// A flag is true for "true" in any letter case or for "1", so showMasterSp="0" turns
			// off the default true.
			showMasterSp = Boolean.parseBoolean(str) || "1".equals(str);
		}
		str = attrs.getValue("showMasterPhAnim");
		if (str != null) {
			showMasterPhAnim = Boolean.parseBoolean(str) || "1".equals(str);
		}
		str = attrs.getValue("matchingName");
		if (str != null) {
			matchingName = new String(str);
		}
		str = attrs.getValue("type");
		if (str != null) {
			type = new String(str);
		}
		str = attrs.getValue("preserve");
		if (str != null) {
			preserve = Boolean.parseBoolean(str) || "1".equals(str);
		}
		str = attrs.getValue("userDrawn");
		if (str != null) {
			userDrawn = Boolean.parseBoolean(str) || "1".equals(str);
		}
	}

	@Override
	public ElementHandler createChild(String uri) {
		ElementHandler child;
		if ("cSld".equals(uri)) {
			commonSlideData = new CommonSlideData();
			child = commonSlideData;
		} else if ("clrMapOvr".equals(uri)) {
			colorMapOverride = new ColorMappingOverride();
			child = colorMapOverride;
		} else if ("transition".equals(uri)) {
			transition = new SlideTransition();
			child = transition;
		} else if ("timing".equals(uri)) {
			timing = new SlideTiming();
			child = timing;
		} else if ("hf".equals(uri)) {
			headerFooter = new HeaderFooter();
			child = headerFooter;
		} else if ("extLst".equals(uri)) {
			extensionList = new ExtensionListModify();
			child = extensionList;
		} else if ("AlternateContent".equals(uri)) {
			// Here AlternateContent maps to AlternateContentChoice, whereas SlideMaster uses the
			// compat AlternateContent class.
			child = new AlternateContentChoice();
			alternateContents.add(child);
		} else {
			throw new RuntimeException("Element 'CT_SlideLayout' sholdn't have child element '" + uri + "'!");
		}
		return child;
	}
}
