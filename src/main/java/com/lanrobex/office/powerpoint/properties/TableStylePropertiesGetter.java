/*
 * Looks up paragraph properties per indent level through a chain of getters. For a given level,
 * loadLevel picks the level's ColorValue4 entry from the DefaultValues, unpacks its
 * EscherPropertyBuffer and, from that buffer's key 220, a BulletStyle. getProperty and
 * getBulletValue then read the requested key there and ask the parent with the same level when it
 * is absent. Both lookups rewrite the same level fields, so the most recent call decides what
 * those fields hold.
 */
package com.lanrobex.office.powerpoint.properties;

import com.lanrobex.office.powerpoint.fill.BulletStyle;
import com.lanrobex.office.powerpoint.fill.ColorValue4;
import com.lanrobex.office.powerpoint.fill.DefaultValues;
import com.lanrobex.office.powerpoint.fill.EscherPropertyBuffer;
import com.lanrobex.office.powerpoint.fill.Value;

/**
 * Base class for table properties
 */
public class TableStylePropertiesGetter {

    private EscherPropertyBuffer levelProperties;
    private BulletStyle levelBullets;

    /**
     * Integer.MAX_VALUE marks that no level is loaded; loadLevel skips reloading only when this
     * holds a real level equal to the one asked for.
     */
    private int currentLevel = Integer.MAX_VALUE;
    private DefaultValues properties;
    private TableStylePropertiesGetter parent;

    public TableStylePropertiesGetter(DefaultValues properties) {
        this.properties = properties;
        // Starts linked to DefaultValues.DEFAULTS so unresolved keys fall through to it;
        // setParent(null) stops the chain at this getter.
        this.parent = DefaultValues.DEFAULTS;
    }

    public void setParent(TableStylePropertiesGetter parent) {
        this.parent = parent;
    }

    private void loadLevel(int indentLevel) {
        if (currentLevel != Integer.MAX_VALUE && currentLevel == indentLevel) {
            return;
        }
        final ColorValue4 levelEntry = getLevelEntry(indentLevel);

        // Without a level entry both fields become null, so the lookups below go straight to the
        // parent.
        if (levelEntry == null) {
            levelProperties = null;
            levelBullets = null;
        } else {
            levelProperties = (EscherPropertyBuffer) levelEntry.getValue();
            final ColorValue4 bulletEntry = (ColorValue4) levelProperties
                    .getProperty(220);
            if (bulletEntry == null) {
                levelBullets = null;
            } else {
                levelBullets = (BulletStyle) bulletEntry.getValue();
            }
        }
    }

    public Value getProperty(int indentLevel, int propertyId) {
        loadLevel(indentLevel);
        Value value = null;
        if (levelProperties != null) {
            value = levelProperties.getProperty(propertyId);
        }
        if (value == null && parent != null) {
            // The parent resolves the same level in its own DefaultValues, loading its own level
            // fields in the process.
            value = parent.getProperty(indentLevel, propertyId);
        }
        return value;
    }

    public Value getBulletValue(int indentLevel, int propertyId) {
        loadLevel(indentLevel);
        Value value = null;
        // Bullet keys are read only from the BulletStyle under key 220, never from the level's
        // general properties.
        if (levelBullets != null) {
            value = levelBullets.getProperty(propertyId);
        }
        if (value == null && parent != null) {
            value = parent.getBulletValue(indentLevel, propertyId);
        }
        return value;
    }

    private ColorValue4 getLevelEntry(int indentLevel) {
        // Levels 0 to 8 map to keys 805 to 813; every other value, negative ones included, uses
        // key 804. Without text styles (a master without txStyles) no level has an entry.
        if (properties == null) {
            return null;
        }
        switch (indentLevel) {
        case 0:
            return (ColorValue4) properties.getProperty(805);
        case 1:
            return (ColorValue4) properties.getProperty(806);
        case 2:
            return (ColorValue4) properties.getProperty(807);
        case 3:
            return (ColorValue4) properties.getProperty(808);
        case 4:
            return (ColorValue4) properties.getProperty(809);
        case 5:
            return (ColorValue4) properties.getProperty(810);
        case 6:
            return (ColorValue4) properties.getProperty(811);
        case 7:
            return (ColorValue4) properties.getProperty(812);
        case 8:
            return (ColorValue4) properties.getProperty(813);
        default:
            return (ColorValue4) properties.getProperty(804);
        }
    }

}
