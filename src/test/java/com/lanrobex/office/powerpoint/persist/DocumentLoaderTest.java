/*
 * Loads a binary PowerPoint deck through DocumentLoader into a PropertyContainer and checks the
 * stored records, then checks that a compound file holding only an empty Current User stream loads
 * nothing. Both tests set up the loader in the same order: storage, an empty lambda for setStream,
 * and a TempFileManager rooted in the JUnit folder, and only then call load. Records are read back
 * by ColorKey, a path plus a record name, and record() unwraps them from their RecordEntry. The
 * picture comes back as a PictureEntry, and its bytes are read from getFile().
 */
package com.lanrobex.office.powerpoint.persist;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lanrobex.office.TempFileManager;
import com.lanrobex.office.powerpoint.format.ppt.records.slides.EscherRecordTree;
import com.lanrobex.office.powerpoint.format.ppt.records.slides.MainMasterContainer;
import com.lanrobex.office.powerpoint.format.ppt.records.slides.NotesContainer;
import com.lanrobex.office.powerpoint.format.ppt.records.slides.SlideContainer;
import com.lanrobex.office.powerpoint.records.atoms.DocumentContainer;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.store.PictureEntry;
import com.lanrobex.office.powerpoint.store.PropertyContainer;
import com.lanrobex.office.powerpoint.store.RecordEntry;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DocumentLoaderTest {

	/**
	 * The rule gives each test a fresh folder that is deleted afterwards, so the copied deck and
	 * the "parts" directory never carry over between tests.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** The 8 by 8 red PNG that the deck's first slide shows. */
	private static final byte[] PICTURE = {
		(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' };

	@Test
	public void loadsSlidesNotesMasterAndPicture() throws Exception {
		File file = folder.newFile("two-slides.ppt");
		// The deck is a classpath resource beside this class, and it is copied to a real file
		// because load takes a File.
		try (InputStream in = getClass().getResourceAsStream("two-slides.ppt")) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		PropertyContainer store = new PropertyContainer();
		DocumentLoader loader = new DocumentLoader();
		loader.setStorage(store);
		// An empty lambda is enough here, since the assertions only read the store.
		loader.setStream(() -> { });
		// The manager is rooted in a subfolder of the rule's folder, so any files it makes are
		// removed along with that folder.
		loader.setTempFileManager(new TempFileManager(folder.newFolder("parts")));
		loader.load(file);

		assertTrue(record(store, new ColorKey("/", "DocumentContainer")) instanceof DocumentContainer);
		List<SlideContainer> slides = new ArrayList<>();
		List<NotesContainer> notes = new ArrayList<>();
		int masters = 0;
		// The test builds no keys for slides, notes or masters; it sorts every stored key by
		// getName instead.
		for (ColorKey key : store.getKeys()) {
			if ("SlideContainer".equals(key.getName()))
				slides.add((SlideContainer) record(store, key));
			else if ("NotesContainer".equals(key.getName()))
				notes.add((NotesContainer) record(store, key));
			else if ("MainMasterContainer".equals(key.getName())) {
				// A master counts only if its record tree has a root.
				assertNotNull(((MainMasterContainer) record(store, key)).getRecordTree().getRoot());
				masters++;
			}
		}
		assertEquals(2, slides.size());
		for (SlideContainer slide : slides) {
			EscherRecordTree drawing = slide.getStyleEntry();
			// Every slide's drawing must yield a placeholder shape.
			assertNotNull(drawing.getPlaceholderShape());
		}
		// the notes master and a notes page for each slide
		assertEquals(3, notes.size());
		for (NotesContainer page : notes)
			assertNotNull(page.getTree().getPlaceholderShape());
		assertEquals(1, masters);

		// The first picture is stored under the root path, the name "OliveArtPicture" and index 0.
		PictureEntry picture = (PictureEntry) store.get(new ColorKey("/", "OliveArtPicture", 0));
		byte[] bytes = Files.readAllBytes(picture.getFile().toPath());
		// The length is that of the whole written file; only its first PICTURE.length bytes are
		// compared below.
		assertEquals(75, bytes.length);
		byte[] head = new byte[PICTURE.length];
		System.arraycopy(bytes, 0, head, 0, head.length);
		assertArrayEquals(PICTURE, head);
	}

	@Test
	public void emptyCurrentUserLoadsNothing() throws Exception {
		File file = folder.newFile("empty.ppt");
		// Writes a compound file whose only stream is an empty "Current User". Both resources
		// close before load reads the file.
		try (POIFSFileSystem fs = new POIFSFileSystem(); OutputStream out = Files.newOutputStream(file.toPath())) {
			fs.createDocument(new ByteArrayInputStream(new byte[0]), "Current User");
			fs.writeFilesystem(out);
		}
		PropertyContainer store = new PropertyContainer();
		DocumentLoader loader = new DocumentLoader();
		loader.setStorage(store);
		loader.setStream(() -> { });
		loader.setTempFileManager(new TempFileManager(folder.newFolder("parts")));
		loader.load(file);
		// load must return without throwing and add no keys when Current User holds zero bytes.
		assertTrue(store.getKeys().isEmpty());
	}

	/**
	 * Unwraps a RecordEntry. A ClassCastException here means the key held a different kind of
	 * entry.
	 */
	private static Object record(PropertyContainer store, ColorKey key) {
		return ((RecordEntry) store.get(key)).getRecord();
	}
}
