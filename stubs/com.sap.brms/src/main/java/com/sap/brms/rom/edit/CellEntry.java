/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit): one cell of a decision table. */
package com.sap.brms.rom.edit;

/**
 * A cell of a decision table: a condition value or an action value.
 */
public interface CellEntry {

	/**
	 * @return the value as text, null if the cell has no value
	 * @throws RuleEditorException if the cell cannot be read
	 */
	String getValue() throws RuleEditorException;

	/**
	 * Sets the value from text.
	 *
	 * @param value the text
	 * @throws RuleEditorException if the text is not a valid value for the cell
	 */
	void setValue(String value) throws RuleEditorException;

	/**
	 * Sets the value to an alias.
	 *
	 * @param value the alias
	 * @throws RuleEditorException if the alias does not fit the cell
	 */
	void setValue(IAliasHolder value) throws RuleEditorException;

	/**
	 * @return for a condition cell, the number of rows (or columns) it covers where it starts, and
	 *         minus the distance to its start elsewhere; 1 for an action cell
	 * @throws RuleEditorException if the cell cannot be read
	 */
	int getSpan() throws RuleEditorException;

	/**
	 * @return the stub entry the cell belongs to
	 */
	Object getParent();

	/**
	 * @return the aliases the cell can take, empty if it takes typed values
	 * @throws RuleEditorException if the vocabulary cannot be read
	 */
	IAliasHolder[] getDynamicChoices() throws RuleEditorException;

	/**
	 * @return true if the cell takes typed values, false if it takes one of the dynamic choices
	 * @throws RuleEditorException if the cell cannot be read
	 */
	boolean canTakeStaticValue() throws RuleEditorException;

	/**
	 * @return the operands of the value
	 * @throws RuleEditorException if the cell cannot be read
	 */
	ExpressionEntry[] getValueEntries() throws RuleEditorException;

	/**
	 * Sets the value to the default value of the cell's type.
	 *
	 * @throws RuleEditorException if the cell cannot be changed
	 */
	void setInitialValue() throws RuleEditorException;

	/**
	 * Commits the changes of the cell to its decision table.
	 *
	 * @throws RuleEditorException if the cell is not valid
	 */
	void save() throws RuleEditorException;
}
