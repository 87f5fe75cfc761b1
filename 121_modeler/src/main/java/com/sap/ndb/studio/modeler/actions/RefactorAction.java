/*
 * Moves selected packages or objects to a target package through a wizard and a refactor job.
 * selectionChanged stores the current workbench selection. run casts each selected element to an
 * analytical resource and opens the wizard on them. When the wizard finishes, run schedules a
 * refactor job built from the wizard's source URIs, target package, move flag and change info.
 */
package com.sap.ndb.studio.modeler.actions;

import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.wizard.RefactorWizard;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public class RefactorAction implements IObjectActionDelegate {

	/**
	 * Set by selectionChanged and read by run; run does nothing until this holds a structured
	 * selection.
	 */
	ISelection selection = null;
	URI systemURI;
	boolean isFlatStructure = false;
	RefactorWizard wizard;
	URI packageUri = null;
	List<IAnalyticalObjectsResource> selectedPackages = new ArrayList<IAnalyticalObjectsResource>();
	private boolean isActivate;
	private boolean byPassValidation;
	private boolean isObjMove;
	private boolean isOverride;
	private List<URI> finalSourceList;
	private URI targetURI;

	public void run(IAction action) {
		if (selection instanceof IStructuredSelection) {
			Iterator<?> it = ((IStructuredSelection) selection).iterator();
			// Cleared first because the list is a field reused across runs.
			selectedPackages.clear();
			while (it.hasNext()) {
				Object obj = it.next();
				selectedPackages.add(((IAnalyticalObjectsResource) obj));
			}
			wizard = new RefactorWizard(selectedPackages);
			final WizardDialog dialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
			dialog.setTitle(Messages.MOVE_XTIT);
			// Any result but 0 (OK) means the wizard was cancelled, and no job is created.
			if (dialog.open() != 0) {
				return;
			}
			isObjMove = wizard.isObjectMove();
			finalSourceList = wizard.getFinalSourceListURI();
			targetURI = wizard.getTargetPackageURI();
			try {
				// The system is taken from the target package; if the target URI cannot be parsed,
				// the error is logged and the earlier systemURI (null on first use) is passed on.
				systemURI = URIToolKit.getSystemURI(targetURI);
			} catch (InvalidURIException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
			ModelerJobFactory internalRunnerFactory = ModelerJobFactory.getInstance();
			ModelerJob refactorJob = internalRunnerFactory.createRefactorJob(JobType.REFACTOR_MODELS.getDisplayName(), systemURI, finalSourceList, targetURI, isObjMove,wizard.getChangeInfo());
			refactorJob.schedule();
		}
	}

	public void selectionChanged(IAction action,ISelection selection) {
		this.selection = selection; 
		if (selection instanceof IStructuredSelection) {
			Object selectedElement = ((IStructuredSelection) selection).getFirstElement();
			// Enables the action when the first element is a package; any other selection leaves
			// the enabled state as it was.
			if (selectedElement instanceof IPackage) {
				action.setEnabled(true);
			}
		}
	}

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}
}
