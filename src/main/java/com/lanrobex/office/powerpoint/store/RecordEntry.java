/*
 * Pairs a BaseRecord with its RecordKind under the entry's key; both stay null until their setters
 * run.
 */
package com.lanrobex.office.powerpoint.store;

import com.lanrobex.office.powerpoint.binary.base.BaseRecord;
import com.lanrobex.office.powerpoint.persist.RecordKind;

/**
 * A record of a binary document and the kind of record it is.
 */
public class RecordEntry extends Part {

	private BaseRecord record;

	private RecordKind kind;

	public RecordEntry(ColorKey key) {
		super(key);
	}

	public BaseRecord getRecord() {
		return record;
	}

	public void setRecord(BaseRecord record) {
		this.record = record;
	}

	public void setKind(RecordKind kind) {
		this.kind = kind;
	}
}
