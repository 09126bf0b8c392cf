/*
 * Loads a binary PowerPoint file into a PropertyContainer with DocumentLoader, then reads notes
 * pages from that store with NotesLoader. loadNotes reads the page for the slide id last set on
 * the shared LoaderContext, so each setSlideId must come before its loadNotes call. The checks
 * cover the shapes, text and placeholder kinds of two notes pages and the page's own colour
 * scheme, and confirm that an id naming an ordinary slide gives null.
 */
package com.lanrobex.office.powerpoint.paragraph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanrobex.office.TempFileManager;
import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.color.ColorSlot;
import com.lanrobex.office.powerpoint.document.layout.NotesSlide;
import com.lanrobex.office.powerpoint.fill.types.PlaceholderType;
import com.lanrobex.office.powerpoint.persist.DocumentLoader;
import com.lanrobex.office.powerpoint.shape.builder.Shape;
import com.lanrobex.office.powerpoint.shape.builder.TextBody;
import com.lanrobex.office.powerpoint.store.PropertyContainer;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotesLoaderTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void loadsNotesPagesWithTheirShapesTextAndColourScheme() throws Exception {
		// DocumentLoader.load takes a File, so the packaged resource is copied to a temporary file
		// first.
		File file = folder.newFile("two-slides.ppt");
		try (InputStream in = DocumentLoader.class.getResourceAsStream("two-slides.ppt")) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		PropertyContainer store = new PropertyContainer();
		DocumentLoader documentLoader = new DocumentLoader();
		documentLoader.setStorage(store);
		// The stream callback does nothing; storage, callback and temp folder are all set before
		// load runs.
		documentLoader.setStream(() -> { });
		documentLoader.setTempFileManager(new TempFileManager(folder.newFolder("parts")));
		documentLoader.load(file);
		LoaderContext loaderContext = new LoaderContext();
		// NotesLoader reads the same store the DocumentLoader just filled, with an empty map and a
		// PPTContext built over null.
		NotesLoader loader = new NotesLoader(96, new PPTContext(null), new HashMap(), store, loaderContext);

		// the notes page of the first slide: a text box with the notes
		loaderContext.setSlideId(6);
		NotesSlide first = loader.loadNotes();
		List<Shape> shapes = shapes(first);
		assertEquals(1, shapes.size());
		TextBody notes = (TextBody) shapes.get(0);
		// All of the notes text sits in one paragraph.
		assertEquals("Speaker notes here", notes.getText().toString());
		assertEquals(1, notes.getParagraphCount());
		assertNotNull(first.getShape());

		// the colours of the page's own scheme: background, text, fills and accent
		ColorResolver colors = first.resolveColor();
		assertEquals(0xFFFFFFFF, colors.getColor(ColorSlot.Background1).resolve(colors));
		assertEquals(0xFF000000, colors.getColor(ColorSlot.Text1).resolve(colors));
		assertEquals(0xFF00CC99, colors.getColor(ColorSlot.Light1).resolve(colors));
		assertEquals(0xFF3333CC, colors.getColor(ColorSlot.Accent1).resolve(colors));

		// the second slide's page: its slide image and an empty notes body, both placeholders
		loaderContext.setSlideId(7);
		shapes = shapes(loader.loadNotes());
		assertEquals(2, shapes.size());
		// getBulletColor on the text body view gives each shape's placeholder kind, in shape
		// order.
		assertEquals(PlaceholderType.SlideImage, shapes.get(0).toTextBody().getBulletColor());
		assertEquals(PlaceholderType.Body, shapes.get(1).toTextBody().getBulletColor());
		// The body placeholder exists but holds no text.
		assertTrue(((TextBody) shapes.get(1)).getText().length() == 0);

		// a slide is no notes page
		loaderContext.setSlideId(4);
		assertNull(loader.loadNotes());
	}

	/**
	 * Drains the page's untyped shape iterator into a list, in iteration order.
	 */
	private static List<Shape> shapes(NotesSlide page) {
		List<Shape> shapes = new ArrayList<>();
		for (Iterator i = page.shapeIterator(); i.hasNext(); )
			shapes.add((Shape) i.next());
		return shapes;
	}
}
