/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit): a condition of a decision table. */
package com.sap.brms.rom.edit;

/**
 * A condition (column or, when horizontal, header row) of a decision table and its cells. The
 * cells of a vertical condition are addressed by table row, those of the horizontal condition by
 * column block.
 */
public interface ConditionStubEntry {

	/**
	 * @return the name shown in the header
	 */
	String getName();

	/**
	 * @return the type of the values the condition compares
	 */
	String getType();

	/**
	 * @return the decision table entry
	 */
	Object getParent();

	/**
	 * @return the alias the condition tests
	 * @throws RuleEditorException if the alias is not in the vocabulary
	 */
	IAliasHolder getAliasForConditionStub() throws RuleEditorException;

	/**
	 * @return the operands of the tested expression
	 * @throws RuleEditorException if the condition cannot be read
	 */
	ExpressionEntry[] getExpressionEntries() throws RuleEditorException;

	/**
	 * @return the number of rows (vertical) or column blocks (horizontal)
	 * @throws RuleEditorException if the layout cannot be read
	 */
	int getCellEntriesCount() throws RuleEditorException;

	/**
	 * @param index the row (vertical) or column block (horizontal)
	 * @return the cell covering it
	 * @throws RuleEditorException if there is no such cell
	 */
	CellEntry getCellEntry(int index) throws RuleEditorException;

	/**
	 * @return the width of the column
	 * @throws RuleEditorException if the layout cannot be read
	 */
	int getWidth() throws RuleEditorException;

	/**
	 * @param width the width of the column
	 * @throws RuleEditorException if the layout cannot be changed
	 */
	void setWidth(int width) throws RuleEditorException;

	/**
	 * @return true for the horizontal condition
	 * @throws RuleEditorException if the layout cannot be read
	 */
	boolean isHorizontal() throws RuleEditorException;

	/**
	 * Moves a cell with everything nested under it: 0 left, 1 right (horizontal), 2 up, 3 down
	 * (vertical), past its neighbour within the same parent cell.
	 *
	 * @param index the row or column block of the cell
	 * @param direction 0, 1, 2 or 3
	 * @throws RuleEditorException if the cell has no neighbour in that direction
	 */
	void moveCell(int index, int direction) throws RuleEditorException;

	/**
	 * Deletes a cell with the rows (or columns) it covers.
	 *
	 * @param index the row or column block of the cell
	 * @throws RuleEditorException if it is the only value of the condition
	 */
	void deleteCellEntry(int index) throws RuleEditorException;

	/**
	 * Adds a value before the cell, with a copy of everything nested under the cell.
	 *
	 * @param index the row or column block of the cell
	 * @param value the new value as text
	 * @throws RuleEditorException if the text is not a valid value
	 */
	void splitCell(int index, String value) throws RuleEditorException;

	/**
	 * Commits the changes of the condition to its decision table.
	 *
	 * @throws RuleEditorException if the condition is not valid
	 */
	void save() throws RuleEditorException;
}
