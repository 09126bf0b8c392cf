/*
 * Gathers a slide master element, whose only attribute read is preserve. Each known child name
 * gets a new handler that is stored in its field and returned for the child's content. Every
 * AlternateContent child is appended to alternateContents, which keeps them all in document order.
 * The single-valued fields keep only the last occurrence of a repeated child. An unknown child
 * name throws a RuntimeException.
 */
package com.lanrobex.office.powerpoint.animation;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.drawingml.effect.ColorMapping;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.format.xml.compat.AlternateContent;

import org.xml.sax.Attributes;

public class SlideMaster extends ElementHandler {

	public CommonSlideData commonSlideData;
	public ColorMapping colorMap;
	public SlideLayoutIdList slideLayoutIdList;
	public SlideTransition transition;
	public SlideTiming timing;
	public HeaderFooter headerFooter;
	public SlideMasterTextStyles textStyles;
	public ExtensionListModify extensionList;
	/**
	 * Holds compat AlternateContent handlers, not the AlternateContentChoice type used by
	 * SlideLayout.
	 */
	public List alternateContents = new ArrayList();
	
	public boolean preserve = false;
	
	@Override
	public void readAttributes(Attributes attrs) {
		String str = attrs.getValue("preserve");
		if (str != null) {
			// preserve becomes true only for "true" in any case or for "1".
			preserve = Boolean.parseBoolean(str) || "1".equals(str);
		}
	}

	@Override
	public ElementHandler createChild(String uri) {
		ElementHandler child;
		if ("cSld".equals(uri)) {
			commonSlideData = new CommonSlideData();
			child = commonSlideData;
		} else if ("clrMap".equals(uri)) {
			colorMap = new ColorMapping();
			child = colorMap;
		} else if ("sldLayoutIdLst".equals(uri)) {
			// The layout id list is where the sldLayoutId entries for this master are collected.
			slideLayoutIdList = new SlideLayoutIdList();
			child = slideLayoutIdList;
		} else if ("transition".equals(uri)) {
			transition = new SlideTransition();
			child = transition;
		} else if ("timing".equals(uri)) {
			timing = new SlideTiming();
			child = timing;
		} else if ("hf".equals(uri)) {
			headerFooter = new HeaderFooter();
			child = headerFooter;
		} else if ("txStyles".equals(uri)) {
			textStyles = new SlideMasterTextStyles();
			child = textStyles;
		} else if ("extLst".equals(uri)) {
			extensionList = new ExtensionListModify();
			child = extensionList;
		} else if ("AlternateContent".equals(uri)) {
			child = new AlternateContent();
			alternateContents.add(child);
		} else {
			throw new RuntimeException("Element 'CT_SlideMaster' sholdn't have child element '" + uri + "'!");
		}
		return child;
	}
}
