/*
 * Creates a new import or export manager bound to the given system URI on every call.
 */
package com.sap.ndb.studio.bi.models.importexport.manage;

import java.net.URI;

public class ImportExportServerManagerFactory {

	public static IImportServerManager getImportServerManager(URI systemURI) {
		return new ImportServerManager(systemURI);
	}

	public static IExportServerManager getExportServerManager(URI systemURI) {
		return new ExportServerManager(systemURI);
	}
}
