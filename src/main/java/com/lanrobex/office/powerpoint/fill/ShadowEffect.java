/*
 * Keeps a tab stop list by passing it straight to ValueList.
 */
package com.lanrobex.office.powerpoint.fill;

import java.util.List;

/**
 * A paragraph's tab stops (219), in order of position.
 */
public class ShadowEffect extends ValueList {
    public ShadowEffect(List tabStops) {
        super(tabStops);
    }
}
