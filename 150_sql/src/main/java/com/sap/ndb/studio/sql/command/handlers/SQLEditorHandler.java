/*
 * Opens the SQL editor for the first element of a structured selection. A connection resource is
 * taken from the element directly or from a connection resource provider, and it is handed to
 * SQLEditorAction. Separately, when the element is an ISAPSystem that adapts to JDBC connection
 * properties, its cached tenant catalogs are searched, and the editor is opened on the first one
 * whose name equals the default catalog name.
 */
package com.sap.ndb.studio.sql.command.handlers;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.IConnectionResourceProvider;
import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.sql.action.SQLEditorAction;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * This handler opens the SQL Editor for the selected element.
 */

public class SQLEditorHandler extends AbstractHandler {

	public Object execute(final ExecutionEvent event) throws ExecutionException {
		ISelection sel = HandlerUtil.getCurrentSelection(event);

		if (sel instanceof IStructuredSelection) {
			IStructuredSelection iss = (IStructuredSelection) sel;
			// Only the first element counts; any other selected elements are ignored.
			Object firstElement = iss.getFirstElement();

			IConnectionResource connR = null;

			if (firstElement instanceof IConnectionResource) {
				connR = (IConnectionResource) firstElement;

			} else if (firstElement instanceof IConnectionResourceProvider) {
				IConnectionResourceProvider irp = (IConnectionResourceProvider) firstElement;
				connR = irp.getConnectionResource();
			}

			// A provider that returns null leaves nothing to open by this path.
			if (connR != null) {
				SQLEditorAction sqlEditor = new SQLEditorAction();
				sqlEditor.run(connR);
			}

			if(firstElement instanceof ISAPSystem){
				IJDBCConnectionProps iJDProps = (IJDBCConnectionProps) ((ISAPSystem)firstElement).getAdapter(IJDBCConnectionProps.class);
				
				// A system that does not adapt to IJDBCConnectionProps returns before any catalogs
				// are read.
				if(iJDProps == null) {
					return null;
				}
				
				ICatalog[] schemas = CatalogUIPlugin.getCachedTenantsCatalogs((ISAPSystem) firstElement);
				for(int i=0; i<schemas.length; i++){
					
					// The search returns after the first match; if no catalog name matches,
					// nothing opens.
					if(schemas[i].getName().equals(Resources.Catalog_Default_XTND)){
						SQLEditorAction sqlEditor = new SQLEditorAction();
						sqlEditor.run(schemas[i]);
						return null;
					}
				}
			}
		}
		return null;
	}
}
