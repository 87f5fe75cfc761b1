/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.impl): the additional condition of a decision table. */
package com.sap.brms.rom.edit.impl;

import com.sap.brms.rom.edit.AdditionalConditionCellEntry;
import com.sap.brms.rom.edit.AdditionalConditionStubEntry;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.ndb.rules.decision.table.ConditionStub;

/**
 * The additional condition: the innermost vertical level, after the regular conditions.
 */
class AdditionalConditionStubEntryImpl extends ConditionStubEntryImpl implements AdditionalConditionStubEntry {

	AdditionalConditionStubEntryImpl(DecisionTableEntryImpl table, ConditionStub stub) {
		super(table, stub);
	}

	@Override
	public AdditionalConditionCellEntry getCellEntry(int row) throws RuleEditorException {
		checkIndex(row);
		return new ConditionCellEntryImpl(this, row);
	}
}
