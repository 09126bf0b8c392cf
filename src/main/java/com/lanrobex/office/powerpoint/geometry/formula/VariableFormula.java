/*
 * Formula node that reads a named entry, such as "w" or a guide name, from the value map.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

import static com.google.common.base.Preconditions.checkNotNull;

import java.util.Map;

public class VariableFormula extends AbstractFormula {
    private String name;

    public VariableFormula(String name) {
        this.name = name;
    }

    @Override
    public double evaluate(Map map) {
        // A missing entry throws NullPointerException with the message "No such value : " followed
        // by the name.
        return checkNotNull((Double) map.get(name), "No such value : %s", name);
    }

    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
