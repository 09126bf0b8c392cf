/*
 * Draws three shapes onto one green bitmap: a solid rectangle with an outline, a gradient ellipse
 * and a cropped picture. It then samples pixels inside each shape, on its edges and just outside
 * it. All three views share a master layout whose theme sets Accent1 to blue, and the rectangle's
 * scheme fill resolves through it. place() gives each builder its offset and size in EMU, plus a
 * preset geometry when a name is given. Since INCH is 160 pixels, any EMU position converts to
 * pixels by dividing by 5715.
 */
package com.lanrobex.office.powerpoint.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.PresentationBuilder;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.color.ColorSlot;
import com.lanrobex.office.powerpoint.document.layout.Media;
import com.lanrobex.office.powerpoint.fill.AttributeSet;
import com.lanrobex.office.powerpoint.fill.BitmapFill;
import com.lanrobex.office.powerpoint.fill.BoolValue;
import com.lanrobex.office.powerpoint.fill.ColorValue3;
import com.lanrobex.office.powerpoint.fill.CropRect;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.GradientFillBuilder;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.NamedValue;
import com.lanrobex.office.powerpoint.fill.SolidFill;
import com.lanrobex.office.powerpoint.fill.StringAttr;
import com.lanrobex.office.powerpoint.geometry.PresetGeometryAttribute;
import com.lanrobex.office.powerpoint.h.layout.MasterLayout;
import com.lanrobex.office.powerpoint.h.layout.ThemeBuilder;
import com.lanrobex.office.powerpoint.shape.builder.AbstractShapeBuilder;
import com.lanrobex.office.powerpoint.shape.builder.BodyShape;
import com.lanrobex.office.powerpoint.shape.builder.ConnectorShapeBuilder;
import com.lanrobex.office.powerpoint.shape.builder.PictureShapeBuilder;
import com.lanrobex.office.powerpoint.shape.builder.ShapeBuilderResult;
import com.lanrobex.office.powerpoint.shape.builder.SimpleShape;
import com.lanrobex.office.powerpoint.view.text2.PPTContextMetrics;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PathShapeViewTest {
	// At the default 160 dpi an inch is 160 pixels.
	private static final int INCH = 914400;

	@Test
	public void drawsFillsOutlinesAndACroppedPicture() throws Exception {
		PPTContext context = new PPTContext(RuntimeEnvironment.getApplication());
		MasterLayout sheet = new MasterLayout(context,
				new ThemeBuilder().setThemeColor(ColorSlot.Accent1, FillColor.fromRgb(0x0000FF)).build(context),
				new ShapeBuilderResult(new CacheValue("1"), "").build(context));
		PPTContextMetrics metrics = new PPTContextMetrics(context);

		ColorValue3 outline = new ColorValue3();
		// INCH / 20 is 45720 EMU, which is 8 pixels at 160 pixels per inch.
		outline.setProperty(1801, IntProperty.of(2, INCH / 20));
		outline.setProperty(1804, new SolidFill(FillColor.fromRgb(0x000000)));
		// The rectangle sits at (0, 0) and is 160 by 80 pixels.
		SimpleShape rectangle = (SimpleShape) place(new ConnectorShapeBuilder(new CacheValue("2"), "rect"), "rect", 0, 0, INCH, INCH / 2)
				.setFill(new SolidFill(FillColor.fromSchemeColor(ColorSlot.Accent1))).setColorValue(outline).build(context);
		// The ellipse's box starts at (160, 80) and is 160 by 160 pixels, so its centre is at
		// (240, 160). Its gradient runs from white at position 0 to red at 100000, the far end.
		SimpleShape ellipse = (SimpleShape) place(new ConnectorShapeBuilder(new CacheValue("3"), "ellipse"), "ellipse", INCH, INCH / 2, INCH, INCH)
				.setFill(new GradientFillBuilder().setShadeType(StringAttr.of(0)).setRotateFlag(BoolValue.FALSE)
						.addStop(FillColor.fromRgb(0xFFFFFF)).addPosition(0)
						.addStop(FillColor.fromRgb(0xFF0000)).addPosition(100000).build())
				.build(context);

		// A picture red on its left half and blue on its right, cropped to its right half.
		Bitmap picture = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
		// The whole picture is filled red first; the clip then limits the blue fill to x 20 to 40,
		// leaving the left half red.
		picture.eraseColor(0xFFFF0000);
		Canvas pictureCanvas = new Canvas(picture);
		pictureCanvas.clipRect(20, 0, 40, 20);
		pictureCanvas.drawColor(0xFF0000FF);
		File file = File.createTempFile("picture", ".png");
		file.deleteOnExit();
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		CacheValue media = new CacheValue("media1");
		// Registers the PNG as the part "media1", which is the key the BitmapFill below refers to.
		new PresentationBuilder(context).addPart(media, new Media(context, file, "image/png"));
		PictureShapeBuilder pictureBuilder = new PictureShapeBuilder(new CacheValue("4"), "picture");
		// The 50000 crop entry removes half the picture, and the assertions show that the red left
		// half is the part cut away.
		pictureBuilder.setBlipFill(new BitmapFill(media, new CropRect(50000, 0, 0, 0), (CropRect) null));
		// The frame sits at (0, 160) and is 80 by 40 pixels. No preset is passed, so place sets no
		// geometry.
		BodyShape framed = (BodyShape) place(pictureBuilder, null, 0, INCH, INCH / 2, INCH / 4).build(context);

		Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
		// Green marks every pixel that no shape touches.
		bitmap.eraseColor(0xFF00FF00);
		Canvas canvas = new Canvas(bitmap);
		// The picture shape is drawn by ShapeView2, and the other two shapes by SimpleShapeView.
		ShapeView[] views = {
				new SimpleShapeView(metrics, sheet, rectangle, new IdentityScale()),
				new SimpleShapeView(metrics, sheet, ellipse, new IdentityScale()),
				new ShapeView2(metrics, sheet, framed, new IdentityScale()) };
		for (ShapeView view : views) {
			// save and restore around each draw keep any clip or matrix a view sets from carrying
			// over to the next view.
			canvas.save();
			view.draw(canvas);
			canvas.restore();
		}

		// the rectangle's theme colour inside, its outline (8 pixels wide) on its edge
		assertEquals(0xFF0000FF, bitmap.getPixel(80, 40));
		// The bottom edge is at y 80, and an 8-pixel outline centred on it covers 76 to 84. So y
		// 78 is black and y 90 is background.
		assertEquals(0xFF000000, bitmap.getPixel(80, 78));
		assertEquals(0xFF00FF00, bitmap.getPixel(80, 90));
		// the gradient runs from white on the left to red on the right; the bounding box's corner
		// is outside the ellipse
		int left = bitmap.getPixel(170, 160);
		int right = bitmap.getPixel(310, 160);
		assertEquals(0xFF, Color.red(left));
		assertTrue(Color.green(left) > 0xE0);
		assertTrue(Color.green(right) < 0x20);
		// (165, 85) is 5 pixels inside the box's top-left corner but outside the curve, so it
		// stays green.
		assertEquals(0xFF00FF00, bitmap.getPixel(165, 85));
		// the picture's kept half, stretched over the frame
		assertEquals(0xFF0000FF, bitmap.getPixel(10, 180));
		// Both x 10 and x 70 are blue because the kept blue half is stretched over the whole
		// 80-pixel frame. Without the crop, x 10 would fall on red.
		assertEquals(0xFF0000FF, bitmap.getPixel(70, 180));
	}

	/**
	 * Entries 2004 to 2007 take x, y, cx and cy in that order. The builder itself is returned so
	 * the caller can chain setFill and build.
	 */
	private static AbstractShapeBuilder place(AbstractShapeBuilder builder, String preset, int x, int y, int cx, int cy) {
		AttributeSet xfrm = new AttributeSet();
		xfrm.setProperty(2004, IntProperty.of(2, x));
		xfrm.setProperty(2005, IntProperty.of(2, y));
		xfrm.setProperty(2006, IntProperty.of(2, cx));
		xfrm.setProperty(2007, IntProperty.of(2, cy));
		builder.setProperties(xfrm);
		if (preset != null) {
			builder.setGeometry(new PresetGeometryAttribute(new NamedValue(preset)));
		}
		return builder;
	}
}
