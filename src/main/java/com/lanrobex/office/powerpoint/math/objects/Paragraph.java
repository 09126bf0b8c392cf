/*
 * Wraps one RunGroup as its content, set by the constructor; the no-arg constructor leaves content
 * null, so getContent then returns null.
 */
package com.lanrobex.office.powerpoint.math.objects;

import com.lanrobex.office.powerpoint.math2.AttributeHolder;
import com.lanrobex.office.powerpoint.math2.RunGroup;

public class Paragraph extends AttributeHolder {

	private RunGroup content;
	
	public Paragraph(){
		
	}
	
	public Paragraph(RunGroup content) {
		this.content = content;
	}

	public RunGroup getContent() {
		return content;
	}	
}
