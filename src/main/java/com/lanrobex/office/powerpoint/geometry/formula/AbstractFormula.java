package com.lanrobex.office.powerpoint.geometry.formula;

/**
 * Base of the guide operators and operands that a named guide or adjust value can hold.
 */
public abstract class AbstractFormula implements Formula {
}
