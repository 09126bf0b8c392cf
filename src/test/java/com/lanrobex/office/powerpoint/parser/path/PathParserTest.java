/*
 * Checks PathParser on trace text: commas split points, and each point is a list of integer
 * PathValues. Spaces, prefix characters and minus signs each end one value and start the next, and
 * a non-integer value makes parse throw PathParseException.
 */
package com.lanrobex.office.powerpoint.parser.path;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PathParserTest {

	private static List parse(String trace) throws PathParseException {
		// getBytes uses the platform default charset; the traces here are plain ASCII, so any
		// default gives the same bytes.
		return new PathParser(new ByteArrayInputStream(trace.getBytes())).parse();
	}

	private static List<Integer> values(List point) {
		List<Integer> values = new ArrayList<Integer>();
		for (Object value : point) {
			values.add(((PathValue) value).getValue());
		}
		return values;
	}

	@Test
	public void prefixesAndSignsSeparateValues() throws Exception {
		// "4762 5080 0" gives three values; in "'0'0" each quote starts a value, giving 0 and 0;
		// "\"-21 3-2" gives -21, 3 and -2, with the minus starting a value; "!7 8" gives 7 and 8.
		// Values come back as written, without the prefixes.
		List points = parse("4762 5080 0,'0'0,\"-21 3-2, !7 8");
		assertEquals(4, points.size());
		assertEquals(List.of(4762, 5080, 0), values((List) points.get(0)));
		assertEquals(List.of(0, 0), values((List) points.get(1)));
		assertEquals(List.of(-21, 3, -2), values((List) points.get(2)));
		assertEquals(List.of(7, 8), values((List) points.get(3)));
	}

	@Test(expected = PathParseException.class)
	public void nonIntegerValueFails() throws Exception {
		// 1.5 is rejected rather than rounded or cut to an integer.
		parse("10 20, 1.5 2");
	}
}
