package com.sap.ndb.studio.bi.analyticprivilege.dialogs;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.editors.IPrivilegeContext;
import com.sap.ndb.studio.bi.analyticprivilege.util.Util;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.modeler.base.dialogs.VariableHierarchyValueHelpDialog;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;

import java.net.URI;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.widgets.Shell;

/**
 * The PrivilegeDefaultHierarchyValueHelpDialog class describes the behavior for the Default Member Controls - Hierarchy Dialog 
 * for level and parent-child hierarchies.
 *
 */
public class PrivilegeDefaultHierarchyValueHelpDialog extends
VariableHierarchyValueHelpDialog {

	private IPrivilegeContext context;
	private ExecuteQueryJob executeQueryJob;
	private String modelObjectUri;
	private String hierarchyName;
	private ColumnView view;
	private boolean isParentChild;
	
	protected PrivilegeDefaultHierarchyValueHelpDialog(IShellProvider parent) {
		super(parent);
	}
	
	/**
	 * @param parent
	 * @param context
	 * @param hierarchyName
	 */
	public PrivilegeDefaultHierarchyValueHelpDialog(Shell parent,
			IPrivilegeContext context, boolean isParentChild, String modelObjectUri, 
			String hierarchyName, ColumnView view) {
		// context must be non-null; its connection is taken here before any field is set.
		super(parent, context.getConnection(), null);
		this.context = context;
		this.modelObjectUri = modelObjectUri;
		this.hierarchyName = hierarchyName;
		this.view = view;
		this.isParentChild = isParentChild;
	}
	

	@Override
	protected boolean isResizable() {
		return true;
	}
	
	/**
	 * Returns the background Job that executes the hierarchy query
	 * 
	 * @return execute query job
	 */
	public Job getExecuteQueryJob() {
		// Created once, so the listener is added only once and the tree viewer refreshes after
		// every run of the same job.
		if (executeQueryJob == null) {
			executeQueryJob = new ExecuteQueryJob();
			executeQueryJob.addJobChangeListener(new JobChangeAdapter() {
				@Override
				public void done(IJobChangeEvent event) {
					// Fires after every run, including one where the URI could not be parsed.
					updateTreeViewer();
				}
			});
		}
		return executeQueryJob;
	}

	private class ExecuteQueryJob extends Job {

		public ExecuteQueryJob() {
			super("Fetching Data");
		}

		protected IStatus run(IProgressMonitor monitor) {

			// compose the hierarchy view name
			String hierarchyViewName = null;
			/*
			 * The Hierarchy view for CV differs based on the Engine:
			 * OLAP: _SYS_BIC.pck/CV-name/hier-name/hier/hier-name AND 
			 * RTAB: _SYS_BIC.pck/CV-name/hier/hier-name
			 * */
			
			try {
				String objectName = URIToolKit
						.getObjectNameFromURIString(modelObjectUri);
				String packageName = URIToolKit
						.getPackageNameFromURI(URI.create(modelObjectUri));
				
				String hierarchyContainerColumnView;
				//Hierarchy view for AV and CV with RTAB Engine
				hierarchyContainerColumnView = objectName;
				// Default form for analytic views and RTAB calculation views. Example: package p,
				// view V, hierarchy H gives "_SYS_BIC"."p/V/hier/H".
				hierarchyViewName =  "\"_SYS_BIC\".\""
						+ packageName + "/" + hierarchyContainerColumnView + "/hier/"
						+ hierarchyName + "\"";
				//Hierarchy view for CV with OLAP Engine
				if (view.getExecutionHints().getEngine()
						.equals(ColumnEngine.OLAP)) {
					hierarchyViewName = "\"_SYS_BIC\".\"" + packageName + "/"
							+ hierarchyContainerColumnView + "/" + hierarchyName + "/hier/" + hierarchyName + "\"";
				}
				//Hierarchy view for CV and Star-Join with CALC Engine
				if (view.getExecutionHints().getEngine()
						.equals(ColumnEngine.CALC) && (Util.isStarJoin(view) ||
								view.getDataCategory().equals(DataCategory.CUBE))) {
					hierarchyViewName = "\"_SYS_BIC\".\"" + packageName + "/"
							+ hierarchyContainerColumnView + "/" + hierarchyName + "/hier/" + hierarchyName + "\"";
				}
				// Only reached when the URI parses; otherwise no query is built.
				createHierarchyQueryAndTreeInput(hierarchyViewName,objectName,packageName,isParentChild);
			} catch (InvalidURIException e) {
				AnalyticPrivilegePlugin.getLogger().log(e.getMessage(),e);
			}
			
			
			// Status is OK even after an InvalidURIException; that error is only logged.
			done(Status.OK_STATUS);
			return Status.OK_STATUS;
		}
	}
	
}
