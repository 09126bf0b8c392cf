/*
 * Base interface for property values, compared through matches; EMPTY is one shared NoValue
 * instance.
 */
package com.lanrobex.office.powerpoint.fill;

import java.io.Serializable;

public interface Value extends Serializable {
    boolean matches(Value other);

    Value EMPTY = new NoValue();
}
