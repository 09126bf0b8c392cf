/*
 * An interface of one method, passed to every EscherRecord read call.
 */
package com.lanrobex.office.escher.format.records;

/**
 * Creates the record for the header at an offset; the caller then reads it.
 */
public interface RecordFactory
{
	EscherRecord createRecord(byte[] data, int offset);
}
