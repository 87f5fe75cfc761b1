/*
 * Before the Eclipse refresh command runs, this listener checks an auto-commit preference and, if
 * it is on, turns the current workbench selection into repository resource ids and schedules a
 * checkout job for them. Control runs preExecute, then doCheckout(event), getSelection,
 * getRepositoryResources (which calls addResource for each element), and finally doCheckout(set,
 * handler), which schedules the job. The other three listener callbacks do nothing. The listener
 * keeps no fields, so each refresh builds a fresh resource set.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.listeners;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.SystemProjectUtil;
import com.sap.ndb.studio.dwb.team.internal.jobs.JobFactory;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.preferences.DwbPreferences;
import com.sap.ndb.studio.dwb.team.sync.HanaThreeWaySubscriber;
import com.sap.ndb.studio.dwb.team.syncdb.Collect;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.ui.internal.handlers.Handler;
import com.sap.ndb.studio.dwb.team.ui.internal.statushandlers.UserNotificationErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.internal.util.AdapterUtil;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IExecutionListener;
import org.eclipse.core.commands.NotHandledException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IPreferencesService;
import org.eclipse.core.runtime.preferences.IScopeContext;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.handlers.IHandlerService;

/**
 * Listener for File > Refresh command execution.
 */
@SuppressWarnings("restriction")
public class RepositoryResourceRefreshListener implements IExecutionListener {

	/** The Refresh command ID. */
	public static final String REFRESH_COMMAND_ID = "org.eclipse.ui.file.refresh";

	/*
	 * (non-Javadoc)
	 * @see IExecutionListener#notHandled(String, NotHandledException)
	 */
	public void notHandled(String commandId, NotHandledException exception) {
		// do nothing
	}

	/*
	 * (non-Javadoc)
	 * @see IExecutionListener#postExecuteFailure(String, ExecutionException)
	 */
	public void postExecuteFailure(String commandId,
			ExecutionException exception) {
		// do nothing
	}

	/*
	 * (non-Javadoc)
	 * @see IExecutionListener#postExecuteSuccess(String, Object)
	 */
	public void postExecuteSuccess(String commandId, Object returnValue) {
		// do nothing
	}

	/*
	 * (non-Javadoc)
	 * @see IExecutionListener#preExecute(String,ExecutionEvent)
	 */
	public void preExecute(String commandId, ExecutionEvent event) {
		// Only the refresh command triggers any work; every other command passes through
		// untouched.
		if (REFRESH_COMMAND_ID.equals(commandId)) {
			IPreferencesService service = Platform.getPreferencesService();
			// The instance scope is looked up before the default scope, and false is returned when
			// neither holds a value.
			boolean doAutoCommit = service.getBoolean("com.sap.ndb.studio.dwb.team", DwbPreferences.PREF_ENABLE_AUTO_COMMIT, false, new IScopeContext[] { InstanceScope.INSTANCE, DefaultScope.INSTANCE });
			if (doAutoCommit) {
				doCheckout(event);
			}
		}
	}

