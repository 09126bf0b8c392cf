/*
 * Pairs a value-map key with the formula whose result gets stored under it.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

class NamedFormula {
    String name;
    AbstractFormula formula;

    public NamedFormula(String name, AbstractFormula formula) {
        this.name = name;
        this.formula = formula;
    }
}
