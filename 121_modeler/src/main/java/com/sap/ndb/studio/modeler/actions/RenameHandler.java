/*
 * Rename form of the refactor command. It collects the selection as the parent does, but does
 * nothing when the first selected element is a package implementation. Otherwise it opens a
 * RenameWizard in a RefactorWizardDialog and schedules a rename job that also carries the wizard's
 * new name. The inherited protected fields hold the wizard's result exactly as in the parent.
 */
package com.sap.ndb.studio.modeler.actions;

import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.wizard.RefactorWizardDialog;
import com.sap.ndb.studio.modeler.wizard.RenameWizard;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.util.Iterator;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class RenameHandler extends RefactorHandler {
	@Override
	protected ModelerJob createRefactorJob() {
		// Same arguments as the parent's refactor job, plus the new name entered in the rename
		// wizard.
		return ModelerJobFactory.getInstance().createRefactorRenameJob(
				JobType.REFACTOR_MODELS.getDisplayName(), systemURI,
				finalSourceList, targetURI, isObjMove,
				getWizard().getChangeInfo(), getWizard().getNewName());
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection) {
			Iterator<Object> elements = ((IStructuredSelection) selection)
					.iterator();
			selectedPackages.clear();
			while (elements.hasNext()) {
				Object obj = elements.next();
				// A non-resource element ends the command with the same information dialog as the
				// parent.
				if (!(obj instanceof IAnalyticalObjectsResource)) {
					// show error
					MessageDialog.openInformation(Display.getDefault()
							.getActiveShell(),
							Messages.INFORMATION_XTIT,
							Messages.ERROR_QUICK_ACCESS_REFACTOR_XMSG);
					return null;
				}
				selectedPackages.add((IAnalyticalObjectsResource) obj);
			}
			
			Object selectedelement = ((IStructuredSelection) selection)
			.getFirstElement();
			
			// A package as first element ends the command silently, with no dialog or message.
			if(selectedelement instanceof com.sap.ndb.studio.modeler.base.navigator.impl.Package){
				return null;
			}

			// Must follow the selection loop, because the RenameWizard is built from
			// selectedPackages.
			createWizard();
			
			// Uses the RefactorWizardDialog subclass in place of the parent's plain WizardDialog.
			WizardDialog dialog = new RefactorWizardDialog(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);

			

			dialog.open();

			if (dialog.getReturnCode() == Window.OK) {
				isObjMove = wizard.isObjectMove();
				finalSourceList = wizard.getFinalSourceListURI();
				targetURI = wizard.getTargetPackageURI();

				try {
					// As in the parent, a missing target or invalid URI schedules no job.
					if (targetURI != null) {
						systemURI = URIToolKit.getSystemURI(targetURI);
						ModelerJob refactorJob = createRefactorJob();
						refactorJob.schedule();
					}
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				} 
			}
		}

		return null;
	}

	@Override
	protected void createWizard() {
		// Storing a RenameWizard here is what keeps the cast in getWizard valid.
		wizard = new RenameWizard(selectedPackages);
	}

	private RenameWizard getWizard() {
		// The cast holds only after createWizard of this class has run, which execute does before
		// any job is created.
		return (RenameWizard) wizard;
	}
}
