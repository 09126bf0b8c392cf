/*
 * Copies the attributes of a modify-verifier element into fields and converts the numeric ones
 * with Long.parseLong, and the element accepts no children. The first seven attributes are read
 * unconditionally, and the five after them are read only when present.
 */
package com.lanrobex.office.powerpoint.animation;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import org.xml.sax.Attributes;

public class ModifyVerifier extends ElementHandler {

	public String cryptProviderType;

	public String cryptAlgorithmClass;

	public String cryptAlgorithmType;

	/**
	 * Held as a long, so values above Integer.MAX_VALUE, such as 3000000000, still parse.
	 */
	public long cryptAlgorithmSid;

	public long spinCount;

	public String saltData;

	public String hashData;

	public String cryptProvider;

	public long algIdExt;

	public String algIdExtSource;

	public long cryptProviderTypeExt;

	public String cryptProviderTypeExtSource;

	@Override
	public void readAttributes(Attributes Attributes) {

		// The first seven attributes are required. A missing string attribute makes new
		// String(null) throw NullPointerException, a missing numeric one makes Long.parseLong
		// throw NumberFormatException, and in either case the fields after it stay unset.
		String cryptProviderTypeStr = Attributes.getValue("cryptProviderType");
		this.cryptProviderType = new String(cryptProviderTypeStr);

		String cryptAlgorithmClassStr = Attributes
				.getValue("cryptAlgorithmClass");
		this.cryptAlgorithmClass = new String(cryptAlgorithmClassStr);

		String cryptAlgorithmTypeStr = Attributes.getValue("cryptAlgorithmType");
		this.cryptAlgorithmType = new String(cryptAlgorithmTypeStr);

		String cryptAlgorithmSidStr = Attributes.getValue("cryptAlgorithmSid");
		this.cryptAlgorithmSid = Long.parseLong(cryptAlgorithmSidStr);

		String spinCountStr = Attributes.getValue("spinCount");
		this.spinCount = Long.parseLong(spinCountStr);

		// saltData and hashData are kept as the raw attribute text, and nothing here decodes them.
		String saltDataStr = Attributes.getValue("saltData");
		this.saltData = new String(saltDataStr);

		String hashDataStr = Attributes.getValue("hashData");
		this.hashData = new String(hashDataStr);

		String cryptProviderStr = Attributes.getValue("cryptProvider");
		if (cryptProviderStr != null) {
			this.cryptProvider = new String(cryptProviderStr);
		}

		// An optional numeric attribute leaves its long field at 0 when absent, so a stored 0
		// cannot be told apart from a missing value.
		String algIdExtStr = Attributes.getValue("algIdExt");
		if (algIdExtStr != null) {
			this.algIdExt = Long.parseLong(algIdExtStr);
		}

		String algIdExtSourceStr = Attributes.getValue("algIdExtSource");
		if (algIdExtSourceStr != null) {
			this.algIdExtSource = new String(algIdExtSourceStr);
		}

		String cryptProviderTypeExtStr = Attributes.getValue("cryptProviderTypeExt");
		if (cryptProviderTypeExtStr != null) {
			this.cryptProviderTypeExt = Long.parseLong(cryptProviderTypeExtStr);
		}

		String cryptProviderTypeExtSourceStr = Attributes
				.getValue("cryptProviderTypeExtSource");
		if (cryptProviderTypeExtSourceStr != null) {
			this.cryptProviderTypeExtSource = new String(
					cryptProviderTypeExtSourceStr);
		}

	}

	@Override
	public ElementHandler createChild(String elementName) {
		throw new RuntimeException(
				"Element 'CT_ModifyVerifier' sholdn't have child element '"
						+ elementName + "'!");
	}

}
