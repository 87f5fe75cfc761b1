/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.exim): writes decision tables to sheets. */
package com.sap.brms.rom.edit.exim;

import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.RuleEditorException;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a decision table to a spreadsheet.
 */
public interface IDTExportHandler {

	/**
	 * @param table the decision table
	 * @param out where the workbook goes; it is not closed
	 * @throws RuleEditorException if the table can not be read
	 * @throws IOException if the workbook can not be written
	 */
	void exportData(DecisionTableEntry table, OutputStream out) throws RuleEditorException, IOException;

	/**
	 * @return true if the last sheet written can be imported back
	 */
	boolean canImportData();
}
