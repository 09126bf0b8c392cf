/*
 * Abstract base for records that hold only data and carry no child records.
 */
package com.lanrobex.office.powerpoint.binary.base;

public abstract class AtomRecord extends BaseRecord
{
}
