package com.lanrobex.office.powerpoint.format.ppt.record.ole;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;
import org.apache.poi.util.LittleEndian;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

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
		if (getInstance() != 1)
			return body;
		int size = LittleEndian.getInt(body, 0);
		Inflater inflater = new Inflater();
		inflater.setInput(body, 4, body.length - 4);
		ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(size, 0));
		byte[] buffer = new byte[4096];
		try
		{
			while (!inflater.finished())
			{
				int n = inflater.inflate(buffer);
				if (n == 0 && (inflater.needsInput() || inflater.needsDictionary()))
					break;
				out.write(buffer, 0, n);
			}
		}
		catch (DataFormatException e)
		{
			throw new IllegalStateException("Compressed OLE object data is corrupt", e);
		}
		finally
		{
			inflater.end();
		}
		return out.toByteArray();
	}
}
