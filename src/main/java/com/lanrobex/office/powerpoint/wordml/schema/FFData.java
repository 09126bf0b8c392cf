/*
 * Gathers a form field's data from child elements: names, enabled and calc-on-exit flags, entry
 * and exit macro names, help and status texts, and check box, drop-down and text input
 * definitions. Attributes are ignored, and each child is appended to the list matching its element
 * name, so repeats are kept rather than overwritten.
 */
package com.lanrobex.office.powerpoint.wordml.schema;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import com.lanrobex.office.powerpoint.format.xml.ElementHandler;

/**
 * Handler for CT_FFData, the data of a form field; every child element is
 * collected in the list for its kind.
 */
public class FFData extends ElementHandler {
	public List names;
	public List enabledFlags;
	public List calcOnExitFlags;
	public List entryMacros;
	public List exitMacros;
	public List helpTexts;
	public List statusTexts;
	
	public List checkBoxes;
	public List ddLists;
	public List textInputs;
	
	public FFData()
	{
		super();
		// All ten lists are created empty here, so a caller can iterate any of them without a null
		// check even when the element had no such child.
		names = new ArrayList<FFName>();
		enabledFlags = new ArrayList<OnOff>();
		calcOnExitFlags = new ArrayList<OnOff>();
		entryMacros = new ArrayList<MacroName>();
		exitMacros = new ArrayList<MacroName>();
		
		helpTexts = new ArrayList<FFHelpText>();
		statusTexts = new ArrayList<FFStatusText>();
		
		checkBoxes = new ArrayList<FFCheckBox>();
		ddLists = new ArrayList<FFDDList>();
		textInputs = new ArrayList<FFTextInput>();
	}
	
	@Override
	public void readAttributes(Attributes atts) {
	}

	@Override
	public ElementHandler createChild(String fullname) {
		ElementHandler ret = null;
		// Repeated children accumulate: two "name" elements give names a size of 2, in document
		// order.
		if ("name".equals(fullname)) {
			ret = new FFName();
			names.add(ret);
		}
		else if ("enabled".equals(fullname))
		{
			// "enabled" and "calcOnExit" both create OnOff handlers, and "entryMacro" and
			// "exitMacro" both create MacroName handlers, so only the list a handler joins tells
			// them apart.
			ret = new OnOff();
			enabledFlags.add(ret);
		}
		else if ("calcOnExit".equals(fullname))
		{
			ret = new OnOff();
			calcOnExitFlags.add(ret);
		}
		else if ("entryMacro".equals(fullname))
		{
			ret = new MacroName();
			entryMacros.add(ret);
		}
		else if ("exitMacro".equals(fullname))
		{
			ret = new MacroName();
			exitMacros.add(ret);
		}
		else if ("helpText".equals(fullname))
		{
			ret = new FFHelpText();
			helpTexts.add(ret);
		}
		else if ("statusText".equals(fullname))
		{
			ret = new FFStatusText();
			statusTexts.add(ret);
		}
		else if ("checkBox".equals(fullname))
		{
			ret = new FFCheckBox();
			checkBoxes.add(ret);
		}
		else if ("ddList".equals(fullname))
		{
			ret = new FFDDList();
			ddLists.add(ret);
		}
		else if ("textInput".equals(fullname))
		{
			ret = new FFTextInput();
			textInputs.add(ret);
		}
		else {
			throw new RuntimeException("Element 'CT_FFData' sholdn't have child element '" + fullname + "'!");
		}
		return ret;
	}

}
