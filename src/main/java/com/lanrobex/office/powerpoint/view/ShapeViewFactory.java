/*
 * Maps each shape model to the view class that draws it by testing its runtime type in a fixed
 * order. The first matching test wins, so a shape matching several types takes the earliest
 * branch. Child shapes of groups are created through this same method, so the order applies at
 * every nesting depth.
 */
package com.lanrobex.office.powerpoint.view;

import com.lanrobex.office.powerpoint.shape.builder.BodyShape;
import com.lanrobex.office.powerpoint.shape.builder.FreeformShape;
import com.lanrobex.office.powerpoint.shape.builder.LayoutModel;
import com.lanrobex.office.powerpoint.shape.builder.Shape;
import com.lanrobex.office.powerpoint.shape.builder.ShapeContainer;
import com.lanrobex.office.powerpoint.shape.builder.ShapeList;
import com.lanrobex.office.powerpoint.shape.builder.SimpleShape;
import com.lanrobex.office.powerpoint.shape.builder.TableShape;
import com.lanrobex.office.powerpoint.shape.builder.TextBody;
import com.lanrobex.office.powerpoint.h.layout.DiagramContext;
import com.lanrobex.office.powerpoint.view.chart.CartesianChartView;
import com.lanrobex.office.powerpoint.view.chart.ChartLabelRenderer;
import com.lanrobex.office.powerpoint.view.chart.ChartModel;
import com.lanrobex.office.powerpoint.view.chart.ChartRenderer;
import com.lanrobex.office.powerpoint.view.chart.ChartSettings;
import com.lanrobex.office.powerpoint.view.chart.ChartShape;
import com.lanrobex.office.powerpoint.view.chart.ChartStyle2;
import com.lanrobex.office.powerpoint.view.chart.DiagramShapeView;
import com.lanrobex.office.powerpoint.view.chart.PieBarChartView;
import com.lanrobex.office.powerpoint.view.chart.PieLayoutView;
import com.lanrobex.office.powerpoint.view.chart.PieNodeView;
import com.lanrobex.office.powerpoint.view.chart.TextNodeView;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

public final class ShapeViewFactory {

	public static ShapeView create(Metrics viewport, DiagramContext context, Shape shape, ScaledExtent parent) {
		ShapeView result;
		// A text body with a non-empty text list becomes a TextRunView; a null list, null items or
		// no items give a PlaceholderView.
		if (TextBody.class.isInstance(shape)) {
			if(((TextBody)shape).getTextList()!=null&& ((TextBody)shape).getTextList().getItems()!=null&& ((TextBody)shape).getTextList().getItems().size()>0)
			{
				result = new TextRunView(viewport, context, (TextBody) shape, parent);
			}else{
				result = new PlaceholderView(viewport, context, (TextBody) shape, parent);
			}
		} else if (FreeformShape.class.isInstance(shape)) {
			result = new FreeformView(viewport, context, (FreeformShape) shape, parent);
		} else if (BodyShape.class.isInstance(shape)) {
			result = new ShapeView2(viewport, context, (BodyShape) shape, parent);
		} else if (ShapeList.class.isInstance(shape)) {
			result = new PlainView(viewport, context, (ShapeContainer) shape);
		} else if (ShapeContainer.class.isInstance(shape)) {
			// Any other container becomes a GroupView, which creates views for its contents
			// through this factory.
			result = new GroupView(viewport, context, (ShapeContainer) shape, parent);
		} else if (SimpleShape.class.isInstance(shape)) {
			result = new SimpleShapeView(viewport, context, (SimpleShape) shape, parent);
		} else if (TableShape.class.isInstance(shape)) {
			result = new TableShapeView(viewport, context, (TableShape) shape, parent);
		} else if (LayoutModel.class.isInstance(shape)) {
			// specific chart and diagram models are checked before the generic layout view
			if(ChartModel.class.isInstance(shape)){
				result=new CartesianChartView(viewport, context, (ChartModel) shape, parent);
			}else if(ChartSettings.class.isInstance(shape)){
				result=new ChartLabelRenderer(viewport, context, (ChartSettings) shape, parent);
			}else if(ChartShape.class.isInstance(shape)){
				result=new ChartRenderer(viewport, context, (ChartShape) shape, parent);
			}else if(PieNodeView.class.isInstance(shape)){
				result=new PieLayoutView(viewport, context, (PieNodeView) shape, parent);
			}else if(TextNodeView.class.isInstance(shape)){				
				result=new DiagramShapeView(viewport, context, (TextNodeView) shape, parent);
			}else if(ChartStyle2.class.isInstance(shape)){				
				result=new PieBarChartView(viewport, context, (ChartStyle2) shape, parent);
			}else {	
			result = new BulletTextView(viewport, context, (LayoutModel) shape, parent);
			}
		} else {
			// Shapes that match no branch are rejected rather than given an empty view.
			throw new IllegalStateException("Uncompatible shape.");
		}
		return result;
	}

}
