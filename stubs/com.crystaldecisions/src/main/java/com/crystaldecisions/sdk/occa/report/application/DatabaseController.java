/*
 * Stand-in for the report SDK (report application server client): the report
 * document collects what its callers set - data sources, parameter values and section formats -
 * and exports it as PDF through Apache PDFBox. The report engine that reads .rpt templates and lays
 * them out cannot be had here, so a template contributes its name only.
 */
package com.crystaldecisions.sdk.occa.report.application;

import com.crystaldecisions.sdk.occa.report.lib.ReportSDKException;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Sets the data sources of the main report or of one subreport.
 */
public class DatabaseController {

	private final ReportClientDocument document;

	/** The subreport whose tables are set, or "" for the main report. */
	private final String subreportName;

	DatabaseController(ReportClientDocument document) {
		this(document, ReportClientDocument.MAIN_REPORT);
	}

	DatabaseController(ReportClientDocument document, String subreportName) {
		this.document = document;
		this.subreportName = subreportName;
	}

	/**
	 * Makes the objects the rows of a table; their bean properties are its columns. Setting a
	 * table again replaces its rows.
	 *
	 * @param data the rows
	 * @param rowType the class of the rows
	 * @param tableName the name of the table in the template
	 * @param newTableName the name the table gets; null keeps tableName
	 */
	public void setDataSource(Collection<?> data, Class<?> rowType, String tableName, String newTableName)
			throws ReportSDKException {
		document.checkOpen();
		String name = newTableName != null ? newTableName : tableName;
		if (data == null || rowType == null || name == null) {
			throw new ReportSDKException("A data source needs rows, their type and a table name"); //$NON-NLS-1$
		}
		for (Object row : data) {
			if (row != null && !rowType.isInstance(row)) {
				throw new ReportSDKException("Row " + row + " of table " + name + " is not a " + rowType.getName()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
		DataTable table = new DataTable(name, rowType, new ArrayList<Object>(data));
		if (subreportName.isEmpty()) {
			document.tables.put(name, table);
		} else {
			// A subreport's rows are shown in its detail section.
			document.sectionOf(subreportName).tables.put(name, table);
		}
	}
}
