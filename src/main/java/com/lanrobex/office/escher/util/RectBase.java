/*
 * Lets any rectangle type be turned into the common Rect2 form.
 */
package com.lanrobex.office.escher.util;

/**
 * A rectangle that can be handed on as a Rect2.
 */
public interface RectBase
{
	Rect2 toRect2();
}
