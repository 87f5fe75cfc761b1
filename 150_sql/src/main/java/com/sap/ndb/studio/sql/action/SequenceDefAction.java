package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.sql.jobs.SequenceDefActionJob;

import org.eclipse.ui.PlatformUI;

/**
 * The Action launching the editor for alter, create sequence script object.
 * Note: input object is sequence catalog node.
 * 
 * 
 */
public class SequenceDefAction extends CatalogObjectAction {

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.catalog.CatalogObjectAction#run(com.sap.ndb.studio.catalog.IConnectionResource)
	 */
	@Override
	public void run(IConnectionResource resource) {
		// A null resource does nothing. Otherwise the definition editor is opened by a user job.
		if (resource != null) {
			SequenceDefActionJob actionJob = new SequenceDefActionJob(Resources.OPEN_DEFINITION_ymsg,
					                                    resource,
					                                    PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage());
			actionJob.setUser(true);
			actionJob.schedule();
		}
	}
}
