/*
 * Record with a header and no decoded body.
 */
package com.lanrobex.office.powerpoint.records.atoms;

import com.lanrobex.office.powerpoint.binary.base.AtomRecord;

public class EmptyRecord extends AtomRecord
{	
	public EmptyRecord(byte []data, int offset, int index) 
	{
		// Only the 8-byte header is read, and no body bytes are touched.
		readHeader(data, offset);
	}
}
