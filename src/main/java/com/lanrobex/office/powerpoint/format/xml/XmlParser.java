/*
 * Walks one document with a stack of handlers that mirrors the open elements, and a parallel stack
 * that collects character data per element. parse builds a namespace-aware SAX parser, runs it and
 * returns the same root it was given, now filled. Each parse gets its own XmlParser instance, so
 * the stacks are never shared between documents.
 */
package com.lanrobex.office.powerpoint.format.xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Feeds the events of a namespace-aware SAX parser into a tree of element handlers: the root
 * element goes to the given root, each child to the handler that its parent creates for it.
 */
public final class XmlParser extends DefaultHandler {

	private final ElementHandler root;

	private final Deque<ElementHandler> handlers = new ArrayDeque<ElementHandler>();

	private final Deque<StringBuilder> texts = new ArrayDeque<StringBuilder>();

	private XmlParser(ElementHandler root) {
		this.root = root;
	}

	public static <T extends ElementHandler> T parse(InputStream in, T root)
			throws IOException, SAXException, ParserConfigurationException {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.newSAXParser().parse(new InputSource(in), new XmlParser(root));
		return root;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		// An empty stack means this is the document element, which goes to the caller's root
		// instead of through createChild; an exception thrown by createChild ends the whole parse.
		ElementHandler handler = handlers.isEmpty() ? root
				: handlers.peek().createChild(uri, localName);
		handler.readAttributes(attributes);
		handlers.push(handler);
		texts.push(new StringBuilder());
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		// Text is kept only for an element that is itself a TextContent; text inside its child
		// elements lands in the children's own builders.
		if (handlers.peek() instanceof TextContent) {
			texts.peek().append(ch, start, length);
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		ElementHandler handler = handlers.pop();
		StringBuilder text = texts.pop();
		// An element with no text never gets setText, so the handler keeps whatever text it held
		// before.
		if (handler instanceof TextContent && text.length() > 0) {
			((TextContent) handler).setText(text.toString());
		}
	}
}
