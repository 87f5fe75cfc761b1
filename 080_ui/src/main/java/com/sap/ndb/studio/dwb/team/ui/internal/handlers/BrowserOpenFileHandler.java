/*
 * Implements the repository browser's open command for selected repository files. Enablement
 * follows the current selection and is switched off when a selected file's inactive version is
 * deleted. On execution, files in the active scope open straight in editors. Files whose workspace
 * location is not a client location first go through the import wizard and then the inherited
 * execution flow. postDoExecute refreshes decorators and opens editors for the current set, and
 * openObjects feeds already-mapped workspace resources back through execute as a built selection.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScopeType;
import com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.internal.search.RepositorySearchResultFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.ui.navigation.IRepositoryNavigationService;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.ISources;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * Opens one or multiple objects from the repository. If they are already mapped to resources in the workspace they are opened from
 * there, otherwise:
 * <ul>
 * <li>if the objects are from the active scope they are opened directly in editors</li>
 * <li>if the objects are from another scope and have no repository client location the user is shown the import workspace wizard</li>
 * </ul>
 */
public class BrowserOpenFileHandler extends RepositoryCheckoutHandler {
	
	public static final String REPOSITORY_BROWSER_OPEN_COMMAND = "com.sap.ndb.studio.dwb.team.ui.commands.open"; //$NON-NLS-1$

	@Override
	protected void doSetEnabled(Object evaluationContext, RepositoryResourceSet<?> repositoryResources) {
		// If the context is not an evaluation context, or the selection holds no recognised
		// repository file, the enabled state is left untouched rather than reset.
		if (evaluationContext instanceof IEvaluationContext) {
			IEvaluationContext appContext = (IEvaluationContext) evaluationContext;
			Object variable = appContext.getVariable(ISources.ACTIVE_CURRENT_SELECTION_NAME);
			if (variable instanceof IStructuredSelection) {
				IStructuredSelection structuredSelection = (IStructuredSelection) variable;
				for (Object o : structuredSelection.toArray())  {
					IRepositoryFile file = getRepositoryFileFromSelection(o);
					if (file != null) {
						IVersionInfo versionInfo = file.getVersionInfo();
						if (versionInfo instanceof IInactiveVersionInfo) {
							IInactiveVersionInfo ivi = (IInactiveVersionInfo) versionInfo;
							// One deleted inactive file disables the command for the whole
							// selection and ends the scan. For a selection of an active file
							// followed by a deleted one, the state goes true and then false.
							if (ivi.isDeleted()) {
								setBaseEnabled(false);
								return;
							}
						}
						setBaseEnabled(true);
					}
				}
			}
		}
	}
	
	/**
	 * Accepts browser tree nodes and search result nodes. Any other element yields null, which
	 * doSetEnabled skips.
	 */
	protected IRepositoryFile getRepositoryFileFromSelection(Object o){
		if (o instanceof RepositoryBrowserFileNode){
			return ((RepositoryBrowserFileNode) o).getFile();
		}
		else if (o instanceof RepositorySearchResultFileNode) {
			return ((RepositorySearchResultFileNode) o).getRepositoryFile();
		}
		return null;
	}

	@Override
	protected boolean requiresClientLocation() {
		// Reports that no client location is needed. doExecute obtains one itself through the
		// import wizard when the selected location lacks it.
		return false;
	}

	@Override
	protected IStatus postDoExecute() throws ExecutionException {
		// update the resource decorators
		updateResourceDecorators(selectedRepositoryResources);
		
		// Read after doExecute may have replaced the selected set with one bound to the imported
		// client location, so editors open against that location.
		IRepositoryWorkspaceLocation workspaceClientLocation = selectedRepositoryResources.getWorkspaceLocation();
		openEditors(workspaceClientLocation, selectedRepositoryResources.getFileIds());
		
		return Status.OK_STATUS;
	}
	
