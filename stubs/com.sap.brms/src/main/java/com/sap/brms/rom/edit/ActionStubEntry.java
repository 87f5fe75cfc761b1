/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit): an action of a decision table. */
package com.sap.brms.rom.edit;

/**
 * An action (column) of a decision table and its cells. With a horizontal condition the action
 * has one column per horizontal value; without one the horizontal index is -1.
 */
public interface ActionStubEntry {

	/**
	 * @return the name shown in the header
	 */
	String getName();

	/**
	 * @return the type of the value the action sets
	 */
	String getType();

	/**
	 * @return the decision table entry
	 */
	Object getParent();

	/**
	 * @return the alias the action sets
	 * @throws RuleEditorException if the alias is not in the vocabulary
	 */
	IAliasHolder getAliasForActionStub() throws RuleEditorException;

	/**
	 * @return the number of rows
	 * @throws RuleEditorException if the layout cannot be read
	 */
	int getCellEntriesCount() throws RuleEditorException;

	/**
	 * @param hIndex the horizontal value, -1 without a horizontal condition
	 * @param row the row
	 * @return the cell
	 * @throws RuleEditorException if there is no such cell
	 */
	CellEntry getCellEntry(int hIndex, int row) throws RuleEditorException;

	/**
	 * @param hIndex the horizontal value, -1 without a horizontal condition
	 * @return the width of the column
	 */
	int getWidth(int hIndex);

	/**
	 * @param hIndex the horizontal value, -1 without a horizontal condition
	 * @param width the width of the column
	 * @throws RuleEditorException if the layout cannot be changed
	 */
	void setWidth(int hIndex, int width) throws RuleEditorException;

	/**
	 * Commits the changes of the action to its decision table.
	 *
	 * @throws RuleEditorException if the action is not valid
	 */
	void save() throws RuleEditorException;
}
