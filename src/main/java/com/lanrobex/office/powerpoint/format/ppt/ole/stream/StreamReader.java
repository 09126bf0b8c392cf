/*
 * Thin wrapper over one POI document input stream.
 */
package com.lanrobex.office.powerpoint.format.ppt.ole.stream;

import org.apache.poi.poifs.filesystem.DocumentInputStream;

/**
 * Reads the bytes of one stream.
 */
public class StreamReader
{
	private final DocumentInputStream input;

	public StreamReader(DocumentInputStream input)
	{
		this.input = input;
	}

	public void readFully(byte[] bytes)
	{
		// Fills the whole array; size the array with StreamEntry.getSize to take the entire
		// stream.
		input.readFully(bytes);
	}
}
