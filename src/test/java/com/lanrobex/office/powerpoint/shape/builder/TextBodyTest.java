/*
 * Checks how TextBody files run properties: each run is set at the offset of its last character,
 * and a lookup at any offset finds the run that covers it.
 */
package com.lanrobex.office.powerpoint.shape.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.fill.BulletStyle;
import com.lanrobex.office.powerpoint.fill.types.PropertyType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextBodyTest {
	@Test
	public void runsAreFiledUnderTheirLastCharacter() {
		TextBody body = new TextShapeBuilder(new CacheValue("2"), "Title 1").build(null);
		BulletStyle first = new BulletStyle();
		BulletStyle second = new BulletStyle();
		body.getText().append("Hello ");
		// "Hello " ends at offset 5, so the first run covers offsets 0 to 5.
		body.getRunProperties().setAt(first, body.getText().length() - 1);
		body.getText().append("world");
		// "world" ends at offset 10, so the second run covers offsets 6 to 10.
		body.getRunProperties().setAt(second, body.getText().length() - 1);

		// At offset 8, getSpanCount gives 6, where the covering run starts, and getRemaining gives
		// 3, which covers offsets 8, 9 and 10.
		assertEquals(6, body.getSpanCount(8, PropertyType.SpanProperties));
		assertEquals(3, body.getRemaining(8, PropertyType.SpanProperties));
		assertEquals(0, body.getSpanCount(5, PropertyType.SpanProperties));
		assertSame(first, body.getCellAt(5, PropertyType.SpanProperties));
		assertSame(second, body.getCellAt(6, PropertyType.SpanProperties));
		assertEquals("world", body.getTextAt(6, 5).toString());
	}
}
