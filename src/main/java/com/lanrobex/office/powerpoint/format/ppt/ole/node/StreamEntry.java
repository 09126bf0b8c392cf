/*
 * Gives access to one stream of an opened Storage: its size and a reader over its bytes.
 */
package com.lanrobex.office.powerpoint.format.ppt.ole.node;

import com.lanrobex.office.powerpoint.format.ppt.ole.stream.StreamReader;
import org.apache.poi.poifs.filesystem.DocumentEntry;
import org.apache.poi.poifs.filesystem.DocumentInputStream;

import java.io.IOException;

/**
 * A stream of a storage.
 */
public class StreamEntry
{
	private final DocumentEntry entry;

	public StreamEntry(DocumentEntry entry)
	{
		this.entry = entry;
	}

	public StreamReader getReader() throws IOException
	{
		// Each call opens a new input stream, so every reader starts at the stream's first byte.
		return new StreamReader(new DocumentInputStream(entry));
	}

	public int getSize()
	{
		return entry.getSize();
	}
}
