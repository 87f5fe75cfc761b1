/*
 * Adds the HANA nature to each project in the current structured selection, either silently or
 * through a wizard. The command entry point takes the workbench selection and hands it to the
 * package-level execute. That method resolves each element to an IProject, either directly or
 * through IAdaptable, and skips elements that resolve to none. In headless mode, which only the
 * package-level constructor can select, the nature is added with the first destination from the
 * destination provider, an empty package id and the active scope. Otherwise an AddHanaNatureWizard
 * dialog is opened for each project.
 */
package com.sap.ndb.studio.dwb.tools.ui.internal.handlers;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationProvider;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProjectService;
import com.sap.ndb.studio.dwb.tools.ui.internal.wizards.addnature.AddHanaNatureWizard;

import java.util.Iterator;
import java.util.Set;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * Internal implementation of command "com.sap.ndb.studio.dwb.tools.ui.commands.addHanaNature"
 */
public final class AddHanaNatureHandler extends AbstractHandler {

	/** Command ID */
	public static final String COMMAND_ID = "com.sap.ndb.studio.dwb.tools.ui.commands.addHanaNature";

	/** Flag which indicates if this handler should operate in "headless" mode, i.e. the wizard is not started */
	private final boolean headlessMode;
	
	/**
	 * Default constructor
	 */
	public AddHanaNatureHandler() {
		// The no-argument constructor always selects interactive wizard mode.
		this(false);
	}
	
	/**
	 * Constructor 
	 * 
	 * @param headlessMode Flag which indicates if this handler should operate in "headless" mode, i.e. the wizard is not started
	 */
	/* package */ AddHanaNatureHandler(boolean headlessMode) {
		super();
		this.headlessMode = headlessMode;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		execute(selection);
		// Returns null as the command result; headless failures are reported through the status
		// manager rather than thrown as ExecutionException.
		return null;
	}

	/* package */ void execute(ISelection selection) {
		// Selections that are not structured are ignored and give no feedback.
		if (selection instanceof IStructuredSelection) {
			for (Iterator<?> iterator = ((IStructuredSelection)selection).iterator(); iterator.hasNext();) {
				Object element = iterator.next();
				IProject project = null;
				if (element instanceof IProject) {
					project = (IProject)element;
				}
				else if (element instanceof IAdaptable) {
					project = (IProject)((IAdaptable)element).getAdapter(IProject.class);
				}
				if (project != null) {
					if (headlessMode) {
						try {
							IHanaProjectService projectService = (IHanaProjectService)ToolsServiceFactory.getInstance().getService(IHanaProjectService.class);
							IDestinationProvider destinationProvider = (IDestinationProvider)ToolsServiceFactory.getInstance().getService(IDestinationProvider.class);
							Set<IDestination> destinations = destinationProvider.getDestinations();
							// Headless mode needs at least one destination; this
							// IllegalStateException is not caught by the CoreException handler
							// below, so it leaves the method.
							if (destinations.size() == 0) {
								throw new IllegalStateException("No destinations configured");
							}
							// With several destinations, the one used is whichever the returned
							// set yields first.
							projectService.addHanaNature(project, destinations.iterator().next(), new RepositoryPackageId(""), RepositoryScope.ACTIVE_SCOPE, null);
						}
						catch (CoreException e) {
							// Shows the failure to the user, and the loop then goes on with the
							// next selected project.
							StatusManager.getManager().handle(e.getStatus(), StatusManager.SHOW);
						}
					}
					else {
						AddHanaNatureWizard wizard = new AddHanaNatureWizard(project);
						final WizardDialog dialog = new WizardDialog(Display.getDefault().getActiveShell(), wizard);
						// A wizard dialog blocks on open, so for a selection of several projects
						// the wizards appear one after another.
						dialog.open();
					}
				}
			}
		}
	}
}
