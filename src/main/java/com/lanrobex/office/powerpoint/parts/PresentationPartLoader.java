/*
 * Builds a presentation in a PresentationBuilder from the parts of an unpacked package held in a
 * PropertyContainer. It follows the package relationships to the main presentation part, reads
 * that part's relationships for view, presentation and table-style parts, and registers every
 * binary part as media. It then walks the slide id list in order and loads each slide. Each slide
 * loads its layout and notes slide, each layout loads its slide master, and masters load their
 * theme, so shared parts are built on demand. Four maps keyed by part location record the cache
 * key of each master, layout, notes master and notes slide, so each is built once.
 */
package com.lanrobex.office.powerpoint.parts;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.PresentationBuilder;
import com.lanrobex.office.powerpoint.convert.ParagraphProperties;
import com.lanrobex.office.powerpoint.convert.RunProperties;
import com.lanrobex.office.powerpoint.convert.ShapeBackground;
import com.lanrobex.office.powerpoint.convert.ShapeOutline;
import com.lanrobex.office.powerpoint.convert.ShapeProperties;
import com.lanrobex.office.powerpoint.convert.TableStyleLoader;
import com.lanrobex.office.powerpoint.convert.ThemeConverter;
import com.lanrobex.office.powerpoint.convert.ShapePropertyConverter;
import com.lanrobex.office.powerpoint.store.PropertyContainer;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.store.BinaryPart;
import com.lanrobex.office.powerpoint.store.ColorTable;
import com.lanrobex.office.powerpoint.animation.SlideIdList;
import com.lanrobex.office.powerpoint.animation.Presentation;
import com.lanrobex.office.powerpoint.animation.SlideIdListEntry;
import com.lanrobex.office.powerpoint.d.b.relationships.Relationship;
import com.lanrobex.office.powerpoint.d.b.relationships.Relationships;
import com.lanrobex.office.powerpoint.h.layout.SlideMaster;
import com.lanrobex.office.powerpoint.h.layout.CustomSlideLayout;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;
import com.lanrobex.office.powerpoint.h.layout.MasterLayout;
import com.lanrobex.office.powerpoint.document.layout.Media;
import com.lanrobex.office.powerpoint.document.layout.NotesMaster;
import com.lanrobex.office.powerpoint.document.layout.NotesSlide;
import com.lanrobex.office.powerpoint.fill.ContentProperty;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.util.FileTypes;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The maps and flags hold state for one presentation: no shown code clears them, so a second load
 * on the same instance sees the entries left by the first.
 */
public class PresentationPartLoader extends PartLoader {

	/**
	 * Maps a slide master's part key to the cache key it was registered under, which layouts use
	 * as their master reference.
	 */
	private Map slideMasters = new HashMap();
	/**
	 * Maps a layout's part key to its cache key, so a layout shared by many slides is built once
	 * and every slide gets the same key.
	 */
	private Map slideLayouts = new HashMap();

	/**
	 * Maps a notes slide's part key to its cache key; it is written only after the notes slide has
	 * been fully built.
	 */
	private Map notesSlides = new HashMap();
	/**
	 * Maps a notes master's part key to its cache key; the entry is written before the master is
	 * built.
	 */
	private Map notesMasters = new HashMap();

	/**
	 * Maps the container key of each binary part to its media cache key, and is handed to every
	 * part loader; it is filled only by loadMedia.
	 */
	public HashMap mediaParts = new HashMap();

	/**
	 * Location of the table styles part, set while scanning the presentation relationships and
	 * read when the first slide master is built.
	 */
	private ColorKey tableStylesPart = null;

	/**
	 * Set once the table styles part has been handed to loadDocumentProps, so that happens at most
	 * once per instance.
	 */
	private boolean presPropsLoaded = false;