	protected void openEditors(IRepositoryWorkspaceLocation workspaceLocation, Collection<RepositoryFileId> repositoryFiles) {
		for (RepositoryFileId fileId : repositoryFiles) {
			VersionType versionType = null;
			// The scope type picks the version shown: a WORKSPACE scope opens the inactive
			// version, while ACTIVE and any other type open the active one.
			switch (workspaceLocation.getRepositoryScope().getType()) {
			case ACTIVE:
				versionType = VersionType.ACTIVE;
				break;
			case WORKSPACE:
				versionType = VersionType.INACTIVE;
				break;
			default:
				versionType = VersionType.ACTIVE;
				break;
			}
			getNavigationService().openEditor(fileId, -1, versionType, workspaceLocation);
		}
	}

	@Override
	protected boolean doExecute(IJobChangeListener jobChangeListener) {
		
		IRepositoryWorkspaceLocation workspaceLocation = selectedRepositoryResources.getWorkspaceLocation();
		// With no location there is nothing to open, and the method returns true without further
		// work.
		if (workspaceLocation == null) {
			return true;
		}
		
		// Active-scope files are opened directly, without going through the inherited checkout.
		if (workspaceLocation.getRepositoryScope().equals(RepositoryScope.ACTIVE_SCOPE)) {
			openEditors(workspaceLocation, selectedRepositoryResources.getFileIds());
			return true;
		} else if (!(workspaceLocation instanceof IRepositoryWorkspaceClientLocation)) {
			IRepositoryWorkspaceClientLocation clientLocation = openImportRemoteWorkspaceWizard(workspaceLocation);
			// A null result means the wizard produced no client location, so execution stops with
			// false.
			if (clientLocation == null) {
				return false;
			}
			// The selection is rewrapped with the new client location before delegating, so the
			// inherited execution and postDoExecute work against the imported location.
			selectedRepositoryResources = new RepositoryResourceSet<>(clientLocation,
					selectedRepositoryResources);
			return super.doExecute(jobChangeListener);
		}
		
		// A location that is already a client location outside the active scope is not handled
		// here and yields false.
		return false;
	}
	
	protected IRepositoryWorkspaceClientLocation openImportRemoteWorkspaceWizard(IRepositoryWorkspaceLocation repoWorkspaceToImport) {
		Shell parentShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		// The wizard receives the workspace to import as a one-element structured selection,
		// matching what the import handler reads.
		IStructuredSelection selection = new StructuredSelection(repoWorkspaceToImport);
		BrowserImportRemoteWorkspaceHandler browserImportRemoteWorkspaceHandler = new BrowserImportRemoteWorkspaceHandler();
		IRepositoryWorkspaceClientLocation workspaceClientLocation = browserImportRemoteWorkspaceHandler
				.openImportRemoteWorkspaceWizard(parentShell, selection);
		return workspaceClientLocation;
	}

	/**
	 * Looks up the navigation service in the OSGi registry through this plugin's bundle context on
	 * every call.
	 */
	protected IRepositoryNavigationService getNavigationService() {
		DwbTeamUiPlugin plugin = DwbTeamUiPlugin.getDefault();
		BundleContext context = plugin.getBundle().getBundleContext();
		ServiceReference<IRepositoryNavigationService> navigationServiceReference = context
				.getServiceReference(IRepositoryNavigationService.class);
		IRepositoryNavigationService service = context.getService(navigationServiceReference);
		return service;
	}
	
	
	public void openObjects(IRepositoryWorkspaceClientLocation workspaceClientLocation, Collection<RepositoryFileId> files) throws ExecutionException {
		IHandlerService handlerService = (IHandlerService) PlatformUI.getWorkbench().getService(IHandlerService.class);
		IEvaluationContext currentState = handlerService.getCurrentState();
		Set<IResource> resources = HanaTeamProviderUtil.findMappedResources(files, workspaceClientLocation);
		// When none of the files map to workspace resources, editors are opened directly from the
		// repository.
		if (resources == null || resources.isEmpty()) {
			openEditors(workspaceClientLocation, files);
			return;
		}
		
		ISelection selection = new StructuredSelection(resources.toArray());
		// Writes the mapped resources into the workbench's current evaluation state as the active
		// selection. execute then runs as if the user had selected those resources.
		currentState.addVariable(ISources.ACTIVE_CURRENT_SELECTION_NAME, selection);
			
		// The event carries no command, trigger or parameters, only the modified application
		// context.
		ExecutionEvent executionEvent = new ExecutionEvent(null, Collections.<String, Object>emptyMap(), null, currentState);
		execute(executionEvent);
	}
}
