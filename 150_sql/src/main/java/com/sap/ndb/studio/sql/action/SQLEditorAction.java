package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.sql.jobs.SQLEditorActionJob;

import org.eclipse.ui.PlatformUI;

/**
 * The Action opening the SQL editor for the selected resource
 * 
 * 
 */
public class SQLEditorAction extends CatalogObjectAction {

	public static final String ID_SELECT_ACTION = "com.sap.ndb.studio.sql.action.SQLEditorSelectAction"; //$NON-NLS-1$

	public static final String ID_INSERT_ACTION = "com.sap.ndb.studio.sql.action.SQLEditorInsertAction"; //$NON-NLS-1$

	/**
	 * Creates an instance of SQLEditorAction initializing all the required
	 * attributes
	 */
	public SQLEditorAction() {
		super(Resources.SQL_Editor_XMIT, Images.IMAGES_OBJ16.SQL
				.imageDescriptor());
	}

	@Override
	public void run(IConnectionResource resource) {
		// A null resource does nothing.
		if (resource != null) {
			// The editor is opened by a background job. setUser(true) marks it as user-initiated,
			// so the workbench shows its progress.
			SQLEditorActionJob actionJob = new SQLEditorActionJob(
					Resources.OPENING_EDITOR_xfld, resource, PlatformUI
							.getWorkbench().getActiveWorkbenchWindow()
							.getActivePage(), this);
			actionJob.setUser(true);
			actionJob.schedule();
		}
	}
}
