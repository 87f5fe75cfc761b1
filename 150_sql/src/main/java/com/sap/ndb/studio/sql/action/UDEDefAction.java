/*
 * Opens the definition editor for a catalog node by scheduling a UDEDefActionJob, a user-initiated
 * job that receives the resource and the active workbench page.
 */
package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.sql.jobs.UDEDefActionJob;

import org.eclipse.ui.PlatformUI;

/**
 * The Action launching the definition editor for the selected catalog object.
 * 
 * 
 */
public class UDEDefAction extends  CatalogObjectAction {


	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.catalog.CatalogObjectAction#run(com.sap.ndb.studio.catalog.IConnectionResource)
	 */
	@Override
	public void run(IConnectionResource resource) {
		// A null resource schedules nothing.
		if (resource != null) {
			UDEDefActionJob actionJob = new UDEDefActionJob(Resources.OPEN_DEFINITION_ymsg,
					                                    resource,
					                                    PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage());
			actionJob.setUser(true);
			actionJob.schedule();
		}
	}

}
