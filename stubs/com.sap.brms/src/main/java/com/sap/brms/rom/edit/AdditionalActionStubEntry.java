/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit): the additional action of a decision table. */
package com.sap.brms.rom.edit;

/**
 * The additional ("other") action of a decision table; it follows the actions in each column
 * block.
 */
public interface AdditionalActionStubEntry {

	/**
	 * @return the name shown in the header
	 */
	String getName();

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
}
