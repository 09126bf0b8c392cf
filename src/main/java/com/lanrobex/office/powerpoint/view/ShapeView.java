/*
 * Base view for a slide shape: it reads offset, size, flips and rotation through a property
 * getter, converts them to pixels with the Metrics viewport and the ScaledExtent factors, and
 * keeps the result in a Matrix. updateMatrix runs at construction, on refresh, and after
 * updateFrom sets another view's getter as this getter's parent. draw only prepends that matrix to
 * the canvas, so subclasses call super.draw first and then paint in the shape's local coordinates.
 */
package com.lanrobex.office.powerpoint.view;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.common.util.check.Checks;
import com.lanrobex.office.powerpoint.properties.ParagraphPropertiesGetter;
import com.lanrobex.office.powerpoint.shape.builder.Shape;
import com.lanrobex.office.powerpoint.h.layout.DiagramContext;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

public abstract class ShapeView {
	private Metrics viewport;

	private DiagramContext shapeContext;
	private Shape shape;
	private ParagraphPropertiesGetter transform;
	private Matrix matrix;
	private ScaledExtent scale;
	private Paint outlinePaint;

	public ShapeView(Metrics plane, DiagramContext shapeContext, Shape shape, ScaledExtent scale) {
		this.viewport = plane;
		this.shapeContext = shapeContext;
		this.shape = shape;
		this.transform = new ParagraphPropertiesGetter(this.shape.getProperties());
		this.scale = scale;
		matrix = new Matrix();
		outlinePaint = new Paint();
		outlinePaint.setColor(0xffff0000);
		outlinePaint.setStyle(Paint.Style.STROKE);
		updateMatrix();
	}

	protected double getScaleX() {
		return scale.getScaledWidth();
	}
	
	protected double getScaleY() {
		return scale.getScaledHeight();
	}
	
	public void updateFrom(ShapeView other) {
		Checks.checkState(this.getShape().hasContent());
		this.transform.setParent(other.transform);
		updateMatrix();
		onUpdated();
	}

	private void updateMatrix() {
		// The x offset comes from getLeftInset and the y offset from getRightInset, each converted
		// to pixels and multiplied by its scale factor.
		float l = (float) (this.viewport.toScaledPixelsDeprecated(this.transform.getLeftInset()) * this.getScaleX());
		float t = (float) (this.viewport.toScaledPixelsDeprecated(this.transform.getRightInset()) * this.getScaleY());
		float r = this.getWidth();
		float b = this.getHeight();
		// rotation is stored in 60000ths of a degree
		float rot = transform.getIndentLevel() / 60000;
		matrix.reset();
		// mirror inside the shape's own box before moving it into place
		if (this.transform.isBulletVisible() && r > 0)
			matrix.postScale(-1, 1, r/2, 0);
		if (this.transform.isUnderlineOn() && b > 0)
			matrix.postScale(1, -1, 0, b/2);
		// Steps apply in the order they are posted, so rotation turns about the moved box's
		// centre; l 10, t 20, r 100, b 50 rotate about (60, 45).
		matrix.postTranslate(l, t);
		matrix.postRotate(rot,l+r/2,t+b/2);
	}
	
	/**
	 * The width is the getTopInset value in pixels times the X factor; getHeight uses
	 * getBottomInset and the Y factor the same way.
	 */
	public float getWidth() {
		return (float)(this.viewport.toScaledPixelsDeprecated(this.transform.getTopInset()) 
				* this.getScaleX());
	}
	
	public float getHeight() {
		return (float)(this.viewport.toScaledPixelsDeprecated(this.transform.getBottomInset()) 
			*this.getScaleY());
	}

	public void onUpdated() {

	}

	public void refresh() {
		updateMatrix();
	}

	protected Shape getShape() {
		return this.shape;
	}

	protected DiagramContext getShapeContext() {
		return this.shapeContext;
	}

	protected Metrics getViewport() {
		return this.viewport;
	}

	protected ParagraphPropertiesGetter getTransform() {
		return this.transform;
	}

	public void draw(Canvas graphics) {
		// Pre-concatenating nests the shape transform inside whatever transform the canvas already
		// has, and the canvas keeps it after draw returns.
		Matrix ogt = graphics.getMatrix();
		ogt.preConcat(matrix);
		graphics.setMatrix(ogt);
	}

	@Override
	public String toString() {
		return "ShapeView [shape=" + shape + "]";
	}
}
