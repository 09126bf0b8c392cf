/*
 * Checked exception carrying a message and its cause; Storage.open throws it.
 */
package com.lanrobex.office.powerpoint.format.ppt.ole.stream;

/**
 * The file is not a storage that can be read.
 */
public class StorageException extends Exception
{
	public StorageException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
