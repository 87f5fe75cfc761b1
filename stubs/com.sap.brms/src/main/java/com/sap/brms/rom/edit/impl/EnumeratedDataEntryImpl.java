/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.impl): one value of a value list. */
package com.sap.brms.rom.edit.impl;

import com.sap.brms.rom.edit.EnumeratedDataEntry;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.alias.EnumeratedData;
import com.sap.ndb.rules.alias.StaticValueAlias;

/**
 * A value of a data type's value list: the static value alias that names it.
 */
class EnumeratedDataEntryImpl implements EnumeratedDataEntry {

	private final EnumeratedData data;

	EnumeratedDataEntryImpl(EnumeratedData data) {
		this.data = data;
	}

	@Override
	public BaseAlias getAlias() {
		return data.getStaticalias();
	}

	@Override
	public String getValue() {
		StaticValueAlias alias = data.getStaticalias();
		return alias != null ? alias.getValue() : null;
	}

	@Override
	public boolean isStatic() {
		StaticValueAlias alias = data.getStaticalias();
		return alias != null && alias.getValue() != null;
	}

	@Override
	public String toString() {
		return getValue();
	}
}
