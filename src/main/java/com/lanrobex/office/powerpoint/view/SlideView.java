/*
 * Holds the three layers built for one slide (master, layout and slide, in constructor order),
 * together with the background fill, its color overlay and the notes text, and paints them onto a
 * Canvas. Drawing fills the background first and then each layer in turn, each inside its own save
 * and restore, so canvas changes made by one layer do not carry into the next. Sizes come from the
 * slide layer's viewport.
 */
package com.lanrobex.office.powerpoint.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.color.ColorMappedResolver;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.view.fill.FillPainter;

import proguard.annotation.Keep;

@Keep
public class SlideView
{

	private PPTContext context;
	private PlainView backgroundLayer;
	private PlainView foregroundLayer;
	private PlainView mainLayer;
	/**
	 * Scaled slide rectangle anchored at the origin. It is computed in the constructor and in
	 * reset, and is not updated between those calls.
	 */
	private Rect bounds;
	private Paint paint;
	private Fill slideBackground;
	/**
	 * Optional; when it is set, drawSlide wraps the color resolver with it.
	 */
	private FillColor slideOverlay;
	private SpannableStringBuilder note;

	public SlideView(PPTContext context, PlainView backgroundLayer, PlainView foregroundLayer, PlainView mainLayer)
	{
		this.context = context;
		this.backgroundLayer = backgroundLayer;
		this.foregroundLayer = foregroundLayer;
		this.mainLayer = mainLayer;
		// updateBounds reads mainLayer, so it must run after the field assignments above.
		updateBounds();
		paint = new Paint();
	}

	public PPTContext getContext()
	{
		return context;
	}

	public void setSlideStyle(Fill background, FillColor overlay)
	{
		this.slideBackground = background;
		this.slideOverlay = overlay;
	}

	@Keep
	public SpannableStringBuilder getNote()
	{
		return note;
	}

	public void setNote(SpannableStringBuilder note)
	{
		this.note = note;
	}

	/**
	 * 获取缩放后的幻灯片宽度
	 */
	public int getSlideWidth()
	{
		return (int) mainLayer.getViewport().toScaledPixels(context.getSlideShowConfig().getWidth());
	}

	/**
	 * 获取未缩放的幻灯片宽度
	 */
	@Keep
	public int getActualSlideWidth()
	{
		return (int) mainLayer.getViewport().toUnscaledPixels(context.getSlideShowConfig().getWidth());
	}

	/**
	 * 获取缩放后的幻灯片高度
	 */
	public int getSlideHeight()
	{
		return (int) mainLayer.getViewport().toScaledPixels(context.getSlideShowConfig().getHeight());
	}

	/**
	 * 获取未缩放的幻灯片高度
	 */
	@Keep
	public int getActualSlideHeight()
	{
		return (int) mainLayer.getViewport().toUnscaledPixels(context.getSlideShowConfig().getHeight());
	}

	protected void draw(Canvas canvas)
	{
		drawOnCanvas(canvas);
	}

	/**
	 * 获取本幻灯片的缩略图
	 */
	@Keep
	public Bitmap getCapture()
	{
		// RGB_565 has no alpha channel, so the capture is opaque; its size is the scaled slide
		// size.
		Bitmap result = Bitmap.createBitmap(getSlideWidth(), getSlideHeight(), Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(result);
		drawOnCanvas(canvas);
		return result;
	}

	@Keep
	public void drawOnCanvas(Canvas canvas)
	{
		canvas.save();
		// 绘制背景
		if (slideBackground != null)
		{
			drawSlide(canvas, slideBackground);
		}
		canvas.restore();
		canvas.save();
		backgroundLayer.draw(canvas);
		canvas.restore();

		canvas.save();
		foregroundLayer.draw(canvas);
		canvas.restore();

		canvas.save();
		mainLayer.draw(canvas);
		canvas.restore();
	}

	/**
	 * 重置各图层并重新计算边界
	 */
	public void reset()
	{
		// Every layer is refreshed before the bounds are recomputed from the slide layer's
		// viewport.
		backgroundLayer.refresh();
		foregroundLayer.refresh();
		mainLayer.refresh();
		updateBounds();
	}

	private void updateBounds()
	{
		float width = mainLayer.getViewport().toScaledPixels(context.getSlideShowConfig().getWidth());
		float height = mainLayer.getViewport().toScaledPixels(context.getSlideShowConfig().getHeight());
		bounds = new Rect(0, 0, (int) width, (int) height);
	}

	public void drawSlide(Canvas canvas, Fill slideBackground)
	{
		// Colors are resolved from the slide layer's shape context; when an overlay is set, a
		// ColorMappedResolver wraps that resolver.
		ColorResolver resolver = mainLayer.getShapeContext().resolveColor();
		if (slideOverlay != null)
		{
			resolver = new ColorMappedResolver(resolver, slideOverlay);
		}
		FillPainter painter = new FillPainter();
		// The fill is sized to the scaled slide, while the drawn rectangle uses bounds as computed
		// at the last updateBounds.
		painter.applyFill(paint, slideBackground, resolver, this.getSlideWidth(), this.getSlideHeight(), context, mainLayer.getViewport());
		canvas.drawRect(bounds, paint);
	}

}
