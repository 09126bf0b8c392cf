/*
 * Hands a record's bytes to the Escher record parser and keeps the first child of the parsed
 * result.
 */
package com.lanrobex.office.powerpoint.records.atoms;

import com.lanrobex.office.escher.format.records.DefaultRecordFactory;
import com.lanrobex.office.escher.format.records.EscherRecord;
import com.lanrobex.office.powerpoint.binary.base.ContainerRecord;

public class EmbeddedObject extends ContainerRecord
{
	private com.lanrobex.office.escher.format.records.ContainerRecord object;

	public EmbeddedObject(byte [] data, int offset, int length)
	{
		readHeader(data, offset);
		
		// Here length is the whole record including its header, and offset plus length must stay
		// within the array.
		if (length < 0 || offset < 0 || offset > data.length || length > data.length - offset)
			throw new IndexOutOfBoundsException("Record length exceeds available data");
		
		byte [] test_subject = new byte [length];
		
		// The copy starts at offset, header included, because createRecord parses from index 0 of
		// the copy.
		System.arraycopy(data, offset, test_subject, 0, length);
		
		DefaultRecordFactory f = new DefaultRecordFactory();
		EscherRecord e = f.createRecord(test_subject, 0);
				
		e.read(test_subject, 0, f);
		
		// The first child of the parsed Escher record is cast to the Escher ContainerRecord type.
		this.object = (com.lanrobex.office.escher.format.records.ContainerRecord)e.getChild(0);
	}

	public com.lanrobex.office.escher.format.records.ContainerRecord getObject() {
		return object;
	}
}
