package com.lanrobex.office.powerpoint.view.chart;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.shape.builder.Shape;
import com.lanrobex.office.powerpoint.fill.GradientPosition;

/**
 * Creates {@link PieNodeView} instances.
 * 
 */
public class PieNodeFactory extends
		ChartStyleFactory {

	/** The style. */
	private GradientPosition style;

	@Override
	protected Shape createShape(PPTContext context, CacheValue style, String masterId) {
		return createNode(context, style, masterId);
	}

	@Override
	public ChartStyleBase createStyle(PPTContext context) {
		return buildChartShape(context);
	}

	public PieNodeFactory(CacheValue style, String masterId) {
		super(style, masterId);
	}

	/**
	 * Returns this so the call can be chained after construction; a null value makes the node's
	 * start angle 0.
	 */
	public PieNodeFactory setFirstSliceAngle(GradientPosition value) {
		this.style = value;
		return this;
	}

	public PieNodeView buildChartShape(PPTContext context) {
		// The cast relies on createNode returning a PieNodeView.
		PieNodeView np = (PieNodeView) super.createStyle(context);
		// Copied after creation because the node constructor takes no gradient position; later
		// setFirstSliceAngle calls do not reach nodes already built.
		np.style = style;
		return np;
	}

	/**
	 * Creates the node.
	 * 
	 * @param style
	 *            the style
	 * @param masterId
	 *            the master id
	 * @return the pie node view
	 */
	protected PieNodeView createNode(PPTContext context, CacheValue style,
			String masterId) {
		return new PieNodeView(context, style, masterId);
	}
}
