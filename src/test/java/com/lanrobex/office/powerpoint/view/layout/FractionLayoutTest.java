/*
 * Builds small math models, lays them out through TextLayout with PPTContextMetrics, and checks
 * the geometry of the EquationNode tree it produces. One test stacks a typed fraction of "a+b"
 * over "c" and checks the numerator's, bar's and denominator's positions and widths. The other
 * puts five elements, each with one empty argument, in a row and checks that every one still gets
 * a node and that empty parts take no width. Both build their runs through the shared style() and
 * argument() helpers.
 */
package com.lanrobex.office.powerpoint.view.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.fill.BulletStyle;
import com.lanrobex.office.powerpoint.fill.ByteArrayAttr;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.StringProperty;
import com.lanrobex.office.powerpoint.fill.types.AutoFitType;
import com.lanrobex.office.powerpoint.math.model.enums.MathJustification;
import com.lanrobex.office.powerpoint.math.objects.Accent;
import com.lanrobex.office.powerpoint.math.objects.Border;
import com.lanrobex.office.powerpoint.math.objects.Box;
import com.lanrobex.office.powerpoint.math.objects.Fraction;
import com.lanrobex.office.powerpoint.math.objects.Paragraph;
import com.lanrobex.office.powerpoint.math.objects.SubSupData;
import com.lanrobex.office.powerpoint.math.objects.TypedFraction;
import com.lanrobex.office.powerpoint.math2.ElementList;
import com.lanrobex.office.powerpoint.math2.ElementMembers;
import com.lanrobex.office.powerpoint.math2.ElementProperties;
import com.lanrobex.office.powerpoint.math2.ElementSequence;
import com.lanrobex.office.powerpoint.math2.ElementSet;
import com.lanrobex.office.powerpoint.math2.RunGroup;
import com.lanrobex.office.powerpoint.view.text2.Metrics;
import com.lanrobex.office.powerpoint.view.text2.PPTContextMetrics;

/**
 * Native graphics mode lets Robolectric measure text with real font metrics, which the width
 * comparisons below rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FractionLayoutTest {

	private static BulletStyle style() {
		BulletStyle style = new BulletStyle();
		// Each call returns a new style with property 104 set to the same value, so all runs and
		// the fraction's own properties agree.
		style.setProperty(104, IntProperty.create(3, 2400));
		return style;
	}

	// an argument holding one run, as the converter builds it from m:num / m:den
	private static ElementSet argument(String text) {
		// Nesting goes run group, Paragraph, ElementSequence, then ElementSet content; an
		// ElementSet never given content is how the second test models a missing argument.
		RunGroup run = new RunGroup();
		run.setStyle(style());
		run.addRun(new StringProperty(text));
		ElementSequence content = new ElementSequence();
		content.addElement(new Paragraph(run));
		ElementSet argument = new ElementSet();
		argument.setContent(content);
		return argument;
	}

	@Test
	public void barFractionStacksNumeratorOverBarOverDenominator() {
		Metrics metrics = new PPTContextMetrics(new PPTContext(RuntimeEnvironment.getApplication()));
		ElementProperties fPr = new ElementProperties();
		fPr.setOwner(style());
		ElementSequence equation = new ElementSequence();
		equation.addElement(new TypedFraction(fPr, argument("a+b"), argument("c")));
		ElementList model = new ElementList();
		// One item: centerGroup justification and a single equation.
		model.addItem(new ElementMembers(ByteArrayAttr.of(MathJustification.centerGroup), Collections.singletonList(equation)));

		TextLayout layout = new TextLayout(model, metrics, slot -> FillColor.BLACK, 0, AutoFitType.NoFix);

		// Descends from the layout through its first child and first row to the first element, the
		// fraction.
		EquationNode fraction = layout.getChild(0).getChild(0).getChild(0);
		assertTrue(fraction instanceof TypedFractionElement);
		EquationNode numerator = fraction.getChild(0);
		EquationNode denominator = fraction.getChild(1);
		// Ascent minus axis gives the bar's y measured down from the fraction's top, the same
		// frame the children's y values are compared in.
		float bar = fraction.getAscent() - fraction.getAxis();
		// Three glyphs against one makes the numerator wider, so the fraction's width should come
		// from it.
		assertTrue(numerator.getWidth() > denominator.getWidth());
		assertEquals(numerator.getWidth(), fraction.getWidth(), 0.001f);
		assertTrue(numerator.y + numerator.getHeight() < bar);
		assertTrue(denominator.y > bar);
		// The narrower denominator is centred: with widths 30 and 10 its x would be (30 - 10) / 2
		// = 10.
		assertEquals((fraction.getWidth() - denominator.getWidth()) / 2, denominator.x, 0.001f);
		// With a single element in the equation, the whole layout is exactly as wide as the
		// fraction.
		assertEquals(fraction.getWidth(), layout.getWidth(), 0.001f);
	}

	// the converter gives an element whose m:e, m:lim or script is absent an argument without content
	@Test
	public void elementsWithAnArgumentMissingLayOutItsPlace() {
		Metrics metrics = new PPTContextMetrics(new PPTContext(RuntimeEnvironment.getApplication()));
		ElementProperties pr = new ElementProperties();
		ElementSequence equation = new ElementSequence();
		// Each element gets one empty ElementSet: Accent's and Border's only argument, Fraction's
		// second, Box's first and SubSupData's third.
		equation.addElement(new Accent(pr, new ElementSet()));
		equation.addElement(new Border(pr, new ElementSet()));
		equation.addElement(new Fraction(pr, argument("lim"), new ElementSet()));
		equation.addElement(new Box(pr, new ElementSet(), argument("n")));
		equation.addElement(new SubSupData(pr, argument("x"), argument("i"), new ElementSet()));

		ElementList model = new ElementList();
		model.addItem(new ElementMembers(ByteArrayAttr.of(MathJustification.centerGroup), Collections.singletonList(equation)));

		EquationNode row = new TextLayout(model, metrics, slot -> FillColor.BLACK, 0, AutoFitType.NoFix).getChild(0).getChild(0);
		// No element is dropped because of an empty argument.
		assertEquals(5, row.children.size());
		EquationNode upper = row.getChild(2);
		// The empty second argument adds no width, so the Fraction is exactly as wide as its first
		// child.
		assertEquals(upper.getChild(0).getWidth(), upper.getWidth(), 0.001f);
		EquationNode lower = row.getChild(3);
		// With its first argument empty, the Box's width equals its second child's alone.
		assertEquals(lower.getChild(1).getWidth(), lower.getWidth(), 0.001f);
		EquationNode script = row.getChild(4);
		// Child 1 measures zero width, yet the node stays wider than child 0, so the non-empty
		// part beside it still counts.
		assertEquals(0, script.getChild(1).getWidth(), 0.001f);
		assertTrue(script.getWidth() > script.getChild(0).getWidth());
	}
}
