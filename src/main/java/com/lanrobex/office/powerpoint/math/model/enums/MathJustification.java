/*
 * Constants use the file's spelling, centerGroup included, so valueOf can parse them.
 */
package com.lanrobex.office.powerpoint.math.model.enums;

/**
 * The justification of a math paragraph (ST_Jc).
 */
public enum MathJustification {
	center, centerGroup, left, right
}
