/*
 * Adds the HANA nature to a project, bound to the destination of a system the user picks on a
 * single page. addPages creates the selection page and gives it a double-click handler that runs
 * performFinish and closes the dialog on success. canFinish enables Finish only once the page
 * returns a system. performFinish looks that system's destination up by id and runs the project
 * service through the wizard container. A missing destination or any failure becomes an error on
 * the current page and returns false, which keeps the wizard open.
 */
package com.sap.ndb.studio.dwb.tools.ui.internal.wizards.addnature;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationProvider;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProjectService;
import com.sap.ndb.studio.dwb.tools.ui.internal.Activator;
import com.sap.ndb.studio.dwb.tools.ui.internal.messages.Messages;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.jface.wizard.WizardPage;

public class AddHanaNatureWizard extends Wizard {

	/**
	 * Target project, fixed at construction; the nature is added to it in performFinish.
	 */
	private final IProject project;
	/**
	 * Assigned in addPages and null before that, which is why canFinish and performFinish check it
	 * first.
	 */
	private SapSystemSelectionPage systemSelectionPage;
	
	public AddHanaNatureWizard(final IProject project) {
		this.project = project;
		// Makes the container give the runnable a progress monitor that is shown in the dialog.
		setNeedsProgressMonitor(true);
		setWindowTitle(Messages.AddHanaNatureWizard_HanaProjectConfiguration_xgrp);
		setHelpAvailable(false); 
	}
		
	@Override
	public boolean performFinish() {
		
		// When no system is selected nothing is done and true is returned, so the wizard closes
		// without changing the project.
		if (systemSelectionPage!=null && systemSelectionPage.getSapSystem()!=null) {
			
			// Errors are shown on whichever page is visible when Finish is pressed.
			final WizardPage currentPage = (WizardPage) this.getContainer().getCurrentPage();
			
			ISAPSystem sapSystem = systemSelectionPage.getSapSystem();
			IDestinationProvider destinationProvider = (IDestinationProvider) ToolsServiceFactory.getInstance().getService(IDestinationProvider.class);
			// Looked up by the system id; a null result means the provider has no destination for
			// that system.
			final IDestination destination = destinationProvider.getDestination(sapSystem.getId());
			
			if (destination == null) {
				
				String errorMsg = MessageFormat.format("Failed to retrieve destination {0} from destination provider", sapSystem.getId());
				Activator.getLogger().log(errorMsg);
				currentPage.setErrorMessage(MessageFormat.format(Messages.AddHanaNatureWizard_ConfigurationNotFound_xmsg, sapSystem.getName()));
				// Returning false keeps the dialog open, so the user can pick another system.
				return false;
			}
			
			IRunnableWithProgress runnable = new IRunnableWithProgress() {
	
				public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
	
					try {
						final IHanaProjectService projectService = (IHanaProjectService) ToolsServiceFactory.getInstance().getService(IHanaProjectService.class);
						// Any CoreException is wrapped below because run may only throw
						// InvocationTargetException; the catch block after run unwraps it again.
						projectService.addHanaNature(project, destination, new RepositoryPackageId(""), RepositoryScope.ACTIVE_SCOPE, monitor);
					} catch (CoreException e) {
						throw new InvocationTargetException(e);
					}
	
				}
	
			};
	
			try {
				// fork=false runs the runnable in the UI thread and cancelable=false hides the
				// cancel button.
				this.getContainer().run(false, false, runnable);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				// A CoreException's own localized message is shown; any other cause gets the
				// generic internal-error text.
				if (cause instanceof CoreException) {
					currentPage.setErrorMessage(cause.getLocalizedMessage());
				} else {
					currentPage.setErrorMessage(Messages.AddHanaNatureWizard_InternalError_xmsg);
				}
				return false;

			// is not possible with a non cancelable runnable
			} catch (InterruptedException e) { /* Nothing to do */ }
		}
		return true;
	}
	
	public void addPages() {
		// Passing null gives the page no title image.
		systemSelectionPage = new SapSystemSelectionPage(Messages.AddHanaNatureWizard_HanaSystem_xgrp, Messages.AddHanaNatureWizard_SelectHanaSystem_xmsg, null);
		final IDoubleClickListener doubleClickListener = new RepositorySelectionDoubleClickHandler();
		systemSelectionPage.setDoubleClickListener(doubleClickListener);
		addPage(systemSelectionPage);

		// Help is turned off on the dialog too when the container is a TrayDialog; any other
		// container is left as it is.
		final IWizardContainer container =  this.getContainer(); 
		if (container instanceof TrayDialog) {
			final TrayDialog trayDialog = (TrayDialog) container;
			trayDialog.setHelpAvailable(false);
		}
	}
		
	/**
	 * canFinish allows control over which Wizard pages must be completed before
	 * the 'Finish' button is enabled.
	 * 
	 * @see org.eclipse.jface.wizard.Wizard#canFinish()
	 * @return boolean
	 */
	public boolean canFinish() {

		// Only a non-null system from the page enables Finish; the page's complete flag is not
		// consulted here.
		if (systemSelectionPage!=null && systemSelectionPage.getSapSystem()!=null) {
			return true;
		}
		return false;
	}
	
	/**
	 * Uses the enclosing wizard's performFinish and getContainer, so it works only inside this
	 * wizard.
	 */
	private class RepositorySelectionDoubleClickHandler implements IDoubleClickListener {
		@Override
		public void doubleClick(DoubleClickEvent event) {
			handleDoubleClick();
		}
		
		protected void handleDoubleClick() {
			// Closes the dialog only when finishing succeeded, leaving any error message visible
			// otherwise; containers that are not a WizardDialog are never closed here.
			if (performFinish() && getContainer() instanceof WizardDialog) {
				((WizardDialog) getContainer()).close();
			}
		}
	}
}
