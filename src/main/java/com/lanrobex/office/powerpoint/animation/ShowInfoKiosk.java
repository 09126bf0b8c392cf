/*
 * Reads the kiosk-mode restart value from the restart attribute and rejects every child element.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class ShowInfoKiosk extends ElementHandler {
	public long	restartPeriod;

	public ShowInfoKiosk() {
		restartPeriod = 300000;
	}

	@Override
	public void readAttributes(Attributes attributes) {
		String tempStr = null;

		tempStr = attributes.getValue("restart");
		if (tempStr != null) {
			// Parsed as a signed decimal long with no range check. A non-numeric value throws
			// NumberFormatException. The value 300000 remains when the attribute is absent.
			restartPeriod = Long.parseLong(tempStr);
		}
	}

	@Override
	public ElementHandler createChild(String qName) {
		throw new RuntimeException("Element 'CT_ShowInfoKiosk' sholdn't have child element '" + qName + "'!");
	}
}
