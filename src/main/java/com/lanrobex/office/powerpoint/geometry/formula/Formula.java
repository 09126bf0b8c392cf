/*
 * Operators hold child Formula objects and evaluate them recursively, so each guide forms a tree.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import java.util.Map;

/**
 * A guide formula or operand, evaluated against the values map of a geometry (w, h, the adjust
 * values and the guides evaluated before it).
 */
public interface Formula {
    double evaluate(Map map);
}
