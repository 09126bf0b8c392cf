/*
 * Sets options and type at construction, so getType and isContainer answer before read.
 */
package com.lanrobex.office.escher.format.records;

/**
 * A record of a type no class is written for; its body is kept unread.
 */
public class UnknownRecord extends RawRecord
{
	public UnknownRecord(short options, short recordId)
	{
		setOptions(options);
		setRecordType(recordId);
	}
}
