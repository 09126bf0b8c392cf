/*
 * Reads a custom XML part in two passes. rootNamespace scans just far enough to learn the root
 * element's namespace, then read parses the entry from the start with an InkElement root for InkML
 * or the default AlternateContentChoice root otherwise.
 */
package com.lanrobex.office.powerpoint.format.pptx.reader;

import com.lanrobex.office.powerpoint.format.xml.AlternateContentChoice;
import com.lanrobex.office.powerpoint.format.xml.ElementHandler;
import com.lanrobex.office.powerpoint.inkml.InkElement;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipFile;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the custom XML parts that slides refer to: ink (an InkML root) into its element tree, any
 * other XML into a handler that keeps nothing.
 */
public class CustomXmlReader extends PartReader<ElementHandler> {

	private static final String INKML = "http://www.w3.org/2003/InkML";

	public CustomXmlReader(ZipFile zipFile) {
		super(zipFile);
	}

	@Override
	protected ElementHandler createRoot() {
		return new AlternateContentChoice();
	}

	@Override
	public ElementHandler read(String entryName) throws IOException, SAXException,
			ParserConfigurationException {
		// A part that fails the scan has a null namespace and takes the default root.
		return parse(entryName, INKML.equals(rootNamespace(entryName)) ? new InkElement()
				: createRoot());
	}

	private String rootNamespace(String entryName) throws IOException,
			ParserConfigurationException {
		// A one-slot array lets the anonymous handler pass the namespace back, since it cannot
		// assign a local variable.
		final String[] namespace = new String[1];
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		InputStream in = open(entryName);
		try {
			// External entities stay disabled for this scan.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.newSAXParser().parse(in, new DefaultHandler() {
				@Override
				public void startElement(String uri, String localName, String qName,
						Attributes attributes) throws SAXException {
					namespace[0] = uri;
					// Throwing at the first start tag stops the parser once the root is seen. The
					// catch below swallows this and any other SAXException; an earlier failure
					// leaves the namespace null.
					throw new SAXException("root element read");
				}
			});
		} catch (SAXException stop) {
		} finally {
			in.close();
		}
		return namespace[0];
	}
}
