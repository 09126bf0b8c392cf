/*
 * Holds everything loaded from one presentation and serves it to drawing code. PresentationBuilder
 * fills it through the package-private adders; lookups then read by id or by slide position.
 * Masters, layouts, notes and media share one map keyed by CacheValue, and each getter casts to
 * the kind it expects. The maps and list are plain HashMap and ArrayList with no locking.
 */
package com.lanrobex.office.powerpoint;

import android.content.Context;

import com.lanrobex.office.powerpoint.cache.BaseConverter;
import com.lanrobex.office.powerpoint.cache.BaseDrawingWriter;
import com.lanrobex.office.powerpoint.cache.CacheStore;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.document.layout.Media;
import com.lanrobex.office.powerpoint.document.layout.NotesMaster;
import com.lanrobex.office.powerpoint.document.layout.NotesSlide;
import com.lanrobex.office.powerpoint.fill.ContentProperty;
import com.lanrobex.office.powerpoint.h.layout.CustomSlideLayout;
import com.lanrobex.office.powerpoint.h.layout.MasterLayout;
import com.lanrobex.office.powerpoint.h.layout.SlideMaster;
import com.lanrobex.office.powerpoint.model.layout.ImageKey;
import com.lanrobex.office.powerpoint.properties.SlideShowConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A loaded presentation: its slides, the masters, layouts, notes and media they refer to by id, the
 * table styles, the slide show settings and the id generators, with the Android context and the
 * picture and font lookups that drawing needs.
 */
public class PPTContext {
	/**
	 * Static keys shared by all instances; each context registers its own generator under them.
	 */
	public static final BaseDrawingWriter MEDIA = BaseDrawingWriter.keyFor(PPTContext.class, "media");
	public static final BaseDrawingWriter SLIDE_MASTER = BaseDrawingWriter.keyFor(PPTContext.class, "slideMaster");
	public static final BaseDrawingWriter NOTES_MASTER = BaseDrawingWriter.keyFor(PPTContext.class, "notesMaster");

	private final Context androidContext;
	private final CacheStore idRegistry = new CacheStore();
	/**
	 * One map for every part kind; a later part under the same key replaces the earlier one.
	 */
	private final Map<CacheValue, Object> parts = new HashMap<CacheValue, Object>();
	/**
	 * Slide order is the order of addSlide calls, and getSlide indexes into it.
	 */
	private final List<SlideMaster> slides = new ArrayList<SlideMaster>();
	private final Map<UUID, ContentProperty> tableStyles = new HashMap<UUID, ContentProperty>();
	private final ImageManager imageManager = new ImageManager();
	private final FontManager fontManager = new FontManager();
	private SlideShowConfig slideShowConfig;

	public PPTContext(Context androidContext) {
		this.androidContext = androidContext;
		// Registering here means the registry holds all three generators before any part is
		// loaded.
		idRegistry.putGenerator(MEDIA, new BaseConverter(1L, MEDIA.target));
		idRegistry.putGenerator(SLIDE_MASTER, new BaseConverter(1L, SLIDE_MASTER.target));
		idRegistry.putGenerator(NOTES_MASTER, new BaseConverter(1L, NOTES_MASTER.target));
	}

	public Context getAndroidContext() {
		return androidContext;
	}

	/**
	 * The id generators, one for each kind of id.
	 */
	public CacheStore getIdRegistry() {
		return idRegistry;
	}

	void addPart(CacheValue key, Object part) {
		parts.put(key, part);
	}

	void addSlide(SlideMaster slide) {
		slides.add(slide);
	}

	void addTableStyle(ContentProperty style) {
		// Keyed by the style's own id; a second style with the same id replaces the first.
		tableStyles.put(style.getId(), style);
	}

	void setSlideShowConfig(SlideShowConfig config) {
		this.slideShowConfig = config;
	}

	public MasterLayout getSlideMaster(CacheValue key) {
		// A key filed with another kind of part makes this cast throw ClassCastException; an
		// unknown key gives null.
		return (MasterLayout) parts.get(key);
	}

	public CustomSlideLayout findCustomLayout(CacheValue key) {
		return (CustomSlideLayout) parts.get(key);
	}

	public NotesMaster getNotesMaster(CacheValue key) {
		return (NotesMaster) parts.get(key);
	}

	/**
	 * The notes page of the id.
	 */
	public NotesSlide findSlide(CacheValue key) {
		return (NotesSlide) parts.get(key);
	}

	/**
	 * The picture of a media id, or null when the id names no media.
	 */
	public ImageKey getImageKey(CacheValue key) {
		Object part = parts.get(key);
		// instanceof also yields null for a missing key or a part of another kind; a new ImageKey
		// is made on every call.
		return part instanceof Media ? new ImageKey(((Media) part).getFile()) : null;
	}

	/**
	 * Null when the position is out of range.
	 */
	public SlideMaster getSlide(int index) {
		return index >= 0 && index < slides.size() ? slides.get(index) : null;
	}

	public int getSlideCount() {
		return slides.size();
	}

	public SlideShowConfig getSlideShowConfig() {
		// Null until setSlideShowConfig has been called.
		return slideShowConfig;
	}

	/**
	 * The table style of the id, or null.
	 */
	public ContentProperty getColor(UUID id) {
		return tableStyles.get(id);
	}

	public ImageManager getImageManager() {
		return imageManager;
	}

	public FontManager getFontManager() {
		return fontManager;
	}
}
