/*
 * Assembles a trendline element from twelve kinds of child: name as a StringType, spPr,
 * trendlineType, order, period, forward, backward and intercept as DoubleValue, dispRSqr and
 * dispEq as BooleanVal, trendlineLbl, and extLst. Each recognized child gets a fresh handler that
 * is stored in its field and returned. A repeated child replaces the earlier one, and any other
 * name throws RuntimeException.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;
import com.lanrobex.office.powerpoint.xsd.types.StringType;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class Trendline extends ElementHandler {

	/**
	 * This field shares its name with the createChild parameter, which is why createChild writes
	 * it through this.name.
	 */
	public StringType name;
	public ShapeProperties shapeProperties;
	public TrendlineType trendlineType;
	public Order order;
	public Period period;
	public DoubleValue forward;
	public DoubleValue backward;
	public DoubleValue intercept;
	public BooleanVal dispRSqr;
	public BooleanVal dispEq;
	public TrendlineLbl trendlineLbl;

	public ExtensionList extensions;

	@Override
	public void readAttributes(Attributes attributes) {
	}

	@Override
	public ElementHandler createChild(String name) {
		if ("name".equals(name)) {
			this.name = new StringType();
			return this.name;
		} else if ("spPr".equals(name)) {
			shapeProperties = new ShapeProperties();
			return shapeProperties;
		} else if ("trendlineType".equals(name)) {
			trendlineType = new TrendlineType();
			return trendlineType;
		} else if ("order".equals(name)) {
			order = new Order();
			return order;
		} else if ("period".equals(name)) {
			period = new Period();
			return period;
		} else if ("forward".equals(name)) {
			forward = new DoubleValue();
			return forward;
		} else if ("backward".equals(name)) {
			backward = new DoubleValue();
			return backward;
		} else if ("intercept".equals(name)) {
			intercept = new DoubleValue();
			return intercept;
		} else if ("dispRSqr".equals(name)) {
			dispRSqr = new BooleanVal();
			return dispRSqr;
		} else if ("dispEq".equals(name)) {
			dispEq = new BooleanVal();
			return dispEq;
		} else if ("trendlineLbl".equals(name)) {
			trendlineLbl = new TrendlineLbl();
			return trendlineLbl;
		} else if ("extLst".equals(name)) {
			extensions = new ExtensionList();
			return extensions;
		}
		// Here name is the parameter, so the message reports the rejected element name rather than
		// the field.
		throw new RuntimeException(
				"Element 'CT_Trendline' sholdn't have child element '" + name + "'!");
	}
}
