/*
 * Renders every slide of a deck to PNG files under Robolectric, or prints the notes text of a
 * binary .ppt instead. show() takes the deck from the deck system property or copies the bundled
 * sample.pptx into a new temporary folder, builds a resumed Activity, and then branches on the
 * file extension. A .pptx goes through PresentationView one slide at a time: each slide is
 * measured, laid out and drawn into a bitmap, and then its note is read back. The same temporary
 * folder serves as the loaders' scratch folder on both paths, and the ShadowOffscreenRenderer
 * shadow replaces the offscreen renderer for the whole run.
 */
package com.lanrobex.office.powerpoint.view;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Iterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View.MeasureSpec;

import com.lanrobex.office.TempFileManager;
import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.document.layout.NotesSlide;
import com.lanrobex.office.powerpoint.format.binary.records.document.masters.SlidePersistAtom;
import com.lanrobex.office.powerpoint.paragraph.LoaderContext;
import com.lanrobex.office.powerpoint.paragraph.NotesLoader;
import com.lanrobex.office.powerpoint.persist.DocumentLoader;
import com.lanrobex.office.powerpoint.records.atoms.DocumentContainer;
import com.lanrobex.office.powerpoint.shape.builder.TextBody;
import com.lanrobex.office.powerpoint.store.ColorKey;
import com.lanrobex.office.powerpoint.store.PropertyContainer;
import com.lanrobex.office.powerpoint.store.RecordEntry;
import com.lanrobex.office.powerpoint.view.offscreen.ShadowOffscreenRenderer;

/**
 * The example: an app's part. It shows a .pptx in a PresentationView, draws each slide into a PNG
 * and prints each slide's notes; given a .ppt, it prints the text of each notes page. Run it with
 * {@code mvn -q test -Dtest=ShowSlides -Ddeck=deck.pptx -Dout=folder}; without a deck it opens
 * the sample deck.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowOffscreenRenderer.class)
public class ShowSlides {

	@Test
	public void show() throws Exception {
		// The output folder defaults to target/slides, relative to the working directory. mkdirs
		// returns false without error if the folder exists; if it cannot be created, the failure
		// only shows later, when the FileOutputStream for the first PNG throws.
		File out = new File(System.getProperty("out", "target/slides"));
		out.mkdirs();
		File temp = Files.createTempDirectory("slides").toFile();
		File deck;
		if (System.getProperty("deck") != null) {
			deck = new File(System.getProperty("deck"));
		} else {
			deck = new File(temp, "sample.pptx");
			// The resource is resolved relative to this class's package on the test classpath; if
			// it is absent the stream is null and Files.copy throws NullPointerException.
			try (InputStream in = ShowSlides.class.getResourceAsStream("sample.pptx")) {
				Files.copy(in, deck.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		}

		// setup() drives the activity through create, start and resume, so the view set as its
		// content below has a window and resources.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Only the extension decides the path, compared in lower case so DECK.PPT also counts;
		// .pptx and any other name fall through to PresentationView.
		if (deck.getName().toLowerCase().endsWith(".ppt")) {
			printNotesPages(deck, temp, activity);
			return;
		}
		PresentationView view = new PresentationView(activity);
		activity.setContentView(view);
		// getSlideCount is read on every pass of the loop, after open has parsed the deck using
		// temp as its working folder.
		view.open(deck, temp);
		for (int i = 0; i < view.getSlideCount(); i++) {
			view.showSlide(i);
			// A size-0 UNSPECIFIED spec lets the view choose its own size, so each slide's bitmap
			// takes whatever size the view measures after showSlide(i).
			int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			view.measure(unspecified, unspecified);
			// Measure, then layout, then draw: this order gives the view and its children bounds
			// before they paint.
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			// The bitmap is never cleared, so any pixel the view leaves untouched stays
			// transparent in the PNG.
			Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
					Bitmap.Config.ARGB_8888);
			view.draw(new Canvas(bitmap));
			// Files are numbered from one, so the slide at index 0 is written as slide1.png.
			File png = new File(out, "slide" + (i + 1) + ".png");
			try (OutputStream stream = new FileOutputStream(png)) {
				// PNG is lossless, so the quality argument of 100 has no effect.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
			}
			// The note is read after showSlide(i), so it belongs to the slide just drawn; a null
			// note prints as (no notes).
			CharSequence notes = view.getSlideView().getNote();
			System.out.println("Slide " + (i + 1) + ": " + png);
			System.out.println(notes != null ? notes : "(no notes)");
		}
	}

	/**
	 * A .ppt's notes pages: each notes page's text.
	 */
	private static void printNotesPages(File deck, File temp, Activity activity) throws Exception {
		// The loader fills this container with parsed records; the same store is read back by key
		// below and handed to NotesLoader, so both share one record set.
		PropertyContainer store = new PropertyContainer();
		DocumentLoader documentLoader = new DocumentLoader();
		documentLoader.setStorage(store);
		// The stream hook is given a lambda that does nothing.
		documentLoader.setStream(() -> { });
		documentLoader.setTempFileManager(new TempFileManager(temp));
		documentLoader.load(deck);
		// The document record is looked up under the key with path / and name DocumentContainer;
		// the two casts throw ClassCastException if that entry or its record has another type.
		DocumentContainer document = (DocumentContainer) ((RecordEntry) store
				.get(new ColorKey("/", "DocumentContainer"))).getRecord();
		LoaderContext loaderContext = new LoaderContext();
		// NotesLoader gets the activity's screen density, a fresh PPTContext, an empty raw HashMap
		// and the shared store. loaderContext is kept in a local so the loop can point it at each
		// page.
		NotesLoader loader = new NotesLoader(activity.getResources().getDisplayMetrics().densityDpi,
				new PPTContext(activity), new HashMap(), store, loaderContext);
		for (SlidePersistAtom page : document.getHandoutMaster().getSlides()) {
			// loadNotes takes no page argument; the persist id set here on the shared
			// loaderContext is the only per-page input the loop supplies, so it must come first.
			loaderContext.setSlideId(page.getPersistId());
			NotesSlide notes = loader.loadNotes();
			for (Iterator shapes = notes.shapeIterator(); shapes.hasNext();) {
				Object shape = shapes.next();
				// Shapes that are not TextBody are skipped, and each text body prints on a line of
				// its own.
				if (shape instanceof TextBody) {
					System.out.println(((TextBody) shape).getText());
				}
			}
		}
	}
}
