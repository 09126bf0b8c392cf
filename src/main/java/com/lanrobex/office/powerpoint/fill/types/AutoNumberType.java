/*
 * Names the bullet numbering schemes as constants with no fields or methods. Each name joins a
 * script or number style with its punctuation, such as ParenBoth, ParenRight, Period or Plain.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * The automatic numbering schemes of a bullet (buAutoNum).
 */
public enum AutoNumberType {
	/**
	 * The 41 constants take ordinals 0 to 40 in the order written here, so inserting one shifts
	 * the ordinal and values() position of every constant after it.
	 */
	AlphaLowerCaseParenBoth, AlphaUpperCaseParenBoth, AlphaLowerCaseParenR, AlphaUpperCaseParenR, AlphaLowerCasePeriod, AlphaUpperCasePeriod, ArabicParenBoth, ArabicParenRight, ArabicPeriod, ArabicPlain, RomanLowerCaseParenBoth, RomanUpperCaseParenBoth, RomanLowerCaseParenRight, RomanUpperCaseParenRight, RomanLowerCasePeriod, RomanUpperCasePeriod, CircleNumberDoubleBytePlain, CircleNumberWingdingsBlackPlain, CircleNumberWingdingsWhitePlain, ArabicDoubleBytePeriod, ArabicDoubleBytePlain, EastAsianChineseSimplifiedPlain, EastAsianChineseSimplifiedPeriod, EastAsianChineseTraditionalPlain, EastAsianChineseTraditionalPeriod, EastAsianJapaneseDoubleBytePeriod, EastAsianJapaneseKoreanPlain, EastAsianJapaneseKoreanPeriod, Arabic1Minus, Arabic2Minus, Hebrew2Minus, ThaiAlphaPeriod, ThaiAlphaParenRight, ThaiAlphaParenBoth, ThaiNumberPeriod, ThaiNumberParenRight, ThaiNumberParenBoth, HindiAlphaPeriod, HindiNumberPeriod, HindiNumberParenRight, HindiAlpha1Period
}
