/*
 * Picks which script's font a theme font lookup returns.
 */
package com.lanrobex.office.powerpoint.model.text;

/**
 * The font slots of a theme's font collections: Latin, East Asian and complex script.
 */
public enum ScriptType {
	LATIN, EAST_ASIAN, COMPLEX
}
