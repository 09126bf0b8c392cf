/*
 * Opens decks through PresentationView, draws single slides to bitmaps and checks chart rendering
 * by sampling pixels. Decks come from two sources: the bundled chart-deck.pptx, copied into the
 * JUnit temporary folder, and one-chart decks written by chart(), which builds chart XML around a
 * single red series and packs it with PackageXml.deck. draw measures, lays out and draws the view
 * at its own size. The helpers dark, anyDark and columns read the result by red channel or by
 * exact colour, and the tests that draw 3D charts install the ShadowOffscreenRenderer shadow.
 */
package com.lanrobex.office.powerpoint.view.chart;

import static com.lanrobex.office.powerpoint.format.pptx.writer.PackageXml.deck;
import static com.lanrobex.office.powerpoint.format.pptx.writer.PackageXml.rels;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View.MeasureSpec;

import com.lanrobex.office.powerpoint.view.PresentationView;
import com.lanrobex.office.powerpoint.view.offscreen.ShadowOffscreenRenderer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartDeckTest {

	/**
	 * Four literal categories, Jan to Apr, matching the four values chart() always writes; the
	 * line chart test extends them to five.
	 */
	private static final String CATEGORIES = "<c:cat><c:strLit><c:ptCount val=\"4\"/><c:pt idx=\"0\"><c:v>Jan</c:v></c:pt>"
			+ "<c:pt idx=\"1\"><c:v>Feb</c:v></c:pt><c:pt idx=\"2\"><c:v>Mar</c:v></c:pt><c:pt idx=\"3\"><c:v>Apr</c:v></c:pt></c:strLit></c:cat>";

	/**
	 * Gridline shape properties holding only a grey 888888 line, which the gridline test finds by
	 * equal red and blue near 0x88.
	 */
	private static final String GRIDLINES = "<c:majorGridlines><c:spPr><a:ln w=\"12700\"><a:solidFill><a:srgbClr val=\"888888\"/>"
			+ "</a:solidFill></a:ln></c:spPr></c:majorGridlines>";

	/**
	 * Each test gets a fresh folder, and newFile throws if the name already exists, so a test can
	 * create chart-deck.pptx or chart.pptx only once.
	 */
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * The chart deck's charts name their style as PowerPoint 2010 does (c14:style 102 for style
	 * 2), the pie has an automatic title, and the bar of pie has no manual layout: its last two
	 * points, West (8, accent4) and Other (4, accent5), stack in the bar in that order.
	 */
	@Test
	public void drawsThePieAndTheBarOfPieWithoutManualLayout() throws Exception {
		PresentationView view = open();

		// Slide index 2 is drawn and its bitmap discarded; only the bitmap of index 3 is sampled.
		draw(view, 2);
		Bitmap bitmap = draw(view, 3);
		// Pixels per EMU, taking the slide as 9144000 EMUs wide. At 1600 pixels the scale is
		// 1/5715, so x 6537960 lands on pixel 1144 and y 3800000 rounds to 665.
		float scale = bitmap.getWidth() / 9144000f;
		// The upper sample falls in the bar's West segment and the lower in Other, checking the
		// stacking order the javadoc gives.
		assertEquals(0xFF8064A2, bitmap.getPixel(Math.round(6537960 * scale), Math.round(3800000 * scale)));
		assertEquals(0xFF4BACC6, bitmap.getPixel(Math.round(6537960 * scale), Math.round(4490000 * scale)));
	}

	/**
	 * The 3D bar chart (slide 5, frame at 0.5 in, 1.75 in, 9 in by 4.95 in) has its GL plot on the
	 * stand-in, and its axes and labels drawn over it: the category axis up the plot's left edge
	 * with the categories left of it, the value axis along its bottom with the values below it.
	 */
	@Test
	@Config(shadows = ShadowOffscreenRenderer.class)
	public void drawsTheAxesAndLabelsOfThe3DBarChart() throws Exception {
		PresentationView view = open();

		Bitmap bitmap = draw(view, 4);
		float scale = bitmap.getWidth() / 9144000f;
		// The chart frame in pixels, converted from EMUs with the same slide-width scale as the
		// pie test.
		int left = Math.round(457200 * scale);
		int top = Math.round(1600200 * scale);
		int width = Math.round(8229600 * scale);
		int height = Math.round(4525963 * scale);
		// The category axis is the first column in the left quarter of the frame that is dark
		// along its whole height between 2/5 and 3/5 of the frame; -1 means no such column.
		int axisX = -1;
		for (int x = left; x < left + width / 4 && axisX < 0; x++) {
			if (dark(bitmap, x, x + 1, top + height * 2 / 5, top + height * 3 / 5)) {
				axisX = x;
			}
		}
		// The value axis is the lowest row in the frame's lower half that is dark all the way from
		// 3/10 to 6/10 of the width, scanning upward.
		int axisY = -1;
		for (int y = top + height - 1; y > top + height / 2 && axisY < 0; y--) {
			if (dark(bitmap, left + width * 3 / 10, left + width * 6 / 10, y, y + 1)) {
				axisY = y;
			}
		}
		// axisX > left rules out both a miss (-1) and a hit on the frame's first column; axisY > 0
		// only shows that some row was found.
		assertTrue(axisX > left && axisY > 0);
		// Category labels: some dark pixel left of the axis, leaving a 2-pixel gap, and above the
		// value axis.
		assertTrue(anyDark(bitmap, left, axisX - 2, top, axisY));
		// Value labels: some dark pixel below the value axis, leaving a 2-pixel gap, over the left
		// three quarters of the frame.
		assertTrue(anyDark(bitmap, axisX, left + width * 3 / 4, axisY + 2, top + height));
	}

	/**
	 * Charts as other programs write them, each filling the slide: no relationships part, no
	 * c:style, gridlines whose spPr holds only a line, a series without categories.
	 */
	@Test
	public void opensAChartWithoutARelationshipsPart() throws Exception {
		// A head beginning with c:style is placed before c:chart, and false leaves the chart
		// without a relationships part.
		Bitmap bitmap = draw(open(chart("<c:style val=\"2\"/>", "barChart", CATEGORIES, "", false)), 0);

		assertTrue(columns(bitmap) > 0);
	}

	@Test
	public void drawsGridlinesWithTheLineOfTheirShapeProperties() throws Exception {
		// Samples the centre column: a pixel counts as grey if its red equals its blue and its red
		// is within 0x20 of 0x88. White (0xFF), the red columns (blue 0) and black cannot pass, so
		// four or more hits mean gridlines.
		Bitmap bitmap = draw(open(chart("", "barChart", CATEGORIES, GRIDLINES, true)), 0);

		// Grey rules cross the plot between the columns.
		int grey = 0;
		for (int y = 0; y < bitmap.getHeight(); y++) {
			int pixel = bitmap.getPixel(bitmap.getWidth() / 2, y);
			if (Color.red(pixel) == Color.blue(pixel) && Math.abs(Color.red(pixel) - 0x88) < 0x20) {
				grey++;
			}
		}
		assertTrue(grey >= 4);
	}

	@Test
	public void numbersTheCategoriesOfASeriesWithoutThem() throws Exception {
		// With an empty categories string the series has values only, and one column per value is
		// expected.
		Bitmap bitmap = draw(open(chart("<c:style val=\"2\"/>", "barChart", "", "", true)), 0);

		assertEquals(4, columns(bitmap));
	}

	@Test
	@Config(shadows = ShadowOffscreenRenderer.class)
	public void paintsNoPlotAreaUnderA3DChartWithoutStyleOrFill() throws Exception {
		// The view3D head does not start with c:style, so it goes first inside c:chart; the centre
		// pixel must not be opaque black.
		Bitmap bitmap = draw(open(chart("<c:view3D><c:rotX val=\"15\"/><c:rotY val=\"20\"/></c:view3D>", "bar3DChart", CATEGORIES, "", true)), 0);

		assertNotEquals(Color.BLACK, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
	}

	/**
	 * A line chart as LibreOffice writes it: no c:style, a series without a line of its own and
	 * one value fewer than the chart's five categories.
	 */
	@Test
	public void drawsALineChartWithoutStyleOrSeriesLine() throws Exception {
		// Raises the category count to 5 and appends May, so the categories number five while the
		// values stay at four.
		String categories = CATEGORIES.replace("val=\"4\"", "val=\"5\"").replace("</c:strLit>",
				"<c:pt idx=\"4\"><c:v>May</c:v></c:pt></c:strLit>");
		Bitmap bitmap = draw(open(chart("", "lineChart", categories, "", true)), 0);

		// Only a red channel below 128 counts, so the FF0000 series fill alone cannot satisfy
		// this; something else dark must be drawn in the central half of the slide.
		assertTrue(anyDark(bitmap, bitmap.getWidth() / 4, bitmap.getWidth() * 3 / 4, bitmap.getHeight() / 4, bitmap.getHeight() * 3 / 4));
	}

	/**
	 * A column (or line) chart of one red series, 3, 7, 5, 9, with the chart-level elements given before
	 * the plot area and the value axis' gridlines; with or without an (empty) relationships part.
	 */
	private File chart(String head, String kind, String categories, String gridlines, boolean relationships) throws Exception {
		String c = "http://schemas.openxmlformats.org/drawingml/2006/chart";
		// A line chart gets standard grouping and no gapWidth; any other kind gets column
		// direction, clustered grouping and a gapWidth of 150.
		boolean line = "lineChart".equals(kind);
		// The frame sits at the origin with an extent of 9144000 by 6858000 EMUs, 10 by 7.5
		// inches, and refers to its chart as rId2.
		String frame = "<p:graphicFrame><p:nvGraphicFramePr><p:cNvPr id=\"2\" name=\"Chart\"/><p:cNvGraphicFramePr/><p:nvPr/>"
				+ "</p:nvGraphicFramePr><p:xfrm><a:off x=\"0\" y=\"0\"/><a:ext cx=\"9144000\" cy=\"6858000\"/></p:xfrm><a:graphic>"
				+ "<a:graphicData uri=\"" + c + "\"><c:chart xmlns:c=\"" + c + "\" r:id=\"rId2\"/></a:graphicData></a:graphic></p:graphicFrame>";
		// A head starting with <c:style goes before <c:chart>; any other head goes first inside
		// it, ahead of autoTitleDeleted. The category axis has id 1 at the bottom and the value
		// axis id 2 at the left, each naming the other in crossAx, and the gridlines go inside
		// valAx before crossAx.
		String xml = "<c:chartSpace xmlns:c=\"" + c + "\" xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\">"
				+ (head.startsWith("<c:style") ? head + "<c:chart>" : "<c:chart>" + head) + "<c:autoTitleDeleted val=\"1\"/><c:plotArea>"
				+ "<c:layout/><c:" + kind + ">" + (line ? "<c:grouping val=\"standard\"/>" : "<c:barDir val=\"col\"/><c:grouping val=\"clustered\"/>")
				+ "<c:ser><c:idx val=\"0\"/>"
				+ "<c:order val=\"0\"/><c:spPr><a:solidFill><a:srgbClr val=\"FF0000\"/></a:solidFill></c:spPr>" + categories
				+ "<c:val><c:numLit><c:ptCount val=\"4\"/><c:pt idx=\"0\"><c:v>3</c:v></c:pt><c:pt idx=\"1\"><c:v>7</c:v></c:pt>"
				+ "<c:pt idx=\"2\"><c:v>5</c:v></c:pt><c:pt idx=\"3\"><c:v>9</c:v></c:pt></c:numLit></c:val></c:ser>"
				+ (line ? "" : "<c:gapWidth val=\"150\"/>") + "<c:axId val=\"1\"/><c:axId val=\"2\"/></c:" + kind + "><c:catAx><c:axId val=\"1\"/>"
				+ "<c:scaling><c:orientation val=\"minMax\"/></c:scaling><c:delete val=\"0\"/><c:axPos val=\"b\"/><c:crossAx val=\"2\"/>"
				+ "</c:catAx><c:valAx><c:axId val=\"2\"/><c:scaling><c:orientation val=\"minMax\"/></c:scaling><c:delete val=\"0\"/>"
				+ "<c:axPos val=\"l\"/>" + gridlines + "<c:crossAx val=\"1\"/></c:valAx></c:plotArea></c:chart></c:chartSpace>";
		// With relationships, the chart gets a _rels part holding rels(); without them, chart1.xml
		// is the only extra part.
		String[] parts = relationships ? new String[] { "ppt/charts/chart1.xml", xml, "ppt/charts/_rels/chart1.xml.rels", rels() }
				: new String[] { "ppt/charts/chart1.xml", xml };
		// Each call creates chart.pptx in the temp folder, so chart() can run only once per test.
		return deck(temp.newFile("chart.pptx"), frame, new String[] { "chart", "../charts/chart1.xml" }, parts);
	}

	/**
	 * True only if every pixel in the half-open box has a red channel of at most 128; an empty box
	 * returns true.
	 */
	private static boolean dark(Bitmap bitmap, int x0, int x1, int y0, int y1) {
		for (int x = x0; x < x1; x++) {
			for (int y = y0; y < y1; y++) {
				if (Color.red(bitmap.getPixel(x, y)) > 128) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * True if any pixel in the box has a red channel below 128. A red of exactly 128 passes dark()
	 * but not this check.
	 */
	private static boolean anyDark(Bitmap bitmap, int x0, int x1, int y0, int y1) {
		for (int x = x0; x < x1; x++) {
			for (int y = y0; y < y1; y++) {
				if (Color.red(bitmap.getPixel(x, y)) < 128) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The bundled deck is copied out of the classpath because view.open takes a File.
	 */
	private PresentationView open() throws Exception {
		File deck = temp.newFile("chart-deck.pptx");
		try (InputStream in = getClass().getResourceAsStream("chart-deck.pptx")) {
			Files.copy(in, deck.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		return open(deck);
	}

	/**
	 * Each call builds a fresh resumed activity hosting the view and gives the view a new temp
	 * subfolder as its working folder.
	 */
	private PresentationView open(File deck) throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PresentationView view = new PresentationView(activity);
		activity.setContentView(view);
		view.open(deck, temp.newFolder());
		return view;
	}

	/**
	 * Shows the zero-based slide, lets an UNSPECIFIED measure size the view, then lays out and
	 * draws into a bitmap of that size. The bitmap is never cleared, so any pixel the view leaves
	 * untouched is transparent, and its red of 0 counts as dark for anyDark.
	 */
	private static Bitmap draw(PresentationView view, int slide) {
		view.showSlide(slide);
		int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		view.measure(unspecified, unspecified);
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
				Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * The red columns met along a row just above the plot's bottom.
	 */
	private static int columns(Bitmap bitmap) {
		// Samples the row three quarters of the way down and counts rising edges of exact
		// Color.RED, so each separate run is one column; for example, red, red, white, white, red,
		// red gives 2.
		int y = bitmap.getHeight() * 3 / 4;
		int count = 0;
		boolean inside = false;
		for (int x = 0; x < bitmap.getWidth(); x++) {
			boolean red = bitmap.getPixel(x, y) == Color.RED;
			if (red && !inside) {
				count++;
			}
			inside = red;
		}
		return count;
	}
}
