/*
 * Lays out a SubSup as up to two children, the subscript content and then the superscript content,
 * both at this node's own level and style. Measuring, placing and drawing are inherited from
 * EquationNode, so the children sit side by side on a shared baseline.
 */
package com.lanrobex.office.powerpoint.view.layout;

import android.graphics.Canvas;

import com.lanrobex.office.powerpoint.math.objects.SubSup;
import com.lanrobex.office.powerpoint.math.element.style.MathStyle;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

public class GroupLayout extends EquationNode{

	private SubSup source;

    public GroupLayout(SubSup source, Metrics context, ColorResolver theme, int level, MathStyle mathStyle) {
    	super(context, theme, level, mathStyle);
    	this.source = source;
    	buildChildren();
    	layout();
    }

    public void draw(float dx, float dy, Canvas canvas) {
		super.draw(dx, dy, canvas);
    }
	
	public void buildChildren() {
		// An argument that is missing or has no content adds no child, so the node may have zero,
		// one or two children.
		if(this.source.getSubscript() != null && this.source.getSubscript().getContent() != null) {
			addChild(new SingleElement(this.source.getSubscript().getContent(), this.context, this.theme, this.level, this.mathStyle));
		}
	
		if(this.source.getSuperscript() != null && this.source.getSuperscript().getContent() != null) {
			addChild(new SingleElement(this.source.getSuperscript().getContent(), this.context, this.theme, this.level, this.mathStyle));
		}
	}
}
