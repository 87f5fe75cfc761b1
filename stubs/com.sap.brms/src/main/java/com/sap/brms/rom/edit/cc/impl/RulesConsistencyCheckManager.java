/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.cc.impl): the consistency check of decision tables. */
package com.sap.brms.rom.edit.cc.impl;

import com.sap.brms.rom.edit.ActionStubEntry;
import com.sap.brms.rom.edit.ConditionStubEntry;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.Message;
import com.sap.brms.rom.edit.MessageType;
import com.sap.brms.rom.edit.RuleEditorException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Checks that a decision table is consistent: it has conditions and actions, every condition and
 * action refers to an alias of the vocabulary, no condition cell is empty, no two rows (and no two
 * horizontal values) are the same.
 */
public class RulesConsistencyCheckManager {

	/**
	 * @param table the decision table
	 * @return the problems found, empty if there is none; all are errors
	 */
	public List<Message> checkConsistencyForDT(DecisionTableEntry table) {
		List<Message> messages = new ArrayList<Message>();
		if (table == null) {
			messages.add(new Message("There is no decision table", MessageType.ERROR)); //$NON-NLS-1$
			return messages;
		}
		int conditions = table.getVConditionStubEntriesCount();
		int actions = table.getActionStubEntriesCount();
		if (conditions == 0 && !table.hasHConditionStubEntry()) {
			messages.add(new Message("The decision table has no condition", MessageType.ERROR)); //$NON-NLS-1$
		}
		if (actions == 0) {
			messages.add(new Message("The decision table has no action", MessageType.ERROR)); //$NON-NLS-1$
		}
		try {
			List<ConditionStubEntry> vertical = new ArrayList<ConditionStubEntry>();
			for (int i = 0; i < conditions; i++) {
				ConditionStubEntry condition = table.getVConditionStubEntryAt(i);
				vertical.add(condition);
				checkAlias(condition, messages);
			}
			ConditionStubEntry horizontal = table.getHConditionStubEntry();
			int blocks = 1;
			if (horizontal != null) {
				checkAlias(horizontal, messages);
				blocks = horizontal.getCellEntriesCount();
				Map<String, Integer> seen = new HashMap<String, Integer>();
				for (int b = 0; b < blocks; b++) {
					String value = horizontal.getCellEntry(b).getValue();
					if (value.trim().length() == 0) {
						messages.add(new Message("A value of the condition '" + horizontal.getName() + "' is empty", MessageType.ERROR)); //$NON-NLS-1$ //$NON-NLS-2$
					} else if (seen.put(value, Integer.valueOf(b)) != null) {
						messages.add(new Message("The condition '" + horizontal.getName() + "' has the value " + value //$NON-NLS-1$ //$NON-NLS-2$
								+ " twice", MessageType.ERROR)); //$NON-NLS-1$
					}
				}
			}
			int rows = actions > 0 ? table.getActionStubEntryAt(0).getCellEntriesCount()
					: conditions > 0 ? vertical.get(0).getCellEntriesCount() : 0;
			Map<String, Integer> rowKeys = new HashMap<String, Integer>();
			for (int row = 0; row < rows; row++) {
				StringBuilder key = new StringBuilder();
				for (ConditionStubEntry condition : vertical) {
					String value = condition.getCellEntry(row).getValue();
					if (value.trim().length() == 0) {
						messages.add(new Message("The condition '" + condition.getName() + "' is empty in row " + (row + 1), //$NON-NLS-1$ //$NON-NLS-2$
								MessageType.ERROR));
					}
					key.append(value).append('\u0000');
				}
				Integer earlier = rowKeys.put(key.toString(), Integer.valueOf(row));
				if (earlier != null && !vertical.isEmpty()) {
					messages.add(new Message("Rows " + (earlier.intValue() + 1) + " and " + (row + 1) //$NON-NLS-1$ //$NON-NLS-2$
							+ " have the same conditions", MessageType.ERROR)); //$NON-NLS-1$
				}
			}
			for (int a = 0; a < actions; a++) {
				checkAlias(table.getActionStubEntryAt(a), messages);
			}
		} catch (RuleEditorException e) {
			messages.add(new Message(e.getMessage(), MessageType.ERROR));
		}
		return messages;
	}

	private static void checkAlias(ConditionStubEntry condition, List<Message> messages) {
		try {
			condition.getAliasForConditionStub();
		} catch (RuleEditorException e) {
			messages.add(new Message(e.getMessage(), MessageType.ERROR));
		}
	}

	private static void checkAlias(ActionStubEntry action, List<Message> messages) {
		try {
			action.getAliasForActionStub();
		} catch (RuleEditorException e) {
			messages.add(new Message(e.getMessage(), MessageType.ERROR));
		}
	}
}
