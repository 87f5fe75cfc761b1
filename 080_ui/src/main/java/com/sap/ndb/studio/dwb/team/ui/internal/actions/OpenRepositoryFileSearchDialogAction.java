/*
 * Opens a repository file search dialog, then opens the files the user picks. The class serves two
 * entry points. As a window action delegate, run shows the dialog with its scope selector. As a
 * command handler, execute takes the window and menu selection from the event, hides the selector
 * and prefills a package pattern. Search scopes come from workspace client locations and connected
 * destinations, and the chosen files go either to the repository navigation service or to
 * BrowserOpenFileHandler, depending on the selected scope. setEnabled governs only the handler
 * path.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.actions;

import com.sap.ndb.studio.dwb.core.destination.DestinationState;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationProvider;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.handlers.BrowserOpenFileHandler;
import com.sap.ndb.studio.dwb.team.ui.internal.handlers.Handler;
import com.sap.ndb.studio.dwb.team.ui.internal.util.WorkbenchUtil;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.RepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.ui.dialogs.RepositoryFileSearchDialog;
import com.sap.ndb.studio.dwb.tools.ui.navigation.IRepositoryNavigationService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.statushandlers.StatusManager;

public class OpenRepositoryFileSearchDialogAction extends AbstractHandler implements IWorkbenchWindowActionDelegate {

	/**
	 * Set by init or by execute. runInternal needs it for the shell, so one of these must run
	 * first.
	 */
	private IWorkbenchWindow window;
	/**
	 * Last selection seen, from selectionChanged or from the active menu selection in execute; it
	 * seeds the search pattern.
	 */
	private ISelection selection;

	/**
	 * Client locations whose destination is OK come first. Then each other OK destination that
	 * none of them already uses gets a new active-scope location. The map values exist only for
	 * the containsValue test. For example, client location L1 on D1 with destinations D1 and D2
	 * gives L1 plus a new location for D2.
	 */
	protected Collection<IRepositoryWorkspaceLocation> getWorkspaceLocations() {
		Set<IRepositoryWorkspaceClientLocation> locations = getWorkspaceClientLocations();
		Map<IRepositoryWorkspaceLocation, IDestination> result = new HashMap<IRepositoryWorkspaceLocation, IDestination>();
		for (IRepositoryWorkspaceClientLocation clientLocation : locations) {
			IDestination destination = clientLocation.getDestination();
			if ((destination != null) && destination.getState().isOk()) {
				result.put(clientLocation, destination);
			}
		}
		// extend by destinations
		IDestinationProvider destinationProvider = (IDestinationProvider) PlatformUI.getWorkbench().getService(IDestinationProvider.class);
		for (IDestination destination : destinationProvider.getDestinations()) {
			if ((destination != null) && destination.getState().isOk()) {
				if (!result.containsValue(destination)) {
					RepositoryWorkspaceLocation repositoryWorkspaceLocation = new RepositoryWorkspaceLocation(destination, RepositoryScope.ACTIVE_SCOPE);
					result.put(repositoryWorkspaceLocation, destination);
				}
			}
		}

		// The key set of a HashMap, so scope order is unspecified.
		return result.keySet();
	}

	protected Set<IRepositoryWorkspaceClientLocation> getWorkspaceClientLocations() {
		Set<IRepositoryWorkspaceClientLocation> locations = DwbTeamPlugin.getDefault()
				.getRepositoryWorkspaceClientLocationManager().getRepositoryWorkspaceClientLocations();
		return locations;
	}

	public void run(IAction action) {
		runInternal(true);
	}
	
	protected void runInternal(boolean showWSSelector) {
		Collection<IRepositoryWorkspaceLocation> workspaceLocations = getWorkspaceLocations();
		Shell shell = window.getShell();
		RepositoryFileSearchDialog dlg = new RepositoryFileSearchDialog(shell, true);
		dlg.showSearchScopeSelection(showWSSelector);
		dlg.setSearchScopes(workspaceLocations);
		String patternFromSelection = getPatternFromSelection(selection);
		// The pattern is applied only on the command path. A selected package node named a.b
		// yields the initial pattern a.b*:*.
		if (patternFromSelection != null && !showWSSelector) {
			dlg.setInitialPattern(patternFromSelection + "*:*", 0); //$NON-NLS-1$
		}

		try {
			// Failing to find an active location is tolerated; the dialog then keeps its own
			// default scope.
			IRepositoryWorkspaceLocation activeLocation = WorkbenchUtil.getActiveRepositoryWorkspaceLocation();
			dlg.setSelectedScope(activeLocation);
		} catch (Exception e) {
			// can happen
		}
		int windowResult = dlg.open();
		// Cancel or close opens nothing. Errors while opening are shown without blocking.
		if (windowResult == Window.OK) {
			IRepositoryWorkspaceLocation scope = (IRepositoryWorkspaceLocation) dlg.getSelectedSearchScope();
			IRepositoryFile[] result = (IRepositoryFile[]) dlg.getTypedResult();
			try {
				openFiles(shell, scope, result);
			} catch (ExecutionException e) {
				IStatus status = new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", Messages.OpenRepositoryFileSearchDialogAction_errorWhileOpening_xmsg, e);
				StatusManager.getManager().handle(status, StatusManager.SHOW);
			}
		}
	}

	public void selectionChanged(IAction action, ISelection selection) {
		// store the selection for proposing the pattern if dialog is opened
		this.selection = selection;
	}

	/**
	 * Only the first selected element counts. A package node gives its package name, a file node
	 * gives the name of its containing package, and anything else gives null, so no pattern is
	 * set.
	 */
	protected String getPatternFromSelection(ISelection selection) {
		if (selection instanceof IStructuredSelection) {
			Object element = ((IStructuredSelection) selection).getFirstElement();
			if (element instanceof RepositoryBrowserPackageNode) {
				// package selected, propose package pattern
				return ((RepositoryBrowserPackageNode) element).getPackage().getId().getName();
			} else if (element instanceof RepositoryBrowserFileNode) {
				return ((RepositoryBrowserFileNode) element).getFile().getId().getPackageId().getName();
			}
		}
		return null;
	}

	public void dispose() {
	}

	public void init(IWorkbenchWindow window) {
		this.window = window;
	}

	protected void openFiles(Shell shell, IRepositoryWorkspaceLocation location, IRepositoryFile[] result) throws ExecutionException {
		List<RepositoryFileId> fileIds = new ArrayList<RepositoryFileId>(result.length);
		for (IRepositoryFile entry : result) {
			fileIds.add(entry.getId());
		}
		// The scope type decides how files open. A plain location opens each file in its own
		// editor through the navigation service, while a client location passes all ids to
		// BrowserOpenFileHandler in one call.
		if (!(location instanceof IRepositoryWorkspaceClientLocation)) {
			// no workspace client location: open the files via the repository navigation service
			IRepositoryNavigationService navigationService = (IRepositoryNavigationService) window.getService(IRepositoryNavigationService.class);
			for (RepositoryFileId id : fileIds) {
				navigationService.openEditor(id, -1, VersionType.UNDEFINED, location);
			}
			return;
		}
		IRepositoryWorkspaceClientLocation workspaceClientLocation = (IRepositoryWorkspaceClientLocation) location;
		BrowserOpenFileHandler handler = new BrowserOpenFileHandler();
		handler.openObjects(workspaceClientLocation, fileIds);
	}

	/**
	 * Overwrites the fields kept by the delegate path, so a later run uses the window and
	 * selection from this event. Returns null as the handler result.
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		this.window = HandlerUtil.getActiveWorkbenchWindow(event);
		this.selection = HandlerUtil.getActiveMenuSelection(event);
		runInternal(false);
		return null;
	}

	@Override
	public void setEnabled(Object evaluationContext) {
		boolean enabled = false;
		RepositoryResourceSet<RepositoryResourceId> resourceSet = Handler.Util.getRepositoryResourcesFromContext(evaluationContext);
		if (resourceSet != null) {
			IRepositoryWorkspaceLocation workspaceLocation = resourceSet.getWorkspaceLocation();
			if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
				IDestination destination = workspaceLocation.getDestination();
				if (destination != null) {
					enabled = destination.getState() == DestinationState.OK;
				}
			}
		}
		setBaseEnabled(enabled);
	}

}
