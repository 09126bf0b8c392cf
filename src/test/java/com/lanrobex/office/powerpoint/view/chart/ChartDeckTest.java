package com.lanrobex.office.powerpoint.view.chart;

import static org.junit.Assert.assertEquals;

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
import android.view.View.MeasureSpec;

import com.lanrobex.office.powerpoint.view.PresentationView;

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
		File deck = temp.newFile("chart-deck.pptx");
		try (InputStream in = getClass().getResourceAsStream("chart-deck.pptx")) {
			Files.copy(in, deck.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PresentationView view = new PresentationView(activity);
		activity.setContentView(view);
		view.open(deck, temp.newFolder());

		draw(view, 2);
		Bitmap bitmap = draw(view, 3);
		float scale = bitmap.getWidth() / 9144000f;
		assertEquals(0xFF8064A2, bitmap.getPixel(Math.round(6537960 * scale), Math.round(3800000 * scale)));
		assertEquals(0xFF4BACC6, bitmap.getPixel(Math.round(6537960 * scale), Math.round(4490000 * scale)));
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
