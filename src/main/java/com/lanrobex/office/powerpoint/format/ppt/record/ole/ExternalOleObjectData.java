/*
 * Holds an embedded object's body bytes and returns them from getData, inflating them first when
 * the instance marks them compressed.
 */
package com.lanrobex.office.powerpoint.format.ppt.record.ole;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.zip.InflaterInputStream;

/**
 * The storage of an embedded OLE object. Instance 1 marks it compressed: the size of the object
 * followed by its zlib stream.
 */
public class ExternalOleObjectData extends AtomRecord
{
	private final byte[] body;
	private int persistId;

	public ExternalOleObjectData(byte[] data, int offset, int length)
	{
		readHeader(data, offset);
		body = new byte[getLength()];
		System.arraycopy(data, offset + 8, body, 0, body.length);
	}

	public void setPersistId(int persistId)
	{
		this.persistId = persistId;
	}

	public byte[] getData()
	{
		// Uncompressed data is returned as the stored array itself, so a caller's change alters
		// this record.
		if (getInstance() != 1)
			return body;
		try
		{
			// Skips the 4-byte size prefix and inflates the rest again on every call. A corrupt
			// stream surfaces as an IllegalStateException.
			return IOUtils.toByteArray(new InflaterInputStream(new ByteArrayInputStream(body, 4, body.length - 4)));
		}
		catch (IOException e)
		{
			throw new IllegalStateException("Compressed OLE object data is corrupt", e);
		}
	}
}
