/*
 * Lays out a Box as two stacked children: the base at the current level and style on top, and the
 * content one level deeper in Lim style below. The node's width is the wider child's width, its
 * height is the sum of both heights, and its ascent is the base's ascent. The node's baseline is
 * therefore the base's baseline, and all of the content falls into the descent. positionChildren
 * centres the narrower child horizontally on the wider one.
 */
package com.lanrobex.office.powerpoint.view.layout;

import android.graphics.Canvas;

import com.lanrobex.office.powerpoint.math.objects.Box;
import com.lanrobex.office.powerpoint.math.element.style.MathStyle;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

public class FractionLayout extends EquationNode{

	private Box source;

    public FractionLayout(Box source, Metrics context, ColorResolver theme, int level, MathStyle mathStyle) {
    	super(context, theme, level, mathStyle);
    	this.source = source;
    	buildChildren();
    	// Children must exist before layout, since measureChildren and positionChildren read
    	// children 0 and 1 directly.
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
		float height2 = line2.getHeight();
		
		if(this.source.getProperties() != null && this.source.getProperties().getOwner() != null)
			applyTextStyle(this.source.getProperties().getOwner(), this.theme, level, mathStyle);
		
		textPainter.getMetricsDescent();
		
		if(width1 >= width2) {
			this.width = width1;
			this.ascent = line1.getAscent();
			this.height = line1.getHeight() + line2.getHeight();
			// Example: a base of height 20 and ascent 15 over content of height 10 gives height 30
			// and descent 15.
			this.descent = height - ascent;
		} else if(width1 < width2) {
			this.width = width2;
			this.ascent = line1.getAscent();
			this.height = line1.getHeight() + line2.getHeight();
			this.descent = height - ascent;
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
			line2.setX(this.x + width1/2 - width2/2);
		
			line1.setY(this.ascent - line1.getAscent());
			// This places the content directly under the base: 30 - 10 = 20, which is the base's
			// height, while the base sits at y = 0.
			line2.setY(height - line2.getHeight());
		} else if(width1 < width2) {
			line1.setX(this.x + width2/2 - width1/2);
			line2.setX(this.x);
			
			line1.setY(this.ascent - line1.getAscent());
			line2.setY(height - line2.getHeight());
		}
	}
	
	public void buildChildren() {
		addArgument(this.source.getBase(), this.level, this.mathStyle);
		// The pre-increment also raises this node's own level field, which measureChildren later
		// passes to applyTextStyle.
		addArgument(this.source.getContent(), ++this.level, MathStyle.Lim);
	}
}
