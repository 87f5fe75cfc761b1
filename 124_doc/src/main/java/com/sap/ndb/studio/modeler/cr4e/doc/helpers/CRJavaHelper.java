package com.sap.ndb.studio.modeler.cr4e.doc.helpers;

import com.crystaldecisions.sdk.occa.report.application.DatabaseController;
import com.crystaldecisions.sdk.occa.report.application.ReportClientDocument;
import com.crystaldecisions.sdk.occa.report.lib.ReportSDKException;

import java.util.List;

/**
 * Hands the documentation models to the report template: each list of model objects becomes the
 * rows of a table of the report or of one of its subreports, the bean properties of the model
 * class being the table's columns.
 */
public final class CRJavaHelper {

	private CRJavaHelper() {
	}

	/**
	 * Sets the given objects as the rows of a table of the open report.
	 *
	 * @param reportClientDocument the open report
	 * @param dataSet the rows; every one is an instance of the named class
	 * @param className the fully qualified name of the model class
	 * @param tableName the name of the table in the template
	 * @param subreportName the subreport the table belongs to, or null or "" for the main report
	 * @throws ReportSDKException if the report is not open or rejects the rows
	 * @throws ClassNotFoundException if the model class cannot be loaded
	 */
	public static void passPOJO(ReportClientDocument reportClientDocument, List<?> dataSet, String className,
			String tableName, String subreportName) throws ReportSDKException, ClassNotFoundException {
		Class<?> rowType = Class.forName(className, false, CRJavaHelper.class.getClassLoader());
		DatabaseController databaseController;
		if (subreportName == null || subreportName.isEmpty()) {
			databaseController = reportClientDocument.getDatabaseController();
		} else {
			databaseController = reportClientDocument.getSubreportController().getSubreport(subreportName)
					.getDatabaseController();
		}
		databaseController.setDataSource(dataSet, rowType, tableName, tableName);
	}
}
