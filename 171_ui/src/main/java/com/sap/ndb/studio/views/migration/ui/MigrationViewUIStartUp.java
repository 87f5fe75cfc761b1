/*
 * At workbench startup, schedules one UI-thread job that turns on the copy-as-calculation feature
 * in two plugins and installs a transformer for migrated view resources in the modeler editor.
 */
package com.sap.ndb.studio.views.migration.ui;

import com.sap.ndb.studio.bi.navigator.BINavigatorPlugin;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.view.migration.services.OneViewModelTransformsHelper;
import com.sap.ndb.studio.view.ui.ViewUIActivator;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.progress.WorkbenchJob;

public class MigrationViewUIStartUp implements IStartup {	
	
	/**
	 * Eclipse calls earlyStartup on a background thread, so the plugin settings are applied in a
	 * WorkbenchJob that runs on the UI thread.
	 */
	public void earlyStartup() {

		WorkbenchJob job = new WorkbenchJob("Configuring View Migration") {
			
			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
				
				// enable Copy As Calculation Feature
				BINavigatorPlugin.getDefault().setEnableCopyAsCalculationFeature(true);
				ViewUIActivator.getDefault().setEnableCopyAsCalculationFeature(true);
				
				// enable tranformer for migrated views
				ModelerEditorActivator.getDefault().setViewResourceTranformer(new OneViewModelTransformsHelper());
				
				return Status.OK_STATUS;
				
			}
			
		};
	
		// Runs once, after the UI thread becomes free.
		job.schedule();
	}

}
