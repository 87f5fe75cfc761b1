/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.exim): reads decision tables from sheets. */
package com.sap.brms.rom.edit.exim;

import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.IStatus;
import com.sap.brms.rom.edit.RuleEditorException;

import java.io.InputStream;
import java.util.List;

/**
 * Reads the rows of a decision table from a spreadsheet written by the export.
 */
public interface IDTImportHandler {

	/**
	 * Reads the rows of a sheet into the decision table. Cells with invalid values are left empty
	 * (actions) or their rows skipped (conditions) and listed.
	 *
	 * @param table the decision table
	 * @param in the workbook
	 * @param append true to add the rows after the existing ones, false to replace them
	 * @param sheetNumber the sheet to read, 1 for the first
	 * @throws DTImportException if the sheet does not fit the table or has duplicate rows; the
	 *             table is then unchanged
	 * @throws RuleEditorException if the table can not be changed
	 */
	void importData(DecisionTableEntry table, InputStream in, boolean append, int sheetNumber)
			throws DTImportException, RuleEditorException;

	/**
	 * @return true if the last import met invalid cell values
	 */
	boolean excelHasAnyInvalidValues();

	/**
	 * @return one status per invalid or duplicate cell of the last import
	 */
	List<IStatus> getIStatusListOfInvalidCells();

	/**
	 * @return the references (e.g. "C7") of the invalid cells of the last import
	 */
	String[] getInvalidCellsInfo();

	/**
	 * Undoes the last import.
	 *
	 * @param invalidCells the invalid cells that made the user abort
	 * @throws DTImportException if there is no import to undo
	 */
	void abortImport(String[] invalidCells) throws DTImportException;
}
