/*
 * Refreshes the Catalog view around the selected connection resource. prepare stores the first
 * selected element if it is a connection resource. execute then moves from a catalog object that
 * is not a schema to its parent, invalidates the plugin caches for that resource's database URL
 * and refreshes the resource in the viewers.
 */
package com.sap.ndb.studio.catalog.command.handlers;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ISchemaSDB;

import java.sql.SQLException;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * An handler for refreshing items in the Catalog view.
 */
public class CatalogRefresh extends AbstractHandler {
	
	// [PUBLIC METHODS]
	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		prepare(event);
		if ( m_connectionResource == null){ return null;}
		
		// With no registered viewers there is nothing to refresh, so the caches are left untouched
		// too.
		if ( CatalogUIPlugin.getViewers().isEmpty()){ return null;}
		
		if ( m_connectionResource instanceof ICatalogObject){
			if ( !(m_connectionResource instanceof ISchemaSDB)) {
				// Moves up only one level: a non-schema catalog object is replaced by its parent
				// before the refresh.
				m_connectionResource = m_connectionResource.getParent();
			}
		}
		try {
			String dbURL = m_connectionResource.getConnection().getMetaData().getURL();
			CatalogUIPlugin.invalidateCaches(dbURL);
		} catch (SQLException e) {
			// A failure to read the URL is logged, and the refresh still goes ahead.
			CatalogUIPlugin.error("Cache could not be invalidated", e);
		}
		CatalogUIPlugin.refresh(m_connectionResource);
		return null;
	}
	
	
	// [PRIVATE METHODS]
	/**
	 * Prepares the command for execution
	 * 
	 * @param event
	 * 			current event
	 */
	private void prepare(ExecutionEvent event) {
		// Reset first, so a selection that does not match leaves no element behind from an earlier
		// run.
		this.m_connectionResource = null;
		
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if ( selection instanceof IStructuredSelection ) {
			Object first = ((IStructuredSelection)selection).getFirstElement();
			if ( first instanceof IConnectionResource) {
				this.m_connectionResource = (IConnectionResource)first;
			}
		}
	}
	
	/** Current selected element */
	private IConnectionResource m_connectionResource;
}
