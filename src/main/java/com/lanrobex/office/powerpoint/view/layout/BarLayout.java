/*
 * Lays out a Fraction as two stacked children: the numerator at the current level and style, and
 * the denominator one level deeper in Lim style. The node's width is the wider child's width. Its
 * ascent is the second child's height plus the first child's ascent, so the first child's baseline
 * is the node's baseline. positionChildren centres the narrower child on the wider one.
 */
package com.lanrobex.office.powerpoint.view.layout;

import android.graphics.Canvas;

import com.lanrobex.office.powerpoint.math.objects.Fraction;
import com.lanrobex.office.powerpoint.math.element.style.MathStyle;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

public class BarLayout extends EquationNode{

	private Fraction source;

	public BarLayout(Fraction source, Metrics context, ColorResolver theme, int level, MathStyle mathStyle) {
		super(context, theme, level, mathStyle);
		this.source = source;
		// Children must exist before layout, since measureChildren and positionChildren read
		// children 0 and 1 directly.
		buildChildren();
		layout();
	}
	
	public void draw(float dx, float dy, Canvas canvas) {
		EquationNode line1 = getChild(0);
		EquationNode line2 = getChild(1);
		
		line1.draw(line1.x + dx, line1.y + dy, canvas);
		line2.draw(line2.x + dx, line2.y + dy, canvas);
	}
	
	@Override
	public void measureChildren() {
		EquationNode line1 = getChild(0);
		EquationNode line2 = getChild(1);
		line1.layout();
		line2.layout();
		float width1 = line1.getWidth();
		float width2 = line2.getWidth();
		float height = line2.getHeight();
		
		if(this.source.getProperties() != null && this.source.getProperties().getOwner() != null)
			applyTextStyle(this.source.getProperties().getOwner(), this.theme, level, mathStyle);
		
		textPainter.getMetricsDescent();
		
		if(width1 >= width2) {
			this.width = width1;
			this.ascent = height + line1.getAscent();
			this.descent = line1.getDescent();
			this.height = ascent + descent;
		} else if(width1 < width2) {
			this.width = width2;
			this.ascent = height + line1.getAscent();
			this.descent = line1.getDescent();
			this.height = ascent + descent;
		}
	}
	
	@Override
	public void positionChildren() {
		EquationNode line1 = getChild(0);
		EquationNode line2 = getChild(1);
		float width1 = line1.getWidth();
		float width2 = line2.getWidth();
		
		if(width1 >= width2) {
			line1.setX(this.x);
			// Centring example: widths 40 and 20 put the second child at x = 0 + 20 - 10 = 10,
			// because layout has reset this.x to 0.
			line2.setX(this.x + width1/2 - width2/2);
		
			line1.setY(this.ascent - line1.getAscent());
			// layout reset y to 0, so the second child sits at the top and the first starts at the
			// second child's height, e.g. 12.
			line2.setY(y);
		} else if(width1 < width2) {
			line1.setX(this.x + width2/2 - width1/2);
			line2.setX(this.x);
			
			line1.setY(this.ascent - line1.getAscent());
			line2.setY(y);
		}

	}
	
	/**
	 * An argument without content gives an empty child, so there are always two.
	 */
	public void buildChildren() {
		addArgument(this.source.getNumerator(), this.level, this.mathStyle);
		// The pre-increment also raises this node's own level field, which measureChildren later
		// passes to applyTextStyle.
		addArgument(this.source.getDenominator(), ++this.level, MathStyle.Lim);
	}
}
