/*
 * Opens a log file by running a command by its id, passing the file name, the multi-database
 * schema flag string and the database name as named parameters with the selection, and returns the
 * resulting status.
 */
package com.sap.ndb.studio.backup.editors.pages.overview;

import com.sap.ndb.studio.ui.misc.CommandUtil;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.ISelection;

public class OpenLogFileCommand {
	
	public IStatus executeOpenCommand(String fileName, String databaseName, String useMultiDBSchemaString, ISelection selection){
		String[] parameters = { "com.sap.ndb.studio.admin.traceFileName", "com.sap.ndb.studio.admin.usemultidbschema", "com.sap.ndb.studio.admin.dbname" };
		// Values pair by position with the names above, so this order differs from the method's
		// argument order.
		Object[] values = { fileName, useMultiDBSchemaString, databaseName };
		IStatus status = CommandUtil.execute("com.sap.ndb.studio.admin.openlogfile", parameters, values, selection);
		return status;
	}

}
