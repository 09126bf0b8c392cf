package com.lanrobex.office.powerpoint.view;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.lanrobex.office.powerpoint.properties.ParagraphPropertiesGetter;
import com.lanrobex.office.powerpoint.shape.builder.Shape;
import com.lanrobex.office.powerpoint.shape.builder.ShapeContainer;
import com.lanrobex.office.powerpoint.h.layout.DiagramContext;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Draws the views of a container's children inside a translated canvas; its own scale is the view
 * scale times the ratio of the transform values.
 */
public class GroupView extends ShapeView implements ScaledExtent {

	protected List children;
	
	private Matrix transform2;
	
	private double scaleX;
	private double scaleY;
	
	public GroupView(Metrics viewport, DiagramContext context,
			ShapeContainer shape, ScaledExtent parent) {
		super(viewport, context, shape, parent);
		
		
		ParagraphPropertiesGetter transform = this.getTransform();
		float scaleXValue = transform.getSpacingLine();
		float scaleYValue = transform.getSpacingPercent();
		// A zero divisor gives a scale of 1 instead of a division by zero; for example 200 over
		// 100 gives 2.
		if (scaleXValue != 0.0f) {
			this.scaleX = (double) transform.getTopInset() / scaleXValue;
		} else {
			this.scaleX = 1;
		}
		if (scaleYValue != 0.0f) {
			this.scaleY = (double) transform.getBottomInset() / scaleYValue;
		} else {
			this.scaleY = 1;
		}
		
		this.children = new ArrayList();
		// Children are only created when updateMatrix returns true, so subclasses can keep the
		// child list empty.
		if(this.updateMatrix()) {
			Iterator iterator = shape.listIterator();
			while (iterator.hasNext()) {
				this.children.add(ShapeViewFactory.create(viewport, context, (Shape) iterator.next(), this));
			}
		}
		updateTransform();
	}

	private void updateTransform() {
		ParagraphPropertiesGetter transform = this.getTransform();
		// The offset is multiplied by this view's scaled size, so the translation follows the
		// group scale.
		transform2 = new Matrix();
		transform2.setTranslate(
				-(float) (getViewport().toPixels(transform.getTabSize()) * getScaledWidth()),
				-(float) (getViewport().toPixels(transform.getIndentAmount()) * getScaledHeight())
		);
	}
	
	/**
	 * Group views cannot be updated from another view.
	 */
	@Override
	public void updateFrom(ShapeView source) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void refresh() {
		super.refresh();
		updateTransform();
		
		for(Object value: this.children){
			((ShapeView)value).refresh();
		}
	}

	/** Whether child views are created for the shapes of the container. */
	protected boolean updateMatrix() {
		return true;
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		// Each child draws between its own save and restore, so changes one child makes to the
		// canvas do not reach the next.
		canvas.save();
		Matrix transform = canvas.getMatrix();
		transform.preConcat(this.transform2);
		canvas.setMatrix(transform);
		for(Object child:this.children){
			canvas.save();
			((ShapeView)child).draw(canvas);
			canvas.restore();
		}
		canvas.restore();
	}
	
	public void addChild(ShapeView child) {
		this.children.add(child);
	}

	@Override
	public double getScaledWidth() {
		return this.getScaleX() * scaleX;
	}

	@Override
	public double getScaledHeight() {
		return this.getScaleY() * scaleY;
	}

}
