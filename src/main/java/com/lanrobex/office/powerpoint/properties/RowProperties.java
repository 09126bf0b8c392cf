/*
 * Exposes the height of one table row read through a TableDataSource. The row's own value is used
 * when set, and RowBuilder.DEFAULT otherwise. load must run before getHeight.
 */
package com.lanrobex.office.powerpoint.properties;

import com.common.util.debug.Debug;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.RowBuilder;
import com.lanrobex.office.powerpoint.fill.types.PropertyType;
import com.lanrobex.office.powerpoint.shape.builder.TableDataSource;

public class RowProperties {
	private RowBuilder properties;

	public void load(TableDataSource builder, int level) {
		// The text position selects the row whose properties are read.
		properties = (RowBuilder) builder.getCellAt(level, PropertyType.TableRowProperties);
	}
	
	public int getHeight() {
		IntProperty property = (IntProperty) properties.getProperty(1101);
		// Id 1101 falls back to the shared defaults; either source must carry type 2.
		if (property == null)
			property = (IntProperty) RowBuilder.DEFAULT.getProperty(1101);
		Debug.assertTrue(property.getType() == 2);
		return property.getValue();
	}
}
