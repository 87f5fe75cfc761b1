/*
 * A data-explorer group with the job-progress viewer ID that holds a system reference set by
 * callers and adds no toolbar items of its own.
 */
package com.sap.ndb.studio.admin.performance.jobprogress;

import com.sap.ndb.studio.dataexplorer.DataExplorerGroup;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;

public class JobProgressGroup extends DataExplorerGroup {

	private static final String VIEWER_ID = "com.sap.ndb.studio.admin.jobprogress"; //$NON-NLS-1$

	private ISAPSystem sapSystem;

	public JobProgressGroup(Composite parent, int style) {
		super(parent, style, VIEWER_ID, null);
	}

	public ISAPSystem getSapSystem() {
		return sapSystem;
	}

	public void setSapSystem(ISAPSystem sapSystem) {
		this.sapSystem = sapSystem;
	}

	@Override
	protected void createCustomToolItems(ToolBar toolBar) {
	}

}
