package com.lanrobex.office.powerpoint.view.text2;

/**
 * Simple pair of an int and a float.
 *
 */
public class IntFloatPair {
	public int key;
	public float value;
	public IntFloatPair(int key2, float value2) {
		key = key2;
		value = value2;
	}
}
