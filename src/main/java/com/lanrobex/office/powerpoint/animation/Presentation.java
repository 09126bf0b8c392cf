/*
 * Collects the presentation element. readAttributes overwrites the defaulted numeric and boolean
 * settings with any attributes that are present. createChild builds one handler per known child
 * name, stores it in the matching field and returns it so the child's content is read into it. Any
 * other child name throws a RuntimeException that names the child. Numeric attributes go through
 * Integer.parseInt or Long.parseLong, so a non-numeric value, or one outside the int range for the
 * int fields, throws NumberFormatException.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.drawingml.effect.PositiveSize2D;
import com.lanrobex.office.powerpoint.drawingml.effect.TextListStyle;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class Presentation extends ElementHandler {

	public SlideMasterIdList sldMasterIdList;
	public NotesMasterIdList notesMasterIdList;
	public HandoutMasterIdList handoutMasterIdList;
	public SlideIdList sldIdList;
	public SlideSize sldSize;
	public PositiveSize2D notesSize;
	public SmartTags smartTags;
	public EmbeddedFontList embeddedFontList;
	public CustomShowList customShowList;
	public PhotoAlbum photoAlbum;
	public CustomerDataList customDataList;
	public Kinsoku kinsoku;
	public TextListStyle defaultTextStyle;
	public ModifyVerifier modifyVerifier;
	public ExtensionList extensionList;

	/**
	 * The defaults below are used unchanged when the attribute is absent; for example, a
	 * presentation without firstSlideNum keeps 1.
	 */
	public int serverZoom = 50000;
	public int firstSlideNum = 1;
	public boolean showSpecialPlsOnTitleSld = true;
	public boolean rtl = false;
	public boolean removePersonalInfoOnSave = false;
	public boolean compatMode = false;
	public boolean strictFirstAndLastChars = true;
	public boolean embedTrueTypeFonts = false;
	public boolean saveSubsetFonts = false;
	public boolean autoCompressPictures = true;
	public long bookmarkIdSeed = 1L;

	@Override
	public void readAttributes(Attributes attrs) {
		String str = attrs.getValue("serverZoom");
		if (str != null) {
			serverZoom = Integer.parseInt(str);
		}
		str = attrs.getValue("firstSlideNum");
		if (str != null) {
			firstSlideNum = Integer.parseInt(str);
		}
		str = attrs.getValue("showSpecialPlsOnTitleSld");
		if (str != null) {
			// Each boolean flag is true for "true" in any case or for "1", so an explicit "0"
			// turns a true default such as showSpecialPlsOnTitleSld to false.
			showSpecialPlsOnTitleSld = Boolean.parseBoolean(str) || "1".equals(str);
		}
		str = attrs.getValue("rtl");
		if (str != null) {
			rtl = Boolean.parseBoolean(str) || "1".equals(str);
		}
		str = attrs.getValue("removePersonalInfoOnSave");
		if (str != null) {
			removePersonalInfoOnSave = Boolean.parseBoolean(str) || "1".equals(str);
		}
		str = attrs.getValue("compatMode");
		if (str != null) {
			compatMode = Boolean.parseBoolean(str) || "1".equals(str);
		}
		str = attrs.getValue("strictFirstAndLastChars");
		if (str != null) {
			strictFirstAndLastChars = Boolean.parseBoolean(str) || "1".equals(str);
		}
		str = attrs.getValue("embedTrueTypeFonts");
		if (str != null) {
			embedTrueTypeFonts = Boolean.parseBoolean(str) || "1".equals(str);
		}
		str = attrs.getValue("saveSubsetFonts");
		if (str != null) {
			saveSubsetFonts = Boolean.parseBoolean(str) || "1".equals(str);
		}
		str = attrs.getValue("autoCompressPictures");
		if (str != null) {
			autoCompressPictures = Boolean.parseBoolean(str) || "1".equals(str);
		}
		str = attrs.getValue("bookmarkIdSeed");
		if (str != null) {
			// bookmarkIdSeed is parsed as a long, unlike the two int attributes above it.
			bookmarkIdSeed = Long.parseLong(str);
		}
	}

	@Override
	public ElementHandler createChild(String uri) {
		// child stays unassigned only on the throwing branch, so every returned value is a freshly
		// created handler that is also held in a field.
		ElementHandler child;
		if ("sldMasterIdLst".equals(uri)) {
			// A repeated child name overwrites the field, so only the last occurrence is kept.
			// Earlier handlers are still returned and filled, but this object no longer refers to
			// them.
			sldMasterIdList = new SlideMasterIdList();
			child = sldMasterIdList;
		} else if ("notesMasterIdLst".equals(uri)) {
			notesMasterIdList = new NotesMasterIdList();
			child = notesMasterIdList;
		} else if ("handoutMasterIdLst".equals(uri)) {
			handoutMasterIdList = new HandoutMasterIdList();
			child = handoutMasterIdList;
		} else if ("sldIdLst".equals(uri)) {
			sldIdList = new SlideIdList();
			child = sldIdList;
		} else if ("sldSz".equals(uri)) {
			sldSize = new SlideSize();
			child = sldSize;
		} else if ("notesSz".equals(uri)) {
			// notesSz uses the drawingml PositiveSize2D handler, while sldSz has its own SlideSize
			// type.
			notesSize = new PositiveSize2D();
			child = notesSize;
		} else if ("smartTags".equals(uri)) {
			smartTags = new SmartTags();
			child = smartTags;
		} else if ("embeddedFontLst".equals(uri)) {
			embeddedFontList = new EmbeddedFontList();
			child = embeddedFontList;
		} else if ("custShowLst".equals(uri)) {
			customShowList = new CustomShowList();
			child = customShowList;
		} else if ("photoAlbum".equals(uri)) {
			photoAlbum = new PhotoAlbum();
			child = photoAlbum;
		} else if ("custDataLst".equals(uri)) {
			customDataList = new CustomerDataList();
			child = customDataList;
		} else if ("kinsoku".equals(uri)) {
			kinsoku = new Kinsoku();
			child = kinsoku;
		} else if ("defaultTextStyle".equals(uri)) {
			defaultTextStyle = new TextListStyle();
			child = defaultTextStyle;
		} else if ("modifyVerifier".equals(uri)) {
			modifyVerifier = new ModifyVerifier();
			child = modifyVerifier;
		} else if ("extLst".equals(uri)) {
			extensionList = new ExtensionList();
			child = extensionList;
		} else {
			throw new RuntimeException("Element 'CT_Presentation' sholdn't have child element '" + uri + "'!");
		}
		return child;
	}
}
