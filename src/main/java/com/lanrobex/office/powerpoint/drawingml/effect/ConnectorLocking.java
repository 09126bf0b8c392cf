/*
 * Reads ten optional locking flags of a connector and accepts one child, extLst. Each flag starts
 * false and is set only when its attribute is present, so an absent attribute leaves it false.
 */
package com.lanrobex.office.powerpoint.drawingml.effect;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

public class ConnectorLocking extends ElementHandler {
	public ExtensionList extLst;
	/**
	 * Field names differ from attribute names for noGrp and noRot; the rest match their attributes
	 * exactly.
	 */
	public boolean noGroup=false;
	public boolean noSelect=false;
	public boolean noRotate=false;
	public boolean noChangeAspect=false;
	public boolean noMove=false;
	public boolean noResize=false;
	public boolean noEditPoints=false;
	public boolean noAdjustHandles=false;
	public boolean noChangeArrowheads=false;
	public boolean noChangeShapeType=false;
	
	/**
	 * @see ElementHandler#readAttributes(Attributes)
	 */
	@Override
	public void readAttributes(Attributes attr) {
		// Each block below follows the same rule: "true" in any letter case or "1" sets the flag,
		// any other present value such as "0" or "yes" leaves it false, and an absent attribute
		// skips the assignment.
		String str=attr.getValue("noGrp");
		if(str!=null){
			noGroup=Boolean.parseBoolean(str)||"1".equals(str);
		}
		str=attr.getValue("noSelect");
		if(str!=null){
			noSelect=Boolean.parseBoolean(str)||"1".equals(str);
		}
		str=attr.getValue("noRot");
		if(str!=null){
			noRotate=Boolean.parseBoolean(str)||"1".equals(str);
		}
		str=attr.getValue("noChangeAspect");
		if(str!=null){
			noChangeAspect=Boolean.parseBoolean(str)||"1".equals(str);
		}
		str=attr.getValue("noMove");
		if(str!=null){
			noMove=Boolean.parseBoolean(str)||"1".equals(str);
		}
		str=attr.getValue("noResize");
		if(str!=null){
			noResize=Boolean.parseBoolean(str)||"1".equals(str);
		}
		str=attr.getValue("noEditPoints");
		if(str!=null){
			noEditPoints=Boolean.parseBoolean(str)||"1".equals(str);
		}
		str=attr.getValue("noAdjustHandles");
		if(str!=null){
			noAdjustHandles=Boolean.parseBoolean(str)||"1".equals(str);
		}
		str=attr.getValue("noChangeArrowheads");
		if(str!=null){
			noChangeArrowheads=Boolean.parseBoolean(str)||"1".equals(str);
		}
		str=attr.getValue("noChangeShapeType");
		if(str!=null){
			noChangeShapeType=Boolean.parseBoolean(str)||"1".equals(str);
		}
	}
	/**
	 * @see ElementHandler#createChild(String)
	 */
	@Override
	public ElementHandler createChild(String name) {
		ElementHandler handler = null;
		if ("extLst".equals(name)) {
			// A repeated extLst replaces the earlier ExtensionList handler.
			this.extLst= new ExtensionList();
			handler = this.extLst;
		} else {
			// Any child but extLst throws a RuntimeException.
			throw new RuntimeException("Element 'CT_ConnectorLocking' sholdn't have child element '" + name + "'!");
		}
		return handler;
	}
}
