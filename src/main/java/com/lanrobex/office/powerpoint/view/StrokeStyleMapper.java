/*
 * Maps the stroke enums to Android Paint cap and join values for applyStroke; any constant not
 * listed in a switch yields null. Both methods switch on their argument, so null throws
 * NullPointerException, and applyStroke checks for null first.
 */
package com.lanrobex.office.powerpoint.view;

import android.graphics.Paint;

import com.lanrobex.office.powerpoint.fill.types.BorderStyle;
import com.lanrobex.office.powerpoint.fill.types.SpacingStyle;

public class StrokeStyleMapper {
	
	public static Paint.Cap toCap(SpacingStyle spacingStyle){
		Paint.Cap cap = null;
		switch (spacingStyle) {
		
		case Flat:
			cap = Paint.Cap.BUTT;
			break;
		case Round:
			cap = Paint.Cap.ROUND;
			break;
		case Square:
			cap = Paint.Cap.SQUARE;
			break;
		default:
			break;
		}
		
		return cap;
	}
	
	public static Paint.Join toJoin(BorderStyle borderStyle){
		Paint.Join join = null;
		switch (borderStyle) {
		case Miter:
			join = Paint.Join.MITER;
			break;
		case Bevel:
			join = Paint.Join.BEVEL;
			break;
		case Round:
			join = Paint.Join.ROUND;
			break;
		default:
			break;
		}
		return join;
	}
}
