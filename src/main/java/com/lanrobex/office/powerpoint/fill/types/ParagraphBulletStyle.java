/*
 * Five stroke kinds, Single first, declared as plain constants.
 */
package com.lanrobex.office.powerpoint.fill.types;

/**
 * The compound kind of a line: one stroke or several.
 */
public enum ParagraphBulletStyle {
	Single, Double, ThickThin, ThinThick, Triple
}