	/**
	 * Returns null, which rejects the whole selection, if the resource is inaccessible, its
	 * project is not shared, it has no IHanaProject adapter, its workspace location is not a
	 * client location, or that location differs from the one already in the set. A set therefore
	 * only ever holds ids from a single workspace location.
	 */
	private RepositoryClientResourceSet<RepositoryResourceId> addResource(RepositoryClientResourceSet<RepositoryResourceId> repositoryResources, IResource resource) {
		if (!resource.isAccessible()) {
			return null;
		}
		IProject project = resource.getProject();
		if (!HanaTeamProviderUtil.isShared(project)) {
			return null;
		}
		IHanaProject hanaProject = AdapterUtil.getAdapter(project, IHanaProject.class);
		if (hanaProject == null) {
			return null;
		}
		IRepositoryWorkspaceLocation workspaceLocation = hanaProject.getWorkspaceLocation();
		if (!(workspaceLocation instanceof IRepositoryWorkspaceClientLocation)) {
			return null;
		}
		// The set is created lazily from the first accepted resource and bound to that resource's
		// location. Each later resource must have an equal location.
		if (repositoryResources == null) {
			repositoryResources = new RepositoryClientResourceSet<RepositoryResourceId>((IRepositoryWorkspaceClientLocation) workspaceLocation);
		} else if (!repositoryResources.getWorkspaceLocation().equals(workspaceLocation)) {
			return null;
		}
		// In system projects, a container is not added as itself. Its package id is looked up in
		// the sync db, and the file id of each entry returned for it is added instead. Files, and
		// any resource outside system projects, are converted directly.
		boolean sparse = SystemProjectUtil.getInstance().isSystemProject(project);
		if (sparse && resource instanceof IContainer) {
			ISyncDb syncDb = HanaThreeWaySubscriber.getSyncDb(resource, null);
			RepositoryPackageId packageId = HanaTeamProviderUtil.toPackageId((IContainer) resource);
			Collection<ISyncEntry> checkedOutEntries = syncDb.accept(Collections.singleton(packageId), new Collect(new SyncState[0]));
			for (ISyncEntry checkedOutEntry : checkedOutEntries) {
				repositoryResources.add(checkedOutEntry.getFileId());
			}
		} else {
			repositoryResources.add(HanaTeamProviderUtil.toRepositoryResourceId(resource));
		}
		return repositoryResources;
	}

	/**
	 * Nothing is scheduled for a non-structured or empty selection, or when no resource set
	 * results. The error handler reports to the part that was active for the event.
	 */
	protected void doCheckout(ExecutionEvent event) {
		ISelection selection = getSelection(event);
		if ((selection instanceof IStructuredSelection) && !selection.isEmpty()) {
			RepositoryClientResourceSet<RepositoryResourceId> repositoryResources = getRepositoryResources((IStructuredSelection) selection);
			if (repositoryResources == null || repositoryResources.isEmpty()) {
				return;
			}
			UserNotificationErrorStatusHandler errorStatusHandler = new UserNotificationErrorStatusHandler(Handler.Util.getActivePart(event));
			doCheckout(repositoryResources, errorStatusHandler);
		}
	}

	/**
	 * The incoming event is not used. A new event is built from the active window's current
	 * handler evaluation state. Returns null when there is no active window, handler service or
	 * state.
	 */
	protected ISelection getSelection(ExecutionEvent event) {
		IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (workbenchWindow != null) {
			IHandlerService handlerService = (IHandlerService) workbenchWindow.getService(IHandlerService.class);
			if (handlerService != null) {
				IEvaluationContext currentState = handlerService.getCurrentState();
				if (currentState != null) {
					// The synthetic event carries only the evaluation state as its application
					// context, which is where HandlerUtil reads the current selection from.
					event = new ExecutionEvent(null, Collections.EMPTY_MAP, null, currentState);
					ISelection selection = HandlerUtil.getCurrentSelection(event);
					return selection;
				}
			}
		}
		return null;
	}

	/**
	 * The result is all or nothing: any element that is not an IResource, or any resource
	 * addResource rejects, yields null. For example, two files whose projects use different
	 * workspace locations make the second addResource call return null, so no checkout runs. An
	 * empty list also yields null.
	 */
	protected RepositoryClientResourceSet<RepositoryResourceId> getRepositoryResources(IStructuredSelection selection) {
		RepositoryClientResourceSet<RepositoryResourceId> repositoryResources = null;
		@SuppressWarnings("unchecked")
		List<Object> list = selection.toList();
		for (Object element : list) {
			if (!(element instanceof IResource)) {
				return null;
			}
			IResource resource = (IResource) element;
			repositoryResources = addResource(repositoryResources, resource);
			if (repositoryResources == null) {
				return null;
			}
		}
		return repositoryResources;
	}

	protected void doCheckout(RepositoryClientResourceSet<RepositoryResourceId> resourceRegions, IErrorStatusHandler errorStatusHandler) {
		// The job runs asynchronously after schedule(), so this returns at once. Failures are
		// reported through the given handler.
		Job checkoutJob = JobFactory.getInstance().createCheckoutJob(resourceRegions, 4096, errorStatusHandler);
		checkoutJob.schedule();
	}
}
