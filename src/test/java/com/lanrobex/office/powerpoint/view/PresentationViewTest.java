/*
 * Opens real decks in a PresentationView hosted by a Robolectric activity, lays the view out at
 * its own measured size and samples the drawn bitmap. Positions are written in EMU, and pixel()
 * converts them by scaling with the bitmap's width over SLIDE_WIDTH. The tests cover notes text
 * and its spans, shape and master fills, a slide that hides the master's shapes, a table header's
 * border, and rows that grow to fit their text.
 */
package com.lanrobex.office.powerpoint.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View.MeasureSpec;

import com.lanrobex.office.powerpoint.format.pptx.writer.PackageXml;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PresentationViewTest {
	/**
	 * The slide's width in EMU. It fixes the EMU-to-pixel scale whatever width the view measures.
	 */
	private static final float SLIDE_WIDTH = 9144000;

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Test
	public void drawsTheSampleDeckAndItsNotes() throws Exception {
		File deck = temp.newFile("sample.pptx");
		try (InputStream in = getClass().getResourceAsStream("sample.pptx")) {
			Files.copy(in, deck.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		// The view needs a live activity before open, and setContentView attaches the view to it.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PresentationView view = new PresentationView(activity);
		activity.setContentView(view);
		view.open(deck, temp.newFolder());

		// The first slide's notes come back as a Spanned, so bold and underline are checked as
		// spans.
		Spanned notes = (Spanned) view.getSlideView().getNote();
		assertTrue(notes.toString().startsWith("Speak of bold, italic and underlined words."));
		assertEquals("bold", spanned(notes, StyleSpan.class, Typeface.BOLD));
		// The -1 is not used for an UnderlineSpan, because only StyleSpans are compared by style.
		assertEquals("underlined", spanned(notes, UnderlineSpan.class, -1));

		// Slide indexes start at 0, so 1 is the deck's second slide.
		view.showSlide(1);
		// Measuring with UNSPECIFIED lets the view choose its own size, and the bitmap is then
		// created at exactly that size.
		int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		view.measure(unspecified, unspecified);
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
				Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));

		// The deck's places in EMU: the rectangle and the ellipse are 1828800 square, 1828800
		// down, at 457200 and 3200400; the master's band is the bottom 457200.
		assertEquals(0xFFC0504D, pixel(bitmap, 1371600, 2743200));
		// 3474720 is 274320 in from the ellipse's left edge at 3200400, on its centre line at
		// 2743200.
		int ellipseLeft = pixel(bitmap, 3474720, 2743200);
		assertTrue(Color.red(ellipseLeft) > 200 && Color.green(ellipseLeft) > 200 && Color.blue(ellipseLeft) < 100);
		// 4572000 is half of SLIDE_WIDTH. At 5486400 the point lies below both shapes, which end
		// at 3657600.
		assertEquals(Color.WHITE, pixel(bitmap, 4572000, 5486400));
		// This point lies in the master's band and is drawn in the band's fill.
		assertEquals(0xFF4F81BD, pixel(bitmap, 4572000, 6629400));

		// Slide 3 hides the master's shapes (showMasterSp="0"): no band.
		view.showSlide(2);
		// Erasing first ensures the white read below comes from this draw and not from the band
		// left by slide 2.
		bitmap.eraseColor(Color.TRANSPARENT);
		view.draw(new Canvas(bitmap));
		assertEquals(Color.WHITE, pixel(bitmap, 4572000, 6629400));
	}

	@Test
	public void drawsTheTableHeadersThickLineOverTheFirstBand() throws Exception {
		File deck = temp.newFile("table-deck.pptx");
		try (InputStream in = getClass().getResourceAsStream("../layout/table-deck.pptx")) {
			Files.copy(in, deck.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		Bitmap bitmap = draw(deck);

		// The header row ends 1971040 down; its 3 pt white bottom line reaches half a point below
		assertEquals(Color.WHITE, pixel(bitmap, 1828800, 1977390));
	}

	@Test
	public void growsRowsWithoutAHeightToTheirText() throws Exception {
		// The frame's cy and every row's h are 0, so any row height can only come from the row's
		// text.
		String table = "<p:graphicFrame><p:nvGraphicFramePr><p:cNvPr id=\"2\" name=\"Table\"/><p:cNvGraphicFramePr/><p:nvPr/>"
				+ "</p:nvGraphicFramePr><p:xfrm><a:off x=\"914400\" y=\"914400\"/><a:ext cx=\"3657600\" cy=\"0\"/></p:xfrm><a:graphic>"
				+ "<a:graphicData uri=\"http://schemas.openxmlformats.org/drawingml/2006/table\"><a:tbl><a:tblPr/><a:tblGrid>"
				+ "<a:gridCol w=\"3657600\"/></a:tblGrid>" + row("One", "FF0000") + row("Two", "0000FF") + "</a:tbl></a:graphicData>"
				+ "</a:graphic></p:graphicFrame>";
		// draw() opens whatever file PackageXml.deck returns and renders it at its measured size.
		Bitmap bitmap = draw(PackageXml.deck(temp.newFile("table.pptx"), table, new String[0]));

		// 18 pt text with the default margins of 0.05" above and below: a row of at least 0.35"
		float scale = bitmap.getWidth() / SLIDE_WIDTH;
		// x 4000000 lies inside the single 3657600-wide column, which starts at 914400.
		int x = Math.round(4000000 * scale);
		// Stepping two pixels down clears the table's top edge before red is counted.
		int top = Math.round(914400 * scale) + 2;
		int red = top;
		// Walks down through the first row's red fill and stops at the first pixel that is not
		// red.
		while (bitmap.getPixel(x, red) == Color.RED) {
			red++;
		}
		// 18 pt is 228600 EMU, and the two 0.05" margins add 91440, giving 320040.
		assertTrue(red - top >= 320040 * scale);
		// Two pixels past the end of the red lands in the second row's blue fill.
		assertEquals(Color.BLUE, bitmap.getPixel(x, red + 2));
	}

	/**
	 * The first slide of the deck, drawn through the start at its own size.
	 */
	private Bitmap draw(File deck) throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PresentationView view = new PresentationView(activity);
		activity.setContentView(view);
		view.open(deck, temp.newFolder());
		int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		view.measure(unspecified, unspecified);
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
				Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * sz="1800" is 18 pt in hundredths of a point, and h="0" leaves the row with no set height.
	 */
	private static String row(String text, String fill) {
		return "<a:tr h=\"0\"><a:tc><a:txBody><a:bodyPr/><a:lstStyle/><a:p><a:r><a:rPr lang=\"en-US\" sz=\"1800\"/><a:t>" + text
				+ "</a:t></a:r></a:p></a:txBody><a:tcPr><a:solidFill><a:srgbClr val=\"" + fill + "\"/></a:solidFill></a:tcPr></a:tc></a:tr>";
	}

	/**
	 * Example: for a bitmap 960 pixels wide the scale is 960 / 9144000, so x 4572000 maps to pixel
	 * 480.
	 */
	private static int pixel(Bitmap bitmap, int x, int y) {
		float scale = bitmap.getWidth() / SLIDE_WIDTH;
		return bitmap.getPixel(Math.round(x * scale), Math.round(y * scale));
	}

	/**
	 * The text under the first span of the kind (of the style, for a StyleSpan).
	 */
	private static String spanned(Spanned text, Class<?> kind, int style) {
		for (Object span : text.getSpans(0, text.length(), kind)) {
			// Spans of any kind other than StyleSpan match without a style check.
			if (!(span instanceof StyleSpan) || ((StyleSpan) span).getStyle() == style) {
				return text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
			}
		}
		// Returns null when no span of the kind exists, or no StyleSpan has that style.
		return null;
	}
}