	@Override
	public void loadPresentation(PresentationBuilder root,
			PropertyContainer container) {
		/*
		 * Load the _rels/.rels part, this is where we will eventually find the
		 * officeDocument part.
		 */
		ColorTable relation = (ColorTable) container
				.get(new ColorKey("/_rels/", ".rels"));
		// The officeDocument target, for example a name like presentation.xml, names the main
		// part, whose folder then anchors every relative target found below.
		String officeDocName = findOfficeDocumentPath((Relationships) relation.getContent());
		// Get all slide ids.
		ColorKey key = new ColorKey("/", officeDocName);
		ColorTable presentationPart = (ColorTable) container.get(key);
		Presentation pres = (Presentation) presentationPart.getContent();
		SlideIdList sldIdList = pres.sldIdList;
		// With no slide id list the method stops here, before view and presentation properties or
		// media are loaded.
		if (sldIdList == null) {
			return;
		}

		List slideIds = sldIdList.slideIds;

		ColorKey viewPropsKey = null;
		ColorKey presPropsKey = null;

		ColorTable _presRels = (ColorTable) container.get(new ColorKey(
				officeDocName, "_rels/presentation.xml.rels"));
		// A key stays null when its relationship type is absent; if a type appears more than once,
		// the later relationship wins.
		for (Relationship relationship : (List<Relationship>) ((Relationships) _presRels
				.getContent()).relationships) {
			if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/viewProps"
					.equals(relationship.type)) {
				viewPropsKey = new ColorKey(key.getFolder(), relationship.target);
			}
			if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/presProps"
					.equals(relationship.type)) {
				presPropsKey = new ColorKey(key.getFolder(), relationship.target);
			}
			if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/tableStyles"
					.equals(relationship.type)) {
				tableStylesPart = new ColorKey(key.getFolder(), relationship.target);				
			}
		}
		
		// This runs before any slide is loaded, and so before any slide master reads
		// tableStylesPart.
		loadViewAndPresProps(container, key, presPropsKey, viewPropsKey, root);

		// Media must be registered before the slide loop, because each slide, layout and master
		// loader receives mediaParts, which only this call fills.
		loadMedia(root, container);
		for (Object singleSlideId : slideIds) {
			SlideIdListEntry slideId = (SlideIdListEntry) singleSlideId;
			int id = (int) slideId.id;
			String relationshipId = slideId.relationshipId;

			// Gives the 1-based position of this entry in the slide id list, which is passed on as
			// the slide number.
			int slideNum = findSlideIndex(relationshipId, slideIds);
			String slidePath = findRelationTarget(_presRels, relationshipId);
			loadSlide(container, new ColorKey(key.getFolder(), slidePath), root, id,
					slideNum);
		}
	}
	
	public void loadMedia(PresentationBuilder root,
			PropertyContainer container) {
		// Every file part of the package is registered as media under a new cache key.
		for (Object entryName : container.getKeys()) {
			// Only BinaryPart entries become media; parsed XML parts in the container are skipped.
			if (container.get((ColorKey)entryName) instanceof BinaryPart) {
				File file = ((BinaryPart) container.get((ColorKey)entryName)).getFile();
				Media media = new Media(root.getDocument(),
						file,
						FileTypes.getType(file));
				// Each binary part draws a fresh key from the MEDIA generator, so two parts never
				// share a key.
				CacheValue theCacheKey = root.getDocument().getIdRegistry().getGenerator(PPTContext.MEDIA).nextKey();
				mediaParts.put(entryName, theCacheKey);
				root.addPart(theCacheKey, media);
			}
		}

	}

	/**
	 * Returns the target of the officeDocument relationship, or null if there
	 * is none.
	 */
	public String findOfficeDocumentPath(Relationships _rels) {
		// Stays null if no relationship has the officeDocument type; otherwise the first match
		// wins because of the break.
		String officeDocName = null;
		for (Relationship relationship : (List<Relationship>) _rels.relationships) {
			if (relationship.type
					.equals("http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument")) { //$NON-NLS-1$
				officeDocName = relationship.target;
				break;
			}
		}
		return officeDocName;
	}

	public void loadDocumentProps(PropertyContainer container,
			ColorKey key, PresentationBuilder root) {
		// A null key, as when the presentation has no table styles relationship, loads nothing.
		if (key != null) {
			ShapePropertyConverter parser = new ShapePropertyConverter();
			parser.loadShapes(container, key);
			// put them into the cache.
			for (ContentProperty pptShape : (List<ContentProperty>) parser.getShapes()) {
				root.addContentProperty(pptShape);
			}
		}

	}
	public void loadSlide(PropertyContainer container, ColorKey slideKey,
			PresentationBuilder root, int slideId, int slideNum) {
		checkState();
		ColorTable slideRels = (ColorTable) container
				.get(new ColorKey(slideKey.getFolder(), "_rels/" + slideKey.getName() + ".rels"));
		CacheValue layoutCacheKey = null;
		CacheValue notesPageCacheKey = null;
		
		// Every relationship is checked; if a slide lists more than one layout or notes slide, the
		// last one's cache key is kept.
		for (Relationship relationship : (List<Relationship>) ((Relationships) slideRels
				.getContent()).relationships) {

			// Load layout

			if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/slideLayout"
					.equals(relationship.type)) {
				ColorKey layoutKey = new ColorKey(slideKey.getFolder(), relationship.target);
				// Loading is cached per layout key, so this call only builds the layout the first
				// time, and the map lookup below works either way.
				loadSlideLayout(container, layoutKey, root);
				layoutCacheKey = (CacheValue) slideLayouts.get(layoutKey);
			}

			if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/notesSlide"
					.equals(relationship.type)) {
				ColorKey notesKey = new ColorKey(slideKey.getFolder(), relationship.target);
				loadNotesSlide(container, notesKey, root);
				// This can stay null: loadNotesSlide returns without recording a key when the
				// notes slide has no notes master.
				notesPageCacheKey = (CacheValue) notesSlides.get(notesKey);
			}
		}

		RunProperties slideLoader = new RunProperties(slideId, slideNum, root.getDocument(),
				SlideMaster.class, slideKey.getName(), slideKey, slideRels, mediaParts, container);
		slideLoader.load(container, slideKey);


		SlideMaster pSlide = null;
		// The loader's typeface value, when present, is passed as the first constructor argument;
		// otherwise the shorter constructor is used.
		if (slideLoader.getTypeface() == null) {
			pSlide = new SlideMaster(root.getDocument(), slideLoader.shapeResult,
					layoutCacheKey, notesPageCacheKey);
		} else {
			pSlide = new SlideMaster(slideLoader.getTypeface(), root.getDocument(),
					slideLoader.shapeResult, layoutCacheKey,
					notesPageCacheKey);
		}

		pSlide.setShowMasterShapes(slideLoader.isItalic());
		pSlide.setFollowsMaster(slideLoader.isBold());
		pSlide.setShowBackground(slideLoader.isUnderline());

		// The background is set only when the loader produced one, unlike layouts, which always
		// receive their background value.
		if (slideLoader.renderTarget != null) {
			pSlide.setBackground(slideLoader.renderTarget);
		}

		// Child shapes are loaded into the slide's own children list, so the slide object must
		// exist before this step.
		slideLoader.loadInto(container, slideKey,
				pSlide.getChildren());
		root.addSlide(pSlide);

	}

	public void loadNotesSlide(PropertyContainer container,
			ColorKey key, PresentationBuilder root) {
		checkState();
		CacheValue notesPageCacheKey = null;
		// Already-built notes slides are skipped, which makes repeated references from several
		// slides cheap.
		if (!notesSlides.containsKey(key)) {

			/*
			 * First, the notesPage needs to load in the notesMaster, for its
			 * layout.
			 */
			ColorTable notesSlideRels = (ColorTable) container
					.get(new ColorKey(key.getFolder(), "_rels/" + key.getName() + ".rels"));

			CacheValue notesMasterCacheKey = null;
			for (Relationship relationship : (List<Relationship>) ((Relationships) notesSlideRels
					.getContent()).relationships) {
				if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/notesMaster"
						.equals(relationship.type)) {
					ColorKey notesMasterKey = new ColorKey(key.getFolder(), relationship.target);
					loadNotesMaster(container, notesMasterKey, root);
					notesMasterCacheKey = (CacheValue) notesMasters.get(notesMasterKey);
					// Only the first notesMaster relationship is used.
					break;
				}
			}

			// Without a notes master the notes slide is not built and not recorded, so a later
			// call for the same key will try again.
			if (notesMasterCacheKey == null) {
				return;
			}

			ShapeBackground noteLoader = new ShapeBackground(root.getDocument(),
					NotesSlide.class, key.getName(), key,
					notesSlideRels, mediaParts, container);

			noteLoader.load(container, key);

			NotesSlide pNotesSlide = null;
			// A name from the loader selects the named constructor; a null name uses the default
			// one.
			if (noteLoader.getName() == null) {
				pNotesSlide = new NotesSlide(root.getDocument(),
						noteLoader.shapeResult, notesMasterCacheKey);
			} else {
				pNotesSlide = new NotesSlide(noteLoader.getName(),
						root.getDocument(), noteLoader.shapeResult,
						notesMasterCacheKey);
			}

			pNotesSlide.setLocked(noteLoader.isLocked());
			pNotesSlide.setHidden(noteLoader.isHidden());

			noteLoader.loadInto(container, key,
					pNotesSlide.getChildren());

			NotesMaster pNotesMaster = root.getDocument().getNotesMaster(notesMasterCacheKey);
			// The notes page key comes from the generator tied to its notes master's identity, not
			// from a global one.
			notesPageCacheKey = root.getDocument().getIdRegistry().getGenerator(pNotesMaster.getIdentity())
					.nextKey();
			notesSlides.put(key, notesPageCacheKey);

			root.addPart(notesPageCacheKey, pNotesSlide);

		}
	}

	public void loadNotesMaster(PropertyContainer container,
			ColorKey key, PresentationBuilder root) {
		checkState();
		// the notesMaster needs theme.

		CacheValue notesMasterCacheKey = root.getDocument().getIdRegistry()
				.getGenerator(PPTContext.NOTES_MASTER).nextKey();

		// load all properties of the notesMaster now.
		if (!notesMasters.containsKey(key)) {
			// The entry is recorded before the master is built, and loadNotesSlide reads this key
			// right after the call returns.
			notesMasters.put(key, notesMasterCacheKey);
			ColorTable notesSlideRels = (ColorTable) container
					.get(new ColorKey(key.getFolder(), "_rels/" + key.getName() + ".rels"));

			ColorKey themePath = null;
			for (Relationship relationship : (List<Relationship>) ((Relationships) notesSlideRels
					.getContent()).relationships) {
				if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/theme"
						.equals(relationship.type)) {
					themePath = new ColorKey(key.getFolder(), relationship.target);
					break;
				}
			}
			// themePath is null when the notes master has no theme relationship, in which case
			// loadTheme returns null and the master is built with no theme.
			ChartDataTable themeBean = loadTheme(container, themePath, root);

			ShapeOutline notesMasterLoader = new ShapeOutline(root.getDocument(), key, notesSlideRels,
					mediaParts, NotesMaster.class, key.getName());
			notesMasterLoader.load(container, key);

			NotesMaster pNotesMaster;
			if (notesMasterLoader.getTitle() == null) {
				pNotesMaster = new NotesMaster(
						root.getDocument(), themeBean, notesMasterLoader.shapeResult);
			} else {
				pNotesMaster = new NotesMaster(notesMasterLoader.getTitle(),
						root.getDocument(), themeBean, notesMasterLoader.shapeResult);
			}

			notesMasterLoader.loadInto(container, key,
					pNotesMaster.getChildren());

			pNotesMaster.setSettings(notesMasterLoader.getSettings());
			root.addPart(notesMasterCacheKey, pNotesMaster);
		}
	}

	/**
	 * Loads the theme part, using its relationships part when the container
	 * has one.
	 */
	public ChartDataTable loadTheme(PropertyContainer container,
			ColorKey key, PresentationBuilder root) {
		ChartDataTable theme = null;
		checkState();
		// Without a theme relationship there is no theme part to read.
		if (key == null) {
			return theme;
		}
		ColorKey themeRelation = new ColorKey(key.getFolder(), "_rels/" + key.getName() + ".rels");
		// A theme's own relationships part is optional; with it, the converter also gets the
		// relations and media map, otherwise the one-argument constructor is used.
		if (container.contains(themeRelation)) {
			ColorTable relations = (ColorTable) container.get(themeRelation);
			ThemeConverter parser = new ThemeConverter(root.getDocument(), relations, key, mediaParts);
			theme = parser.resolveTheme(container, key);
		} else {
			ThemeConverter parser = new ThemeConverter(root.getDocument());
			theme = parser.resolveTheme(container, key);
		}
		
		
		return theme;
		
	}

	

	public void loadViewAndPresProps(PropertyContainer container,
			ColorKey key, ColorKey presPropsKey,
			ColorKey viewPropsKey, PresentationBuilder root) {
		// Either properties key may be null if the presentation part had no matching relationship.
		TableStyleLoader parser = new TableStyleLoader();

		parser.load(container, key, presPropsKey, viewPropsKey);

		root.setPresentationProperties(parser.getProperties());

	}

	public void loadSlideLayout(PropertyContainer container,
			ColorKey key, PresentationBuilder root) {
		checkState();
		CacheValue slideLayoutCacheKey = null;
		// Cached per layout key: the first call builds and registers the layout, and later calls
		// do nothing.
		if (!slideLayouts.containsKey(key)) {
			ColorTable slideRels = (ColorTable) container
					.get(new ColorKey(key.getFolder(), "_rels/" + key.getName() + ".rels"));

			ColorKey slidePath = null;
			CacheValue slideMasterCacheKey = null;
			for (Relationship rel : (List<Relationship>) ((Relationships) slideRels
					.getContent()).relationships) {
				if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/slideMaster"
						.equals(rel.type)) {
					slidePath = new ColorKey(key.getFolder(), rel.target);
					// The master is loaded, or found in the cache, before the layout, because the
					// layout is built with the master's cache key.
					loadSlideMaster(container, slidePath, root);
					slideMasterCacheKey = (CacheValue) slideMasters.get(slidePath);
					break;
				}
			}

			ParagraphProperties propertyParser = new ParagraphProperties(root.getDocument(),
					CustomSlideLayout.class, key.getName(), key, slideRels,
					mediaParts);
			propertyParser.load(container, key);

			CustomSlideLayout pSlideInstance = new CustomSlideLayout(
					root.getDocument(), propertyParser.shapeResult,
					slideMasterCacheKey);

			pSlideInstance.setShowBackground(propertyParser.isItalic());
			pSlideInstance.setVisible(propertyParser.isBold());

			if (propertyParser.getFontName() != null) {
				pSlideInstance.setLayoutName(propertyParser
						.getFontName());
			}

			if (propertyParser.getBullet() != null) {
				pSlideInstance.setLayoutType(propertyParser.getBullet());
			}
			pSlideInstance.setShowHeader(propertyParser.isUnderline());
			// Unlike loadSlide, the background is set even when the loader's value is null.
			pSlideInstance.setBackground(propertyParser.renderTarget);

			pSlideInstance.setShowFooter(propertyParser.isStrike());

			propertyParser.loadInto(container, key,
					pSlideInstance.getChildren());

			MasterLayout pMasterLayout = root.getDocument().getSlideMaster(slideMasterCacheKey);
			// Layout keys are drawn from the generator tied to their master's identity, grouping
			// each layout under its master.
			CacheValue masterFillStyleCacheKey = root.getDocument().getIdRegistry()
					.getGenerator(pMasterLayout.getIdentity()).nextKey();

			slideLayoutCacheKey = masterFillStyleCacheKey;
			slideLayouts.put(key, slideLayoutCacheKey);

			root.addPart(slideLayoutCacheKey, pSlideInstance);
		}

	}

	public void loadSlideMaster(PropertyContainer container,
			ColorKey key, PresentationBuilder root) {
		checkState();
		// As with notes masters, a key is drawn from the SLIDE_MASTER generator on every call,
		// before the cache check.
		CacheValue slideMasterCacheKey = root.getDocument().getIdRegistry()
				.getGenerator(PPTContext.SLIDE_MASTER).nextKey();
		if (!slideMasters.containsKey(key)) {
			slideMasters.put(key, slideMasterCacheKey);
			ColorTable slideMaterRels = (ColorTable) container
					.get(new ColorKey(key.getFolder(), "_rels/" + key.getName() + ".rels"));
			ColorKey themePath = null;
			for (Relationship rel : (List<Relationship>) ((Relationships) slideMaterRels
					.getContent()).relationships) {
				if ("http://schemas.openxmlformats.org/officeDocument/2006/relationships/theme"
						.equals(rel.type)) {
					themePath = new ColorKey(key.getFolder(), rel.target);
					break;
				}
			}
			// The theme comes from the first theme relationship of the master, or is null if there
			// is none.
			ChartDataTable themeBean = loadTheme(container, themePath, root);
			ShapeProperties slideMasterLoader = new ShapeProperties(root
					.getDocument(), key, slideMaterRels, mediaParts,
					MasterLayout.class, key.getName());

			slideMasterLoader.load(container, key);

			MasterLayout pMasterSlide = new MasterLayout(root.getDocument(),
					themeBean, slideMasterLoader.shapeResult);
			// The master's border getters supply its fill style, line style and effect style, in
			// this order.
			pMasterSlide.setCustomized(slideMasterLoader.isFilled());
			pMasterSlide.setBackground(slideMasterLoader.renderTarget);
			pMasterSlide.setFillStyle(slideMasterLoader
					.getStartBorder());
			pMasterSlide.setLineStyle(slideMasterLoader.getEndBorder());
			pMasterSlide.setEffectStyle(slideMasterLoader
					.getSideBorder());

			slideMasterLoader.loadInto(container, key,
					pMasterSlide.getChildren());
			root.addPart(slideMasterCacheKey, pMasterSlide);

			// The table styles part is loaded once, with the first slide master.
			if (!presPropsLoaded) {
				// This relies on loadPresentation having already set tableStylesPart; if it is
				// still null, nothing is loaded but the flag is set anyway.
				loadDocumentProps(container, tableStylesPart, root);
				presPropsLoaded = true;
			}
		}
	}

	/**
	 * Returns the 1-based position of the first entry with the given relationship id. For ids
	 * rIdA, rIdB, rIdC and a search for rIdB: rIdA misses so num becomes 2, rIdB matches and 2 is
	 * returned. A missing id gives the list size plus one, here 4.
	 */
	public int findSlideIndex(String srchForId, List slides) {
		Iterator iterator = slides.iterator();
		int num = 1;
		while (iterator.hasNext() && !srchForId.equals(((SlideIdListEntry) iterator.next()).relationshipId)) {
			num++;
		}
		return num;
	}
	
	/**
	 * Looks up a relationship by id in a relationships part and returns its target, or null when
	 * no relationship has that id; the first match wins.
	 */
	public static String findRelationTarget(ColorTable string, String findId) {
		Relationships t = (Relationships) string.getContent();
		for (Relationship rel : (List<Relationship>) t.relationships) {
				if (findId.equals(rel.id)) {
					return rel.target;
				}
			
		}
		return null;
	}

}
