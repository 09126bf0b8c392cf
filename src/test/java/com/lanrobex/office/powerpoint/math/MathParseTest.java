/*
 * Parses Office Math markup with XmlParser and checks that fractions, superscripts and equation
 * arrays become typed elements with their arguments. The first test starts at an a14:m wrapper and
 * goes down through OMathPara and OMath. The second passes an OMath as the root, so a bare m:oMath
 * also parses.
 */
package com.lanrobex.office.powerpoint.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import com.lanrobex.office.powerpoint.format.xml.XmlParser;

public class MathParseTest {

	/**
	 * Expects the argument's first element to be a run whose first item is a text; any other
	 * argument shape fails a cast or the index lookup.
	 */
	private static String text(MathArg arg) {
		return ((Text) ((Run) arg.elements.get(0)).mathTexts.get(0)).text;
	}

	@Test
	public void fractionAndSuperscriptInOfficeMath() throws Exception {
		String xml = "<a14:m xmlns:a14=\"http://schemas.microsoft.com/office/drawing/2010/main\""
				+ " xmlns:m=\"http://schemas.openxmlformats.org/officeDocument/2006/math\""
				+ " xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\">"
				+ "<m:oMathPara><m:oMath>"
				+ "<m:f><m:fPr><m:type m:val=\"lin\"/><m:ctrlPr><a:rPr lang=\"en-US\" i=\"1\"/></m:ctrlPr></m:fPr>"
				+ "<m:num><m:r><m:t>a</m:t></m:r></m:num><m:den><m:r><m:t>b</m:t></m:r></m:den></m:f>"
				+ "<m:sSup><m:e><m:r><m:t>x</m:t></m:r></m:e><m:sup><m:r><m:t>2</m:t></m:r></m:sup></m:sSup>"
				+ "</m:oMath></m:oMathPara></a14:m>";
		OfficeMath math = XmlParser.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)),
				new OfficeMath());

		OMath oMath = (OMath) ((OMathPara) math.paragraphs.get(0)).oMaths.get(0);
		assertEquals(2, oMath.mathElements.size());
		Fraction fraction = (Fraction) oMath.mathElements.get(0);
		// The fraction type is kept as the raw attribute string.
		assertEquals("lin", fraction.fractionProperties.type.value);
		// The a:rPr inside m:ctrlPr is in the DrawingML namespace, yet it still lands in the math
		// control properties.
		assertNotNull(fraction.fractionProperties.controlProperties.runProperties);
		assertEquals("a", text(fraction.numerator));
		assertEquals("b", text(fraction.denominator));

		// Elements keep document order: the fraction first, then the superscript.
		Superscript superscript = (Superscript) oMath.mathElements.get(1);
		assertEquals("x", text(superscript.base));
		assertEquals("2", text(superscript.superscript));
	}

	@Test
	public void topLevelEquationArrayIsAMathElement() throws Exception {
		String xml = "<m:oMath xmlns:m=\"http://schemas.openxmlformats.org/officeDocument/2006/math\">"
				+ "<m:eqArr><m:e><m:r><m:t>x</m:t></m:r></m:e><m:e><m:r><m:t>y</m:t></m:r></m:e></m:eqArr></m:oMath>";
		OMath oMath = XmlParser.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), new OMath());

		assertEquals(1, oMath.mathElements.size());
		// Each m:e of the array is one argument, and the array as a whole is a single math element
		// of the OMath.
		assertEquals(2, ((EqArr) oMath.mathElements.get(0)).arguments.size());
	}
}
