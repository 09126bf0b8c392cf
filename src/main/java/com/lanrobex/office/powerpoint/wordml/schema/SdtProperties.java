/*
 * Collects the property children of a structured document tag (sdtPr). It reads no attributes.
 * createChild matches the child's name against a fixed set, builds the matching handler, appends
 * it to the list kept for that name and returns it. Each kind has its own list, so repeats are all
 * kept in document order, but the interleaving of different kinds is not recorded. Any name
 * outside the set throws, so one unknown child aborts the parse.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.util.ArrayList;
import java.util.List;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

import org.xml.sax.Attributes;

public class SdtProperties extends ElementHandler {
	/**
	 * Each list is created empty up front, so a kind that never appears reads as an empty list
	 * rather than null, and callers can test for presence with isEmpty.
	 */
	public List runProperties = new ArrayList();
	public List aliases = new ArrayList();
	public List locks = new ArrayList();
	public List placeholders = new ArrayList();
	public List showingPlaceholderFlags = new ArrayList();
	public List dataBindings = new ArrayList();
	public List temporaryFlags = new ArrayList();
	public List ids = new ArrayList();
	public List tags = new ArrayList();
	public List equations = new ArrayList();
	public List comboBoxes = new ArrayList();
	public List dates = new ArrayList();
	public List docPartObjects = new ArrayList();
	public List docPartLists = new ArrayList();
	public List dropDownLists = new ArrayList();
	public List pictures = new ArrayList();
	public List richTexts = new ArrayList();
	public List texts = new ArrayList();
	public List citations = new ArrayList();
	public List groups = new ArrayList();
	public List bibliographies = new ArrayList();

	@Override
	public void readAttributes(Attributes attrs) {
	}

	@Override
	public ElementHandler createChild(String name) {
		ElementHandler next;
		if ("rPr".equals(name)) {
			RunProperties rPr = new RunProperties();
			runProperties.add(rPr);
			next = rPr;
		} else if ("alias".equals(name)) {
			StringValue alias = new StringValue();
			aliases.add(alias);
			next = alias;
		} else if ("lock".equals(name)) {
			Lock lock = new Lock();
			locks.add(lock);
			next = lock;
		} else if ("placeholder".equals(name)) {
			Placeholder placeholder = new Placeholder();
			placeholders.add(placeholder);
			next = placeholder;
		} else if ("showingPlcHdr".equals(name)) {
			// showingPlcHdr and temporary are on/off flags, kept as OnOff handlers in lists of
			// their own.
			OnOff showingPlcHdr = new OnOff();
			showingPlaceholderFlags.add(showingPlcHdr);
			next = showingPlcHdr;
		} else if ("dataBinding".equals(name)) {
			DataBinding dataBinding = new DataBinding();
			dataBindings.add(dataBinding);
			next = dataBinding;
		} else if ("temporary".equals(name)) {
			OnOff temporary = new OnOff();
			temporaryFlags.add(temporary);
			next = temporary;
		} else if ("id".equals(name)) {
			DecimalNumber id = new DecimalNumber();
			ids.add(id);
			next = id;
		} else if ("tag".equals(name)) {
			StringValue tag = new StringValue();
			tags.add(tag);
			next = tag;
		} else if ("equation".equals(name)) {
			// equation, picture, richText, citation, group and bibliography carry no data here:
			// each becomes an EmptyElement, so only the size of its list tells whether that marker
			// was present.
			EmptyElement equation = new EmptyElement();
			equations.add(equation);
			next = equation;
		} else if ("comboBox".equals(name)) {
			// comboBox, date, dropDownList and text get handlers that read their own attributes
			// and children, so their settings are found inside the list entries.
			SdtComboBox comboBox = new SdtComboBox();
			comboBoxes.add(comboBox);
			next = comboBox;
		} else if ("date".equals(name)) {
			SdtDate date = new SdtDate();
			dates.add(date);
			next = date;
		} else if ("docPartObj".equals(name)) {
			// docPartObj and docPartList share the SdtDocPart handler type but go into separate
			// lists, which is the only record of which element name was read.
			SdtDocPart docPartObj = new SdtDocPart();
			docPartObjects.add(docPartObj);
			next = docPartObj;
		} else if ("docPartList".equals(name)) {
			SdtDocPart docPartList = new SdtDocPart();
			docPartLists.add(docPartList);
			next = docPartList;
		} else if ("dropDownList".equals(name)) {
			SdtDropDownList dropDownList = new SdtDropDownList();
			dropDownLists.add(dropDownList);
			next = dropDownList;
		} else if ("picture".equals(name)) {
			EmptyElement picture = new EmptyElement();
			pictures.add(picture);
			next = picture;
		} else if ("richText".equals(name)) {
			EmptyElement richText = new EmptyElement();
			richTexts.add(richText);
			next = richText;
		} else if ("text".equals(name)) {
			SdtText text = new SdtText();
			texts.add(text);
			next = text;
		} else if ("citation".equals(name)) {
			EmptyElement citation = new EmptyElement();
			citations.add(citation);
			next = citation;
		} else if ("group".equals(name)) {
			EmptyElement group = new EmptyElement();
			groups.add(group);
			next = group;
		} else if ("bibliography".equals(name)) {
			EmptyElement bibliography = new EmptyElement();
			bibliographies.add(bibliography);
			next = bibliography;
		} else {
			throw new RuntimeException("Element 'CT_SdtPr' sholdn't have child element '" + name + "'!");
		}
		return next;
	}
}
