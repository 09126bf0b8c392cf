/*
 * Parses a two-trace InkML document, builds a freeform shape from it inside a frame, and checks
 * both the decoded polylines and the drawn pixels. The frame sits one inch in from the corner and
 * measures one inch by half an inch. Metrics are scaled to 160 pixels per inch, and the ink's
 * bounding box (0..400 by 0..200) is stretched to fill the frame. So a trace coordinate maps to a
 * bitmap pixel as 160 + 0.4 × value on each axis.
 */
package com.lanrobex.office.powerpoint.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.fill.AttributeSet;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.StringAttr;
import com.lanrobex.office.powerpoint.format.xml.XmlParser;
import com.lanrobex.office.powerpoint.inkml.InkElement;
import com.lanrobex.office.powerpoint.shape.builder.FreeformShape;
import com.lanrobex.office.powerpoint.shape.builder.InkShapeBuilder;
import com.lanrobex.office.powerpoint.view.text2.BaseMetrics;
import com.lanrobex.office.powerpoint.view.text2.PPTContextMetrics;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FreeformViewTest {

	/**
	 * Brush br0 is thin and red; br1 is three times as wide and blue. The first trace mixes an
	 * absolute point, a first difference (') and a second difference ("). The second trace has an
	 * absolute point and one first difference.
	 */
	private static final String INK = "<inkml:ink xmlns:inkml=\"http://www.w3.org/2003/InkML\">"
			+ "<inkml:definitions>"
			+ "<inkml:brush xml:id=\"br0\"><inkml:brushProperty name=\"width\" value=\"0.05\" units=\"cm\"/>"
			+ "<inkml:brushProperty name=\"color\" value=\"#FF0000\"/></inkml:brush>"
			+ "<inkml:brush xml:id=\"br1\"><inkml:brushProperty name=\"width\" value=\"0.15\" units=\"cm\"/>"
			+ "<inkml:brushProperty name=\"color\" value=\"#0000FF\"/></inkml:brush>"
			+ "</inkml:definitions>"
			+ "<inkml:trace brushRef=\"#br0\">0 0 0,'100'0,\"0 0</inkml:trace>"
			+ "<inkml:trace brushRef=\"#br1\">0 200,'400'0</inkml:trace>"
			+ "</inkml:ink>";

	@Test
	public void tracesArePolylinesScaledIntoTheFrame() throws Exception {
		InkElement ink = XmlParser.parse(new ByteArrayInputStream(INK.getBytes(StandardCharsets.UTF_8)),
				new InkElement());
		// the content part's frame: 1 inch in from the corner, 1 inch by half an inch
		AttributeSet frame = new AttributeSet();
		// Entries 2001 to 2003 are set to zero and false. Entries 2004 to 2007 hold the frame's
		// offset and size in EMU, where 914400 is one inch.
		frame.setProperty(2001, StringAttr.of(0));
		frame.setProperty(2002, BoolValue.of(false));
		frame.setProperty(2003, BoolValue.of(false));
		frame.setProperty(2004, IntProperty.of(2, 914400));
		frame.setProperty(2005, IntProperty.of(2, 914400));
		frame.setProperty(2006, IntProperty.of(2, 914400));
		frame.setProperty(2007, IntProperty.of(2, 457200));
		InkShapeBuilder builder = new InkShapeBuilder(null, "Ink 1");
		builder.setInk(ink);
		builder.setProperties(frame);
		FreeformShape shape = builder.build(null);

		BaseMetrics metrics = new PPTContextMetrics(new PPTContext(RuntimeEnvironment.getApplication()));
		// Dividing by the base density makes the scale 160 pixels per inch on any runtime density,
		// so the expected pixels below are fixed numbers.
		metrics.setScale(160f / metrics.getBaseDensity());
		FreeformView view = new FreeformView(metrics, null, shape, new IdentityScale());

		// the first pair is absolute, the next adds a step, a second difference keeps the step
		List first = (List) view.paths.get(0);
		// Only two coordinates of the three-value first point reach the Point. '100'0 steps from
		// (0,0) to (100,0), and "0 0 leaves that step unchanged, giving (200,0).
		assertEquals(List.of(new Point(0, 0), new Point(100, 0), new Point(200, 0)), first);
		// The second trace starts at (0,200) and then steps by (400,0) to (400,200).
		assertEquals(List.of(new Point(0, 200), new Point(400, 200)), view.paths.get(1));

		// the ink's bounds (0..400 by 0..200) fill the frame, 160 by 80 pixels at (160, 160)
		Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		// The red trace spans x 0 to 200, which maps to pixels 160 to 240 at y 160. So x 200 lies
		// on it and x 260 lies past its end.
		assertEquals(Color.RED, bitmap.getPixel(200, 160));
		assertNotEquals(Color.RED, bitmap.getPixel(260, 160));
		// The blue trace's y of 200 maps to 160 + 80 = 240, and its x of 0 to 400 maps to 160 to
		// 320.
		assertEquals(Color.BLUE, bitmap.getPixel(310, 240));
		// Three pixels off the line is still inside the wide blue brush, but the same distance
		// from the thin red line is not.
		assertEquals(Color.BLUE, bitmap.getPixel(310, 243));
		assertNotEquals(Color.RED, bitmap.getPixel(200, 163));
	}
}
