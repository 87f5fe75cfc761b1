/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit): a decision table. */
package com.sap.brms.rom.edit;

import com.sap.brms.rom.edit.impl.IVocabulary;

import java.util.List;

/**
 * A decision table: its vertical conditions, its optional horizontal condition, its actions and
 * the optional additional condition and action, over the vocabulary that names their aliases.
 */
public interface DecisionTableEntry {

	/**
	 * @return the name of the decision table
	 */
	String getName();

	/**
	 * @return the unique id of the decision table
	 */
	String getGuid();

	/**
	 * @return the vocabulary of the decision table
	 */
	IVocabulary getVocabulary();

	/**
	 * @return the number of vertical conditions
	 */
	int getVConditionStubEntriesCount();

	/**
	 * @param index the position among the vertical conditions
	 * @return the vertical condition
	 * @throws RuleEditorException if there is no such condition
	 */
	ConditionStubEntry getVConditionStubEntryAt(int index) throws RuleEditorException;

	/**
	 * @return true if the decision table has a horizontal condition
	 */
	boolean hasHConditionStubEntry();

	/**
	 * @return the horizontal condition, or null
	 * @throws RuleEditorException if the layout cannot be read
	 */
	ConditionStubEntry getHConditionStubEntry() throws RuleEditorException;

	/**
	 * @return the number of actions
	 */
	int getActionStubEntriesCount();

	/**
	 * @param index the position among the actions
	 * @return the action
	 * @throws RuleEditorException if there is no such action
	 */
	ActionStubEntry getActionStubEntryAt(int index) throws RuleEditorException;

	/**
	 * @return true if the decision table has an additional condition
	 */
	boolean hasAdditionalConditionStubEntry();

	/**
	 * @return the additional condition, or null
	 * @throws RuleEditorException if the layout cannot be read
	 */
	AdditionalConditionStubEntry getAdditionalConditionStubEntry() throws RuleEditorException;

	/**
	 * @return true if the decision table has an additional action
	 */
	boolean hasAdditionalActionStubEntry();

	/**
	 * @return the additional action, or null
	 * @throws RuleEditorException if the layout cannot be read
	 */
	AdditionalActionStubEntry getAdditionalActionStubEntry() throws RuleEditorException;

	/**
	 * Deletes a condition with its cells: -1 the horizontal condition, the number of vertical
	 * conditions the additional condition, else that vertical condition.
	 *
	 * @param index the condition
	 * @throws RuleEditorException if there is no such condition
	 */
	void deleteConditionStubEntry(int index) throws RuleEditorException;

	/**
	 * Deletes an action with its cells: the number of actions the additional action, else that
	 * action.
	 *
	 * @param index the action
	 * @throws RuleEditorException if there is no such action
	 */
	void deleteActionStubEntry(int index) throws RuleEditorException;

	/**
	 * Lays the decision table out again: the given horizontal condition (null for none), the
	 * given vertical conditions and the given actions in their order. The cells keep their
	 * values.
	 *
	 * @param hCondition the horizontal condition, or null
	 * @param vConditions the vertical conditions in their new order
	 * @param actions the actions in their new order
	 * @throws RuleEditorException if the conditions or actions are not those of the table
	 */
	void reaarangeDecisionTable(ConditionStubEntry hCondition, List<ConditionStubEntry> vConditions,
			List<ActionStubEntry> actions) throws RuleEditorException;

	/**
	 * @return an entry over a copy of the decision table, with the same vocabulary
	 */
	DecisionTableEntry clone();

	/**
	 * Replaces the conditions, actions and layout of this decision table with those of the given
	 * one.
	 *
	 * @param other the decision table to take over
	 */
	void merge(DecisionTableEntry other);

	/**
	 * Commits the changes of the decision table.
	 *
	 * @throws RuleEditorException if the decision table is not consistent
	 */
	void save() throws RuleEditorException;
}
