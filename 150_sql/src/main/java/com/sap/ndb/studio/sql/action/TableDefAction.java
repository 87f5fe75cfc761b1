/*
 * Opens the table definition editor for a catalog node by scheduling a background job. It has two
 * entry points. run(IAction) uses the first selected resource and schedules a TableDefActionJob.
 * run(IConnectionResource) takes the resource directly and schedules a TableDefResourceJob. Both
 * jobs receive the active workbench page and this action, and are marked as user jobs.
 */
package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.sql.jobs.TableDefActionJob;
import com.sap.ndb.studio.sql.jobs.TableDefResourceJob;

import org.eclipse.jface.action.IAction;
import org.eclipse.ui.PlatformUI;

/**
 * The action launching the editor for alter, create table script object.
 * Note: input object is table or synonym catalog node.
 * 
 * 
 */
public class TableDefAction extends CatalogObjectAction {
	public static String NewTableDefAction    = "com.sap.ndb.studio.sql.action.NewTableDefAction";
	public static String ShowTableDefAction   = "com.sap.ndb.studio.sql.action.TableDefAction";
	public static String NewSynonymDefAction  = "com.sap.ndb.studio.sql.action.NewSynonymDefAction";
	public static String AddIndexAction       = "com.sap.ndb.studio.sql.action.AddIndexAction";


	/**
	 * Creates an instance of TableDefAction initializing all the required
	 * attributes
	 */
	public TableDefAction() {
		// Label and icon shared by both entry points.
		super(Resources.Catalog_Definition_XMIT,Images.IMAGES_OBJ16.TABLEDEF.imageDescriptor());
	}

	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run(org.eclipse.jface.action.IAction)
	 */
	@Override
	public void run(IAction action) {
		// Only the first selected resource is used; with no selection nothing is scheduled.
		IConnectionResource resource = getFirstSelectedResource();
		if (resource != null) {
			TableDefActionJob actionJob = new TableDefActionJob(Resources.OPEN_DEFINITION_ymsg,
					                                    resource,
					                                    PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(),
					                                    this);
			// Marked as a user-initiated job before being scheduled, so Eclipse shows its progress
			// to the user.
			actionJob.setUser(true);
			actionJob.schedule();
   		}
	}


	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.catalog.CatalogObjectAction#run(com.sap.ndb.studio.catalog.IConnectionResource)
	 */
	@Override
	public void run(IConnectionResource resource) {
		if (resource != null) {
			// The job type differs from run(IAction) even though the arguments are the same.
			TableDefResourceJob actionJob = new TableDefResourceJob(Resources.OPEN_DEFINITION_ymsg,
					                                    resource,
					                                    PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(),
					                                    this);
			actionJob.setUser(true);
			actionJob.schedule();
		}
	}
}
