package com.lanrobex.office.powerpoint.view.chart;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.shape.builder.Shape;

/**
 * Creates {@link TextNodeView} instances.
 * 
 */
public class TextNodeFactory extends
		ChartStyleFactory {

	@Override
	protected Shape createShape(PPTContext context, CacheValue style, String masterId) {
		// Routes the base factory's shape creation through createNode so subclasses can substitute
		// the node type.
		return createNode(context, style, masterId);
	}

	@Override
	public ChartStyleBase createStyle(PPTContext context) {
		// Returns the typed node; buildChartShape relies on createShape having produced a TextNodeView,
		// otherwise the cast fails.
		return buildChartShape(context);
	}

	public TextNodeFactory(CacheValue style, String masterId) {
		super(style, masterId);
	}
	
	public TextNodeView buildChartShape(PPTContext context) {
		// The cast holds only while createNode returns a TextNodeView.
		return (TextNodeView) super.createStyle(context);
	}

	/**
	 * Creates the node.
	 * 
	 * @param style
	 *            the style
	 * @param masterId
	 *            the master id
	 * @return the text node view
	 */
	protected TextNodeView createNode(PPTContext context, CacheValue style,
			String masterId) {
		return new TextNodeView(context, style, masterId);
	}
}
