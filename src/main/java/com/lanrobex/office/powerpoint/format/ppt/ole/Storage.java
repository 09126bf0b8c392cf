/*
 * Wraps a compound file for reading: construct it, call open, fetch streams with getEntry, then
 * close. Calling getEntry before a successful open throws a NullPointerException.
 */
package com.lanrobex.office.powerpoint.format.ppt.ole;

import com.lanrobex.office.powerpoint.format.ppt.ole.node.StreamEntry;
import com.lanrobex.office.powerpoint.format.ppt.ole.stream.StorageException;
import org.apache.poi.poifs.filesystem.DocumentEntry;
import org.apache.poi.poifs.filesystem.NotOLE2FileException;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

import java.io.File;
import java.io.IOException;

/**
 * An OLE2 compound file opened for reading; its streams are read through Apache POI's POIFS.
 */
public class Storage
{
	private final File file;
	private POIFSFileSystem fileSystem;

	public Storage(File file)
	{
		this.file = file;
	}

	public void open() throws StorageException, IOException
	{
		try
		{
			// The second argument opens the file read-only, so nothing is written back.
			fileSystem = new POIFSFileSystem(file, true);
		}
		catch (NotOLE2FileException e)
		{
			// Only the not-OLE2 case becomes a StorageException; other IOExceptions reach the
			// caller unchanged.
			throw new StorageException(file + " is not an OLE2 compound file", e);
		}
	}

	/**
	 * Throws when the root storage holds no stream of that name.
	 */
	public StreamEntry getEntry(String name) throws IOException
	{
		// A directory entry of that name fails the cast with ClassCastException.
		return new StreamEntry((DocumentEntry) fileSystem.getRoot().getEntry(name));
	}

	public void close() throws IOException
	{
		// The field is null when open was never called or threw, so close then does nothing.
		if (fileSystem != null)
			fileSystem.close();
	}
}
