package com.lanrobex.office.powerpoint.view.chart;

import static com.lanrobex.office.powerpoint.format.pptx.writer.PackageXml.deck;
import static com.lanrobex.office.powerpoint.format.pptx.writer.PackageXml.rels;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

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

/**
 * Charts as other programs write them: no relationships part, no c:style, gridlines whose
 * spPr holds only a line, series without categories. Each chart fills the slide.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartXmlTest {

	private static final String CATEGORIES = "<c:cat><c:strLit><c:ptCount val=\"4\"/><c:pt idx=\"0\"><c:v>Jan</c:v></c:pt>"
			+ "<c:pt idx=\"1\"><c:v>Feb</c:v></c:pt><c:pt idx=\"2\"><c:v>Mar</c:v></c:pt><c:pt idx=\"3\"><c:v>Apr</c:v></c:pt></c:strLit></c:cat>";

	private static final String GRIDLINES = "<c:majorGridlines><c:spPr><a:ln w=\"12700\"><a:solidFill><a:srgbClr val=\"888888\"/>"
			+ "</a:solidFill></a:ln></c:spPr></c:majorGridlines>";

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Test
	public void opensAChartWithoutARelationshipsPart() throws Exception {
		Bitmap bitmap = draw(chart("<c:style val=\"2\"/>", "barChart", CATEGORIES, "", false));

		assertTrue(columns(bitmap) > 0);
	}

	@Test
	public void drawsGridlinesWithTheLineOfTheirShapeProperties() throws Exception {
		Bitmap bitmap = draw(chart("", "barChart", CATEGORIES, GRIDLINES, true));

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
		Bitmap bitmap = draw(chart("<c:style val=\"2\"/>", "barChart", "", "", true));

		assertEquals(4, columns(bitmap));
	}

	@Test
	@Config(shadows = ShadowOffscreenRenderer.class)
	public void paintsNoPlotAreaUnderA3DChartWithoutStyleOrFill() throws Exception {
		Bitmap bitmap = draw(chart("<c:view3D><c:rotX val=\"15\"/><c:rotY val=\"20\"/></c:view3D>", "bar3DChart", CATEGORIES, "", true));

		assertNotEquals(Color.BLACK, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
	}

	/**
	 * A column chart of one red series, 3, 7, 5, 9, with the chart-level elements given before
	 * the plot area and the value axis' gridlines; with or without an (empty) relationships part.
	 */
	private File chart(String head, String kind, String categories, String gridlines, boolean relationships) throws Exception {
		String c = "http://schemas.openxmlformats.org/drawingml/2006/chart";
		String frame = "<p:graphicFrame><p:nvGraphicFramePr><p:cNvPr id=\"2\" name=\"Chart\"/><p:cNvGraphicFramePr/><p:nvPr/>"
				+ "</p:nvGraphicFramePr><p:xfrm><a:off x=\"0\" y=\"0\"/><a:ext cx=\"9144000\" cy=\"6858000\"/></p:xfrm><a:graphic>"
				+ "<a:graphicData uri=\"" + c + "\"><c:chart xmlns:c=\"" + c + "\" r:id=\"rId2\"/></a:graphicData></a:graphic></p:graphicFrame>";
		String xml = "<c:chartSpace xmlns:c=\"" + c + "\" xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\">"
				+ (head.startsWith("<c:style") ? head + "<c:chart>" : "<c:chart>" + head) + "<c:autoTitleDeleted val=\"1\"/><c:plotArea>"
				+ "<c:layout/><c:" + kind + "><c:barDir val=\"col\"/><c:grouping val=\"clustered\"/><c:ser><c:idx val=\"0\"/>"
				+ "<c:order val=\"0\"/><c:spPr><a:solidFill><a:srgbClr val=\"FF0000\"/></a:solidFill></c:spPr>" + categories
				+ "<c:val><c:numLit><c:ptCount val=\"4\"/><c:pt idx=\"0\"><c:v>3</c:v></c:pt><c:pt idx=\"1\"><c:v>7</c:v></c:pt>"
				+ "<c:pt idx=\"2\"><c:v>5</c:v></c:pt><c:pt idx=\"3\"><c:v>9</c:v></c:pt></c:numLit></c:val></c:ser>"
				+ "<c:gapWidth val=\"150\"/><c:axId val=\"1\"/><c:axId val=\"2\"/></c:" + kind + "><c:catAx><c:axId val=\"1\"/>"
				+ "<c:scaling><c:orientation val=\"minMax\"/></c:scaling><c:delete val=\"0\"/><c:axPos val=\"b\"/><c:crossAx val=\"2\"/>"
				+ "</c:catAx><c:valAx><c:axId val=\"2\"/><c:scaling><c:orientation val=\"minMax\"/></c:scaling><c:delete val=\"0\"/>"
				+ "<c:axPos val=\"l\"/>" + gridlines + "<c:crossAx val=\"1\"/></c:valAx></c:plotArea></c:chart></c:chartSpace>";
		String[] parts = relationships ? new String[] { "ppt/charts/chart1.xml", xml, "ppt/charts/_rels/chart1.xml.rels", rels() }
				: new String[] { "ppt/charts/chart1.xml", xml };
		return deck(temp.newFile("chart.pptx"), frame, new String[] { "chart", "../charts/chart1.xml" }, parts);
	}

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
		bitmap.eraseColor(Color.WHITE);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * The red columns met along a row just above the plot's bottom.
	 */
	private static int columns(Bitmap bitmap) {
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
