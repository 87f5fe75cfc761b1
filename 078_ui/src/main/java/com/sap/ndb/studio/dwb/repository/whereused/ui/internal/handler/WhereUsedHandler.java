/*
 * Command handler that starts a where-used search for one repository file, taking destination,
 * scope and file id either from variables of an EvaluationContext or from the current selection.
 * From the selection it accepts a workspace IFile, resolved through its project's IHanaProject and
 * the resource resolver service, or any adaptable element that adapts to IRepositoryFileLocation.
 * When a file id is found, doExecute builds the UI service and query object and then either shows
 * an error dialog for an unconfigured destination or displays the results. The small package-level
 * helpers wrap the platform lookups.
 */
package com.sap.ndb.studio.dwb.repository.whereused.ui.internal.handler;

import com.sap.ndb.studio.dwb.core.destination.DestinationState;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryQueryObject;
import com.sap.ndb.studio.dwb.repository.whereused.ui.IRepositoryWhereUsedUIFactory;
import com.sap.ndb.studio.dwb.repository.whereused.ui.IRepositoryWhereUsedUIService;
import com.sap.ndb.studio.dwb.repository.whereused.ui.internal.WhereUsedUIActivator;
import com.sap.ndb.studio.dwb.repository.whereused.ui.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;

import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.expressions.EvaluationContext;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class WhereUsedHandler extends AbstractHandler {

	public Object execute(ExecutionEvent event) throws ExecutionException {
		Object appContext = event.getApplicationContext();
		ISelection selection = getCurrentSelection(event);

		// Context variables take precedence: when the application context is an EvaluationContext,
		// the selection is not examined even if one exists.
		if (appContext instanceof EvaluationContext) {// object passed as context variables

			EvaluationContext eventContext = (EvaluationContext) appContext;

			// Variables are looked up under names taken from the Messages bundle; scope and
			// destination are cast as they are, and nothing happens when the file id variable is
			// absent.
			Object scope = eventContext.getVariable(Messages.WhereUsedHandler_commandParameters_repositoryScope_xhed);
			Object dest = eventContext.getVariable(Messages.WhereUsedHandler_commandParameters_destiination_xhed);
			Object fileId = eventContext.getVariable(Messages.WhereUsedHandler_commandParameters_repositoryFileId_xhed);

			if (fileId != null) {
				doExecute((RepositoryScope) scope, (IDestination) dest, (RepositoryFileId) fileId);
			}
		} else if (selection instanceof IStructuredSelection) {// object taken from the selection

			List<Object> selectionElem = ((IStructuredSelection) selection).toList();
			IDestination dest = null;
			RepositoryScope scope = null;
			RepositoryFileId fileId = null;
			// Only the first selected element is examined; any others are ignored.
			Object sel = selectionElem.get(0);
			if (sel instanceof IFile) {
				IFile file = (IFile) sel;
				IProject project = file.getProject();
				// For a workspace file, destination and scope come from the project the file lives
				// in, and the id from the resolver service's lookup of that file.
				IHanaProject hanaProject = getHanaProject(project);
				dest = hanaProject.getDestination();
				scope = hanaProject.getRepositoryScope();
				IRepositoryResourceResolverService locService = getRepositoryResourceResolverService();
				IRepositoryFileLocation loc = getRepositoryFileLocation(locService, file);
				fileId = loc.getResourceId();
			} else if (sel instanceof IAdaptable) {
				IAdaptable element = (IAdaptable) sel;
				IRepositoryFileLocation loc = getRepositoryFileLocation(element);
				// An element that does not adapt to a repository file location leaves fileId null,
				// so no search starts.
				if (loc != null) {
					dest = loc.getDestination();
					scope = loc.getRepositoryScope();
					fileId = loc.getResourceId();
				}
			}
			if (fileId != null) {
				doExecute(scope, dest, fileId);
			}
		}
		// Always returns null; results are shown through the UI service rather than through the
		// command's return value.
		return null;
	}

	IRepositoryFileLocation getRepositoryFileLocation(IAdaptable element) {
		return (IRepositoryFileLocation) element.getAdapter(IRepositoryFileLocation.class);
	}

	IRepositoryFileLocation getRepositoryFileLocation(IRepositoryResourceResolverService locService, IFile file) {
		return (IRepositoryFileLocation) locService.findRepositoryResource(file);
	}

	void doExecute(RepositoryScope scope, IDestination dest, RepositoryFileId fileId) {
		IRepositoryWhereUsedUIFactory f = (IRepositoryWhereUsedUIFactory) PlatformUI.getWorkbench().getService(
				IRepositoryWhereUsedUIFactory.class);
		// Service and query object are created before the state check, so they are built even when
		// the destination turns out not to be configured.
		IRepositoryWhereUsedUIService service = f.createWhereUsedUIService(dest, scope);
		DestinationState state = dest.getState();
		IRepositoryQueryObject whereUsedObject = f.createRepositoryWhereUsedObject(fileId);

		// NOT_CONFIGURED is the only state that blocks the search; the same message is logged and
		// shown in an error dialog on the active window's shell.
		if (state == DestinationState.NOT_CONFIGURED) {
			WhereUsedUIActivator.getLogger().log(Messages.FindWhereUsedObjectsJob_connectionLost_exception_xmsg);
			MessageDialog.openError(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getShell(), Messages.WhereUsedHandler_conection_exception_xhed,
					Messages.FindWhereUsedObjectsJob_connectionLost_exception_xmsg);
		} else {
			try {
				service.displayWhereUsedResults(whereUsedObject, new NullProgressMonitor());
			} catch (CoreException ce) {
				// A CoreException from the search is logged at ERROR level with its localized
				// message and is not shown in a dialog.
				WhereUsedUIActivator.getLogger().log(ce.getLocalizedMessage(), ce, IStatus.ERROR);
			}
		}
	}

	ISelection getCurrentSelection(ExecutionEvent event) {
		return HandlerUtil.getCurrentSelection(event);
	}

	IHanaProject getHanaProject(IProject project) {
		// Uses the project's adapter mechanism, so the result depends on an IHanaProject adapter
		// being available for that project.
		return (IHanaProject) (project.getAdapter(IHanaProject.class));
	}

	IRepositoryResourceResolverService getRepositoryResourceResolverService() {
		return (IRepositoryResourceResolverService) PlatformUI.getWorkbench().getService(IRepositoryResourceResolverService.class);
	}
}
