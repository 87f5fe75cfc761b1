/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.exim): hands out import and export handlers. */
package com.sap.brms.rom.edit.exim;

import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.impl.ExcelImportHandler;

/**
 * Hands out the handlers that move decision tables to and from Excel workbooks (.xlsx, written
 * and read with Apache POI).
 */
public final class ImportExportFactory {

	private static final ImportExportFactory INSTANCE = new ImportExportFactory();

	private ImportExportFactory() {
	}

	/**
	 * @return the factory
	 */
	public static ImportExportFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * @return a new export handler
	 * @throws RuleEditorException if Apache POI is not available
	 */
	public IDTExportHandler getExportHandler() throws RuleEditorException {
		checkPoi();
		return new ExcelExportHandler();
	}

	/**
	 * @return a new import handler
	 * @throws RuleEditorException if Apache POI is not available
	 */
	public IDTImportHandler getImportHandler() throws RuleEditorException {
		checkPoi();
		return new ExcelImportHandler();
	}

	private static void checkPoi() throws RuleEditorException {
		try {
			Class.forName("org.apache.poi.xssf.usermodel.XSSFWorkbook", false, ImportExportFactory.class.getClassLoader()); //$NON-NLS-1$
		} catch (ClassNotFoundException | LinkageError e) {
			throw new RuleEditorException(e, "Excel support (Apache POI) is not available"); //$NON-NLS-1$
		}
	}
}
