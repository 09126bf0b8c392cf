package com.lanrobex.office.powerpoint.view.chart;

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

		draw(view, 2);
		Bitmap bitmap = draw(view, 3);
		float scale = bitmap.getWidth() / 9144000f;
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
		int left = Math.round(457200 * scale);
		int top = Math.round(1600200 * scale);
		int width = Math.round(8229600 * scale);
		int height = Math.round(4525963 * scale);
		int axisX = -1;
		for (int x = left; x < left + width / 4 && axisX < 0; x++) {
			if (dark(bitmap, x, x + 1, top + height * 2 / 5, top + height * 3 / 5)) {
				axisX = x;
			}
		}
		int axisY = -1;
		for (int y = top + height - 1; y > top + height / 2 && axisY < 0; y--) {
			if (dark(bitmap, left + width * 3 / 10, left + width * 6 / 10, y, y + 1)) {
				axisY = y;
			}
		}
		assertTrue(axisX > left && axisY > 0);
		assertTrue(anyDark(bitmap, left, axisX - 2, top, axisY));
		assertTrue(anyDark(bitmap, axisX, left + width * 3 / 4, axisY + 2, top + height));
	}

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

	private PresentationView open() throws Exception {
		File deck = temp.newFile("chart-deck.pptx");
		try (InputStream in = getClass().getResourceAsStream("chart-deck.pptx")) {
			Files.copy(in, deck.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PresentationView view = new PresentationView(activity);
		activity.setContentView(view);
		view.open(deck, temp.newFolder());
		return view;
	}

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
}
