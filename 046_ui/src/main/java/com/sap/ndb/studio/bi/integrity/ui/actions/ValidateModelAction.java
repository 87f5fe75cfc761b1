/*
 * Action that validates resources handed in by its caller: it opens the validation view by its ID
 * and schedules a ValidateJob over those resources.
 */
package com.sap.ndb.studio.bi.integrity.ui.actions;

import com.sap.ndb.studio.bi.integrity.ui.ValidateJob;
import com.sap.ndb.studio.bi.integrity.ui.ValidateSchedulingRule;
import com.sap.ndb.studio.bi.integrity.ui.ValidateUIRulesPlugin;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;

public class ValidateModelAction extends Action {

	private ArrayList<IResourceController> checkedObjects = new ArrayList<IResourceController>();

	private ValidateJob job;

	public void setCheckedObjects(ArrayList<Object> resources) {
		// The raw cast lets Object elements into the controller list; this method appends, so
		// repeated calls accumulate.
		this.checkedObjects.addAll((Collection) resources);

	}

	
	public void run() {
		try {

			IWorkbenchPage page = ValidateUIRulesPlugin.getDefault()
					.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			page.showView("com.sap.ndb.studio.bi.integrity.ui.validateview");
		} catch (PartInitException e) {
			e.printStackTrace();
		}

		// The job is given this same list instance, so objects added later would reach a job that
		// has not yet run.
		job = new ValidateJob(checkedObjects);
		job.setRule(new ValidateSchedulingRule());
		job.schedule();

	}
	
}
