/*
 * Opens the database catalog editor for a table or view of the system that a project is connected
 * to. Both public wrappers pass a fixed object kind to navigate. navigate walks from the project
 * to its HANA project adapter, then to its destination, then to the system adapter, and returns
 * quietly when any link is null or the system is not open. Any exception raised on the way is
 * logged, not rethrown.
 */
package com.sap.ndb.studio.cds.editor.ui.editor.navigation;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.cds.editor.ui.Activator;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import org.eclipse.core.resources.IProject;

public class CatalogTableNavigationUtil {


	public void navigateToTable(IProject project, String schemaName, String tableName) {
		navigate(project, schemaName, tableName, "TABLE");
	}

	public void navigateToView(IProject project, String schemaName, String viewName) {
		navigate(project, schemaName, viewName, "VIEW");
	}


	/**
	 * The type argument is passed unchanged to the table editor; the wrappers supply "TABLE" or
	 * "VIEW".
	 */
	public void navigate(IProject project, String schemaName, String tableName, String type) {

		if (project == null) return;

		try {
			IHanaProject hp = (IHanaProject) project.getAdapter(IHanaProject.class);
			if (hp == null) return;

			IDestination destination = hp.getDestination();
			if (destination == null) return;

			ISAPSystem sapSystem = (ISAPSystem) destination.getAdapter(ISAPSystem.class);
			if (sapSystem == null) return;

			if (!sapSystem.isOpen()) return;

			ICatalog[] catalogs = CatalogUIPlugin.getCachedTenantsCatalogs(sapSystem);

			// Only the first cached tenant catalog is used; an empty array throws here, and the
			// catch below logs it.
			SQLStudioUIPlugin.openTableEditor(catalogs[0], schemaName, tableName, type);

		} catch (Exception e) {
			Activator.log(e);
		}
	}

}
