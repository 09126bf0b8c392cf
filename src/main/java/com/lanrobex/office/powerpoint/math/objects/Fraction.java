/*
 * Models a fraction as a numerator element set and a denominator element set plus its properties,
 * all fixed by the constructor and returned by plain getters.
 */
package com.lanrobex.office.powerpoint.math.objects;

import com.lanrobex.office.powerpoint.math2.AttributeHolder;
import com.lanrobex.office.powerpoint.math2.ElementProperties;
import com.lanrobex.office.powerpoint.math2.ElementSet;

public class Fraction extends AttributeHolder {

	private ElementProperties properties;
	
	private ElementSet numerator;
	
	private ElementSet denominator;
	
	public Fraction(){
		
	}
	
	/**
	 * Argument order is numerator then denominator; swapping them at a call site still compiles
	 * but flips the fraction.
	 */
	public Fraction(ElementProperties properties, ElementSet numerator, ElementSet denominator) {
		this.properties = properties;
		this.numerator = numerator;
		this.denominator = denominator;
	}

	public ElementProperties getProperties() {
		return properties;
	}

	public ElementSet getNumerator() {
		return numerator;
	}

	public ElementSet getDenominator() {
		return denominator;
	}
	
	
}
