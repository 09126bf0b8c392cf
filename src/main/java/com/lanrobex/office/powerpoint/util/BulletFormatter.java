/*
 * Turns a Bullet into its text and its width: format picks the character or the formatted number,
 * and measure calls applyFont before measuring that text, so the width is taken with whatever
 * style that leaves on the metrics.
 */
package com.lanrobex.office.powerpoint.util;

import com.lanrobex.office.powerpoint.attributes.AutoNumberBullet;
import com.lanrobex.office.powerpoint.fill.BulletCharValue;
import com.lanrobex.office.powerpoint.fill.types.AutoNumberType;
import com.lanrobex.office.powerpoint.properties.ParagraphBuilder;
import com.lanrobex.office.powerpoint.view.layout.Bullet;
import com.lanrobex.office.powerpoint.view.text2.Metrics;

/**
 * The text of a bullet (its character, or its number in the scheme of the paragraph) and the room
 * it takes before the first line's text.
 */
public final class BulletFormatter {
	private static final int[] ROMAN_VALUES = { 1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1 };
	private static final String[] ROMAN_DIGITS = { "m", "cm", "d", "cd", "c", "xc", "l", "xl", "x", "ix", "v", "iv", "i" };

	private BulletFormatter() {
	}

	public static String format(Bullet bullet, ParagraphBuilder paragraph) {
		if (bullet.getKind() instanceof BulletCharValue) {
			return String.valueOf(((BulletCharValue) bullet.getKind()).getCharacter());
		}
		if (bullet.getKind() instanceof AutoNumberBullet) {
			return formatNumber(((AutoNumberBullet) bullet.getKind()).getScheme(), bullet.getNumber());
		}
		// Any other kind of bullet has no text.
		return "";
	}

	/**
	 * The bullet's width in the paragraph's bullet font, or the hanging indent when that is wider,
	 * so the text of the first line lines up with the paragraph's margin.
	 */
	public static float measure(Bullet bullet, Metrics metrics, ParagraphBuilder paragraph) {
		paragraph.applyFont(metrics);
		float width = metrics.getTextStyle().measureText(format(bullet, paragraph));
		// A negative run length is a hanging indent whose size becomes the minimum width; a
		// positive one never beats a measured width.
		float hanging = -metrics.toScaledPixels(paragraph.getRunLength());
		return Math.max(width, hanging);
	}

	/**
	 * Arabic, alphabetic, Roman and circled numbers with their period or parentheses; the other
	 * schemes fall back to Arabic digits with their punctuation.
	 */
	static String formatNumber(AutoNumberType scheme, int number) {
		// Choices go by the enum constant's name, so renaming a constant changes its output; a
		// name with Roman, UpperCase and Period turns 4 into IV.
		String name = scheme.name();
		String digits;
		if (name.startsWith("Alpha")) {
			digits = toAlpha(number);
		} else if (name.startsWith("Roman")) {
			digits = toRoman(number);
		} else if (name.startsWith("CircleNumber") && number >= 1 && number <= 20) {
			// Counts up from 0x2460, so 3 gives 0x2462; this form takes no case or punctuation,
			// and numbers outside 1 to 20 fall through to plain digits.
			return String.valueOf((char) (0x2460 + number - 1));
		} else {
			digits = String.valueOf(number);
		}
		// Only letters change, so Arabic digits stay as they are.
		if (name.contains("UpperCase")) {
			digits = digits.toUpperCase();
		}
		if (name.contains("ParenBoth")) {
			return "(" + digits + ")";
		} else if (name.contains("ParenR")) {
			return digits + ")";
		} else if (name.contains("Period")) {
			return digits + ".";
		} else if (name.contains("Minus")) {
			return digits + "-";
		}
		// A name with none of the punctuation markers gets the bare text.
		return digits;
	}

	/**
	 * a to z, then aa to zz, and so on, as PowerPoint counts.
	 */
	private static String toAlpha(int number) {
		// Zero and negative numbers come back as plain digits.
		if (number < 1) {
			return String.valueOf(number);
		}
		// The letter repeats once per full round of 26: 3 gives c, 27 gives aa, 28 gives bb and 53
		// gives aaa.
		char letter = (char) ('a' + (number - 1) % 26);
		StringBuilder text = new StringBuilder();
		for (int i = 0; i <= (number - 1) / 26; i++) {
			text.append(letter);
		}
		return text.toString();
	}

	private static String toRoman(int number) {
		if (number < 1) {
			return String.valueOf(number);
		}
		StringBuilder text = new StringBuilder();
		// Greedy subtraction, largest value first: 1994 takes m, cm, xc and iv, giving mcmxciv;
		// there is no upper limit, so 5000 is five m.
		for (int i = 0; i < ROMAN_VALUES.length; i++) {
			while (number >= ROMAN_VALUES[i]) {
				text.append(ROMAN_DIGITS[i]);
				number -= ROMAN_VALUES[i];
			}
		}
		return text.toString();
	}
}
