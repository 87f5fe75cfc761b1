/*
 * Opens the copy-models wizard for the given system and repository and, if the user confirms,
 * schedules a background job that copies the packages the wizard collected. run creates the
 * wizard, obtains its dialog through getWizardDialog and reads the result through
 * getObjectsToBeCopied; both helpers are public and non-final, so a subclass can override them.
 * The selection callbacks are empty, so the action behaves the same whatever is selected in the
 * workbench.
 */
package com.sap.ndb.studio.bi.navigator.action;

import com.sap.ndb.studio.bi.navigator.wizards.CopyModelsWizard;
import com.sap.ndb.studio.modeler.actions.InformationModelAction;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.job.type.copymodels.CopyModelRootPackageWrapper;
import com.sap.ndb.studio.sdk.repository.IRepository;

import java.net.URI;
import java.util.List;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPart;

public class CopyModelsAction extends InformationModelAction {

	private URI systemURI;
	protected IRepository repository;
	protected ModelerJob copyJob;

	/**
	 * Constructor
	 * @param systemURI
	 */
	public CopyModelsAction(URI systemURI, IRepository repository) {
		super();
		this.systemURI = systemURI;
		this.repository = repository;
	}

	@Override
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	@Override
	public void run(IAction action) {
		CopyModelsWizard copyModelsWizard = new CopyModelsWizard(this.systemURI, this.repository);
		WizardDialog dialog = getWizardDialog(copyModelsWizard);

		// Only an OK close leads to a copy; cancelling or closing the dialog leaves copyJob as it
		// was.
		if (dialog.open() == Window.OK) {
			List<CopyModelRootPackageWrapper> objectsToBeCopied = getObjectsToBeCopied(copyModelsWizard);
			// An empty selection schedules nothing, so copyJob keeps whatever job an earlier run
			// created.
			if (objectsToBeCopied.size() != 0) {
				// The created job is kept in the protected copyJob field, which always holds the
				// most recently scheduled copy.
				this.copyJob = ModelerJobFactory.getInstance().createCopyModelJob(JobType.COPY_MODELS_TYPE.getDisplayName(), this.systemURI, objectsToBeCopied);
				this.copyJob.schedule();
			}
		}
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
	}

	public WizardDialog getWizardDialog(IWizard copyModelsWizard) {
		// The dialog is parented to whichever shell is active on the default display at the moment
		// of the call.
		return new WizardDialog(Display.getDefault().getActiveShell(), copyModelsWizard);
	}

	public List<CopyModelRootPackageWrapper> getObjectsToBeCopied(CopyModelsWizard copyModelsWizard) {
		return copyModelsWizard.getObjectsToBeCopied();
	}

}
