/*
 * Parses a CT_PlotArea element into its layout, the chart groups it plots, the axes those charts
 * use, an optional data table, shape properties and extensions. Chart and axis children may
 * repeat, so each kind has its own list, and createChild appends a fresh handler to the list that
 * matches the tag. Single children are stored in fields and replaced if repeated. Splitting by
 * kind keeps document order within one kind but not across kinds.
 */
package com.lanrobex.office.powerpoint.chart.xml;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.drawingml.effect.ShapeProperties;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class PlotArea extends ElementHandler {

	public Layout layout;
	
	/**
	 * One raw list per chart kind, each holding only handlers of that kind. A plot area with one
	 * bar chart and one line chart ends with one entry in barCharts and one in lineCharts, and
	 * every other list stays empty.
	 */
	public List areaCharts = new ArrayList();
	public List area3DCharts = new ArrayList();
	public List lineCharts = new ArrayList();
	public List line3DCharts = new ArrayList();
	public List stockCharts = new ArrayList();
	public List radarCharts = new ArrayList();
	public List scatterCharts = new ArrayList();
	public List pieCharts = new ArrayList();
	public List pie3DCharts = new ArrayList();
	public List doughnutCharts = new ArrayList();
	public List barCharts = new ArrayList();
	public List bar3DCharts = new ArrayList();
	public List ofPieCharts = new ArrayList();
	public List surfaceCharts = new ArrayList();
	public List surface3DCharts = new ArrayList();
	public List bubbleCharts = new ArrayList();
	
	/**
	 * Axes are split the same way by element name: valAx, catAx, dateAx and serAx each feed their
	 * own list.
	 */
	public List valAxes = new ArrayList();
	public List catAxes = new ArrayList();
	public List dateAxes = new ArrayList();
	public List serAxes = new ArrayList();

	public DataTable dTable;
	
	public ShapeProperties spPr;
	
	public ExtensionList extLst;

	@Override
	public ElementHandler createChild(String name) {
		if ("layout".equals(name)) {
			layout = new Layout();
			return layout;
		} else if ("areaChart".equals(name)) {
			AreaChart val = new AreaChart();
			areaCharts.add(val);
			return val;
		} else if ("area3DChart".equals(name)) {
			Area3DChart val = new Area3DChart();
			area3DCharts.add(val);
			return val;
		} else if ("lineChart".equals(name)) {
			LineChart val = new LineChart();
			lineCharts.add(val);
			return val;
		} else if ("line3DChart".equals(name)) {
			Line3DChart val = new Line3DChart();
			line3DCharts.add(val);
			return val;
		} else if ("stockChart".equals(name)) {
			StockChart val = new StockChart();
			stockCharts.add(val);
			return val;
		} else if ("radarChart".equals(name)) {
			RadarChart val = new RadarChart();
			radarCharts.add(val);
			return val;
		} else if ("scatterChart".equals(name)) {
			ScatterChart val = new ScatterChart();
			scatterCharts.add(val);
			return val;
		} else if ("pieChart".equals(name)) {
			PieChart val = new PieChart();
			pieCharts.add(val);
			return val;
		} else if ("pie3DChart".equals(name)) {
			Pie3DChart val = new Pie3DChart();
			pie3DCharts.add(val);
			return val;
		} else if ("doughnutChart".equals(name)) {
			DoughnutChart val = new DoughnutChart();
			doughnutCharts.add(val);
			return val;
		} else if ("barChart".equals(name)) {
			BarChart val = new BarChart();
			barCharts.add(val);
			return val;
		} else if ("bar3DChart".equals(name)) {
			Bar3DChart val = new Bar3DChart();
			bar3DCharts.add(val);
			return val;
		} else if ("ofPieChart".equals(name)) {
			OfPieChart val = new OfPieChart();
			ofPieCharts.add(val);
			return val;
		} else if ("surfaceChart".equals(name)) {
			SurfaceChart val = new SurfaceChart();
			surfaceCharts.add(val);
			return val;
		} else if ("surface3DChart".equals(name)) {
			Surface3DChart val = new Surface3DChart();
			surface3DCharts.add(val);
			return val;
		} else if ("bubbleChart".equals(name)) {
			BubbleChart val = new BubbleChart();
			bubbleCharts.add(val);
			return val;
		} else if ("valAx".equals(name)) {
			ValueAxis val = new ValueAxis();
			this.valAxes.add(val);
			return val;
		} else if ("catAx".equals(name)) {
			CategoryAxis val = new CategoryAxis();
			this.catAxes.add(val);
			return val;
		} else if ("dateAx".equals(name)) {
			DateAx val = new DateAx();
			this.dateAxes.add(val);
			return val;
		} else if ("serAx".equals(name)) {
			SerAx val = new SerAx();
			this.serAxes.add(val);
			return val;
		} else if ("dTable".equals(name)) {
			dTable = new DataTable();
			return dTable;
		} else if ("spPr".equals(name)) {
			spPr = new ShapeProperties();
			return spPr;
		} else if ("extLst".equals(name)) {
			extLst = new ExtensionList();
			return extLst;
		} else {
			// Any unlisted tag throws a RuntimeException naming CT_PlotArea and the child.
			throw new RuntimeException("Element 'CT_PlotArea' sholdn't have child element '" + name + "'!");
		}
	}

	/**
	 * This handler reads no attributes from the element.
	 */
	@Override
	public void readAttributes(Attributes attrs) {
	}

}
