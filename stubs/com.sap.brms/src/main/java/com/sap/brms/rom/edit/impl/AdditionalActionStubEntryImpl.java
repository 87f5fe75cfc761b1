/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.impl): the additional action of a decision table. */
package com.sap.brms.rom.edit.impl;

import com.sap.brms.rom.edit.AdditionalActionStubEntry;
import com.sap.ndb.rules.decision.table.ActionStub;

/**
 * The additional action: the last action of every column block.
 */
class AdditionalActionStubEntryImpl extends ActionStubEntryImpl implements AdditionalActionStubEntry {

	AdditionalActionStubEntryImpl(DecisionTableEntryImpl table, ActionStub stub) {
		super(table, stub);
	}
}
