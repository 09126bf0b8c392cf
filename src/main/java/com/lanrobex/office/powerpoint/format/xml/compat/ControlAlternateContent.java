package com.lanrobex.office.powerpoint.format.xml.compat;

/**
 * The mc:AlternateContent of a control list, whose choices and fallback hold p:control
 * elements.
 */
public class ControlAlternateContent extends AlternateContent {
}
