/*
 * Defers a color lookup by identifier until a PPTContext is available. resolve fetches the
 * context's color for the stored UUID and wraps it through ColorValue4.of. The owner and id are
 * final.
 */
package com.lanrobex.office.powerpoint.convert;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.fill.ColorValue4;
import com.lanrobex.office.powerpoint.fill.ExtensionValue;
import com.lanrobex.office.powerpoint.fill.Value;

import java.util.UUID;

class UuidColorSource extends ExtensionValue {

    final AbstractPropertyWriter owner;
    private final UUID id;

    UuidColorSource(AbstractPropertyWriter owner, UUID id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public Value resolve(PPTContext context) {
        return lookupColor(context);
    }

    /**
     * Looks the color up afresh on each call, so a context that changes its color for this id
     * gives a different result.
     */
    public ColorValue4 lookupColor(PPTContext context) {
        return ColorValue4.of(context.getColor(id));
    }
}
