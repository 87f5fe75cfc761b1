/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit): the additional condition of a decision table. */
package com.sap.brms.rom.edit;

/**
 * The additional ("otherwise") condition of a decision table; it follows the vertical
 * conditions.
 */
public interface AdditionalConditionStubEntry {

	/**
	 * @return the name shown in the header
	 */
	String getName();

	/**
	 * @return the number of rows
	 * @throws RuleEditorException if the layout cannot be read
	 */
	int getCellEntriesCount() throws RuleEditorException;

	/**
	 * @param row the row
	 * @return the cell covering it
	 * @throws RuleEditorException if there is no such cell
	 */
	AdditionalConditionCellEntry getCellEntry(int row) throws RuleEditorException;

	/**
	 * @return the width of the column
	 * @throws RuleEditorException if the layout cannot be read
	 */
	int getWidth() throws RuleEditorException;
}
