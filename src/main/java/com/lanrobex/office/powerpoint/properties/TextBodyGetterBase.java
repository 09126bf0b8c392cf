/*
 * Gives typed access to text body settings. Each getter passes a fixed key to the subclass's
 * lookupProperty and, when that yields null, takes the value from DefaultProperties.INSTANCE
 * instead. The inset and wrap getters unwrap an IntProperty whose type code must be 2, while the
 * style and property getters return the found value cast but not unwrapped.
 */
package com.lanrobex.office.powerpoint.properties;

import com.common.util.debug.Debug;
import com.lanrobex.office.powerpoint.fill.ColorValue4;
import com.lanrobex.office.powerpoint.fill.DefaultProperties;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.IntProperty;
import com.lanrobex.office.powerpoint.fill.Value;

public abstract class TextBodyGetterBase {
    /**
     * Looks up the property with the given identifier.
     */
    protected abstract Value lookupProperty(int propertyId);

    /**
     * Falls back only on null; a found value of the wrong type is still returned and fails at the
     * caller's cast.
     */
    private Value getPropertyOrDefault(int id) {
        final Value prop = lookupProperty(id);
        if (prop == null) {
            return DefaultProperties.INSTANCE.getProperty(id);
        } else {
            return prop;
        }
    }

    /**
     * Gets the left padding of the text
     */
    public int getBodyLeftInset() {
        final int ID = 0x01f5;
        final IntProperty prop = (IntProperty) getPropertyOrDefault(ID);
        // For example, a subclass with no value for this key gets the left inset stored in
        // DefaultProperties.INSTANCE for the same key.
        Debug.verify(prop.getType() == 2);
        return prop.getValue();
    }

    /**
     * Gets the right padding of the text
     */
    public int getBodyRightInset() {
        final int ID = 0x01fb;

        final IntProperty prop = (IntProperty) getPropertyOrDefault(ID);
        Debug.verify(prop.getType() == 2);
        return prop.getValue();
    }

    /**
     * Gets the top padding of the text
     */
    public int getBodyTopInset() {
        final int ID = 0x01fc;

        final IntProperty prop = (IntProperty) getPropertyOrDefault(ID);
        Debug.verify(prop.getType() == 2);
        return prop.getValue();
    }

    /**
     * Gets the bottom padding of the text
     */
    public int getBodyBottomInset() {
        final int ID = 0x01fd;
        final IntProperty prop = (IntProperty) getPropertyOrDefault(ID);
        Debug.verify(prop.getType() == 2);
        return prop.getValue();
    }

    /**
     * Gets the wrap mode for the text.
     */
    public int getBodyWrapMode() {
        // The wrap mode comes back as the raw int value; no mapping to named modes happens here.
        final int TEXT_WRAP_MODE_ID = 0x01fe;
        IntProperty prop = (IntProperty) getPropertyOrDefault(TEXT_WRAP_MODE_ID);
        Debug.verify(prop.getType() == 2);
        return prop.getValue();
    }

    /**
     * Gets the text styles.
     */
    public Fill getTextStyles() {
        // The Fill comes from either the subclass or the shared default, and nothing in the result
        // tells which source supplied it.
        final int TEXT_STYLE_ID = 0x01fa;
        return (Fill) getPropertyOrDefault(TEXT_STYLE_ID);
    }

    /**
     * These ColorValue4 getters return null only if neither lookupProperty nor
     * DefaultProperties.INSTANCE holds the key.
     */
    public ColorValue4 getFillProperty() {
        return (ColorValue4) getPropertyOrDefault(0x0200);
    }

    public ColorValue4 getLineProperty() {
        return (ColorValue4) getPropertyOrDefault(0x0202);
    }

    public ColorValue4 getShadowProperty() {
        return (ColorValue4) getPropertyOrDefault(0x01ff);
    }

    public ColorValue4 getEffectProperty() {
        return (ColorValue4) getPropertyOrDefault(0x0201);
    }

    public ColorValue4 getTextProperty() {
        return (ColorValue4) getPropertyOrDefault(0x0203);
    }

    public ColorValue4 getHyperlinkProperty() {
        return (ColorValue4) getPropertyOrDefault(0x0204);
    }

}
