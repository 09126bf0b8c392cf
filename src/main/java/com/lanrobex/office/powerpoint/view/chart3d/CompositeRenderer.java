/*
 * Draws a 3D chart backdrop by composing a floor, a wall and a back-wall renderer over the same
 * series data, and forwards prepare, draw and release to all three.
 */
package com.lanrobex.office.powerpoint.view.chart3d;

import javax.microedition.khronos.opengles.GL10;

import com.lanrobex.office.powerpoint.chart.axis.scale.SeriesData;

public abstract class CompositeRenderer extends Chart3DObject {

	private Chart3DFloor topRenderer;
	private WallRenderer sideRenderer;
	private Chart3DBackWall backRenderer;
	private SeriesData style;

	public CompositeRenderer(RenderContext context, SeriesData style) {
		super(context);
		this.style = style;
		// createStyleProvider runs once for each part, inside this constructor and before any
		// subclass field initialisers, so an implementation cannot rely on subclass state.
		topRenderer = new Chart3DFloor(context, createStyleProvider(), style);
		sideRenderer = new WallRenderer(context, createStyleProvider(), style);
		backRenderer = new Chart3DBackWall(context, createStyleProvider(), style);
	}

	protected abstract StyleProvider createStyleProvider();

	@Override
	public void prepare(GL10 gl) {
		super.prepare(gl);
		topRenderer.prepare(gl);
		sideRenderer.prepare(gl);
		backRenderer.prepare(gl);
	}

	@Override
	public void draw(GL10 gl) {
		// Parts draw in the reverse of their construction order: back wall, then wall, then floor.
		backRenderer.draw(gl);
		sideRenderer.draw(gl);
		topRenderer.draw(gl);
	}

	@Override
	public void release() {
		topRenderer.release();
		sideRenderer.release();
		backRenderer.release();
		super.release();
	}

	protected SeriesData getStyle() {
		return style;
	}
}
