/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.impl): the factory of rule editor entries. */
package com.sap.brms.rom.edit.impl;

import com.sap.ndb.rules.decision.table.ActionStub;
import com.sap.ndb.rules.decision.table.ConditionStub;

/**
 * Makes the entries of a decision table over its stubs.
 */
public class DefaultRuleEditorFactory {

	ConditionStubEntryImpl createConditionStubEntry(DecisionTableEntryImpl table, ConditionStub stub) {
		return TableGrid.isAdditional(stub) ? new AdditionalConditionStubEntryImpl(table, stub)
				: new ConditionStubEntryImpl(table, stub);
	}

	ActionStubEntryImpl createActionStubEntry(DecisionTableEntryImpl table, ActionStub stub) {
		return TableGrid.isAdditional(stub) ? new AdditionalActionStubEntryImpl(table, stub)
				: new ActionStubEntryImpl(table, stub);
	}
}
