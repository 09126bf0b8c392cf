/*
 * Defines the contract between XmlParser and the element model. The parser builds handlers
 * top-down through createChild and calls readAttributes once on each handler before any of its
 * children.
 */
package com.lanrobex.office.powerpoint.format.xml;

import org.xml.sax.Attributes;

/**
 * Base of every XML element class. The parser asks the parent for a handler of each child
 * element, then hands the child its attributes.
 */
public abstract class ElementHandler {

	public abstract void readAttributes(Attributes attributes);

	/**
	 * Handler for the child element of the given local name; unexpected children throw.
	 */
	public abstract ElementHandler createChild(String localName);

	/**
	 * What the parser calls. Classes that tell children apart by namespace override it; the
	 * others ignore the namespace.
	 */
	public ElementHandler createChild(String namespaceUri, String localName) {
		return createChild(localName);
	}

	/**
	 * True when the child was asked for without a namespace, or in the expected one.
	 */
	protected static boolean matchesNamespace(String expectedUri, String actualUri) {
		// Example: a null actual URI gives true, the expected URI gives true, and any other URI
		// gives false; expectedUri is dereferenced, so it must be non-null.
		return actualUri == null || expectedUri.equals(actualUri);
	}
}
