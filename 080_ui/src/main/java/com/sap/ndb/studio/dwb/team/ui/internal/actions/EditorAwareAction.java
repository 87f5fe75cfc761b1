/*
 * Keeps a workbench-window action's enabled state in step with the active editor, the current
 * selection and sync-database changes, and runs a command by id when the action is triggered. init
 * wires a part listener, a sync-db listener and an OSGi-registered data model publisher; dispose
 * removes them, so init must come first and window is null afterwards. Every trigger funnels into
 * runUiTask, which queues a task on a late worker. That task runs updateCurrentActionState, which
 * first checks the active file editor's project and then, asynchronously on the UI thread, checks
 * the selection, the repository resources in the handler context and the command's own enablement.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.actions;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.util.LateWorker;
import com.sap.ndb.studio.dwb.team.internal.util.Task;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.impl.ISyncDbListener;
import com.sap.ndb.studio.dwb.team.syncdb.impl.SyncDbListenerAdapter;
import com.sap.ndb.studio.dwb.team.syncdb.impl.SyncDbNotification;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.internal.handlers.Handler;
import com.sap.ndb.studio.dwb.team.ui.internal.util.LateWorkerUi;
import com.sap.ndb.studio.dwb.team.ui.jobs.JobFactoryUi;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;

import java.io.File;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.NotEnabledException;
import org.eclipse.core.commands.NotHandledException;
import org.eclipse.core.commands.ParameterizedCommand;
import org.eclipse.core.commands.common.NotDefinedException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IPartService;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.actions.PartEventAction;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.statushandlers.StatusManager;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class EditorAwareAction extends PartEventAction implements IWorkbenchWindowActionDelegate, IPropertyListener {

	/**
	 * Used both as this action's id and to look up the command that run executes and whose
	 * enablement is mirrored.
	 */
	private final String commandId;
	private ServiceRegistration<?> dataModelPublisherServiceRegistration;
	private IDataModelPublisher dataModelPublisher;
	private ISyncDbListener syncDbListener;
	private ISelection selection;
	/**
	 * Set only by selectionChanged and cleared by dispose. While it is null, runUiTask queues
	 * nothing and the async check does nothing.
	 */
	IAction action;
	private IWorkbenchWindow window;
	/**
	 * Queues enablement updates rather than running them on the triggering thread. The worker name
	 * and the task name are both derived from the concrete subclass.
	 */
	private final LateWorker<Task> uiLateWorker = new LateWorkerUi<Task>(getClass().getName() + ".ui", 200L); //$NON-NLS-1$
	/**
	 * Re-entry guard for run, reset in a finally block so an exception from the command never
	 * leaves the action stuck.
	 */
	private boolean isRunning;

	protected EditorAwareAction(String commandId) {
		super(commandId);
		this.commandId = commandId;
	}

	public void init(IWorkbenchWindow window) {
		this.window = window;
		this.window.getPartService().addPartListener(this);

		// syncdb updates
		syncDbListener = new SyncDbListener();
		SyncDbNotification.addListener(syncDbListener);

		// listen for data model publish events in order to update actions if an editor is opened or closed!
		dataModelPublisher = new PublisherAdapter();
		BundleContext context = DwbTeamUiPlugin.getDefault().getBundle().getBundleContext();
		// The publisher is registered as an OSGi service so the data model can notify it of opened
		// and closed elements. The registration is kept so dispose can unregister it.
		dataModelPublisherServiceRegistration = context.registerService(IDataModelPublisher.class.getName(), dataModelPublisher, null);
	}

	/**
	 * Each step is null-guarded, so a second call, or a call without init, does nothing. The part
	 * listener is removed before window is cleared because it is reached through the window.
	 */
	public void dispose() {
		if (window != null) {
			window.getPartService().removePartListener(this);
			window = null;
		}

		if (syncDbListener != null) {
			SyncDbNotification.removeListener(syncDbListener);
			syncDbListener = null;
		}

		if (dataModelPublisherServiceRegistration != null) {
			dataModelPublisherServiceRegistration.unregister();
			dataModelPublisherServiceRegistration = null;
		}
		dataModelPublisher = null;

		action = null;
	}

	public void run(IAction action) {
		// to avoid recursive invocation!
		if (isRunning) {
			return;
		}
		isRunning = true;
		IHandlerService handlerService = getHandlerService();
		try {

			// create context
			IEvaluationContext currentState = handlerService.createContextSnapshot(true);

			// get the command corresponding to given id
			ICommandService commandService = (ICommandService) window.getService(ICommandService.class);
			Command command = commandService.getCommand(commandId);

			// execute the command
			ParameterizedCommand pm = new ParameterizedCommand(command, null);
			handlerService.executeCommandInContext(pm, null, currentState);

		} catch (ExecutionException e) {
			// Execution failures show a blocking error dialog. An undefined command is only
			// logged, a disabled one puts a hint on the active part's status line, and an
			// unhandled one is ignored.
			IStatus status = DwbTeamUiPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ActivateAction_couldNotPerformActivate_xmsg, e);
			StatusManager.getManager().handle(status, StatusManager.SHOW | StatusManager.BLOCK);
		} catch (NotDefinedException e) {
			DwbTeamUiPlugin.getLogger().log(null, e);
		} catch (NotEnabledException e) {
			DwbTeamUiPlugin.getDefault().getStatusLineHelper().setMessage(window.getActivePage().getActivePart(), null, Messages.ActivateAction_activateNotAvailable_xmsg);
		} catch (NotHandledException e) {
			// ignore
		} finally {
			isRunning = false;
		}
	}

	protected IHandlerService getHandlerService() {
		return (IHandlerService) window.getService(IHandlerService.class);
	}

	protected ICommandService getCommandService() {
		return (ICommandService) window.getService(ICommandService.class);
	}

	public void selectionChanged(IAction action, ISelection selection) {
		// References are compared, not contents, so a new selection object with the same elements
		// still queues an update; a repeated notification with the same objects does not.
		if (this.action != action || this.selection != selection) {
			this.action = action;
			this.selection = selection;
			runUiTask();
		}
	}

	protected void runUiTask() {
		if (action != null) {
			Task task = new Task(getClass().getCanonicalName()) {

				public void perform(IProgressMonitor optionalMonitor) {
					updateCurrentActionState();
				}
			};
			uiLateWorker.doLater(task);
		}
	}

	/**
	 * Runs in two stages. Synchronous checks on the active file editor can disable the action and
	 * return at once; otherwise the remaining checks are posted to the UI thread. An editor whose
	 * input is not a file, or whose file is null, skips the first stage entirely.
	 */
	protected void updateCurrentActionState() {
		if (window != null) {
			final IPartService partService = window.getPartService();
			{
				IWorkbenchPart activePart = partService.getActivePart();
				if (activePart instanceof IEditorPart) {

					// page part is an editor
					IEditorInput editorInput = ((IEditorPart) activePart).getEditorInput();
					if (editorInput instanceof IFileEditorInput) {
						IFileEditorInput feditorInput = (IFileEditorInput) editorInput;
						IFile file = feditorInput.getFile();
						if (file != null) {
							// file may be null if not accessible
							IProject project = file.getProject();
							if (!HanaTeamProviderUtil.isShared(project)) {
								action.setEnabled(false);
								return;
							}
							IRepositoryWorkspaceClientLocation workspaceClientLocation = HanaTeamProviderUtil.getWorkspaceClientLocation(file);
							if (workspaceClientLocation == null) {
								action.setEnabled(false);
								return;
							}
						}
					}
				}
			}
			ICommandService commandService = getCommandService();
			if (commandService != null) {
				// get the command corresponding to given id
				final Command command = commandService.getCommand(commandId);
				final IHandlerService handlerService = getHandlerService();

				// Action and selection are read when the runnable executes, not when it is posted,
				// so the latest values are used. The null and Platform.isRunning checks cover a
				// dispose or shutdown in between.
				JobFactoryUi.asyncExec(null, new Runnable() {

					@Override
					public void run() {
						if ((action != null) && Platform.isRunning()) {
							// disable if a selected resource belongs to a project that is not shared
							if (selection instanceof IStructuredSelection) {
								IStructuredSelection strSelection = (IStructuredSelection) selection;
								// One resource in an unshared project is enough to disable the
								// action, whatever else is selected. Non-resource elements are
								// ignored here.
								for (Object object : strSelection.toArray()) {
									if (object instanceof IResource) {
										IProject project = ((IResource) object).getProject();
										if (!HanaTeamProviderUtil.isShared(project)) {
											action.setEnabled(false);
											return;
										}
									}
								}
							}
							IEvaluationContext currentState = handlerService.getCurrentState();
							RepositoryResourceSet<RepositoryResourceId> repositoryResources = Handler.Util.getRepositoryResourcesFromContext(currentState);
							// A context with no repository resources disables the action without
							// asking the command.
							if ((repositoryResources == null) || repositoryResources.isEmpty()) {
								action.setEnabled(false);
								return;
							}

							// evaluate the command enablement in the current state
							command.setEnabled(currentState);
							boolean isEnabled = command.isEnabled();
							action.setEnabled(isEnabled);
						}
					}
				});
			}
		}
	}

	/**
	 * Only the dirty flag of an editor triggers an update; other property changes are ignored.
	 */
	public void propertyChanged(Object source, int propId) {
		if (source instanceof IEditorPart) {
			if (IEditorPart.PROP_DIRTY == propId) {
				runUiTask();
			}
		}
	}

	@Override
	public void partActivated(IWorkbenchPart part) {
		super.partActivated(part);

		if (part instanceof IEditorPart) {
			// The listener is attached only while the editor is active and removed on
			// deactivation, so dirty changes in background editors cause no updates.
			part.addPropertyListener(this);
			runUiTask();
		}
	}

	@Override
	public void partDeactivated(IWorkbenchPart part) {
		super.partDeactivated(part);

		if (part instanceof IEditorPart) {
			part.removePropertyListener(this);
			runUiTask();
		}
	}

	private final class SyncDbListener extends SyncDbListenerAdapter {

		/**
		 * Refreshes only when the file the user is looking at changed in this sync database. That
		 * file is the active editor's file if there is one, else the first existing selected file
		 * under the database's workspace root. For example, with root /ws and editor file
		 * /ws/p/a.txt the prefix test passes, and the update runs only if that file's id is in
		 * fileIds.
		 */
		public void metadataChanged(ISyncDb syncDb, Set<RepositoryFileId> fileIds, boolean remoteStructuralChange, IProgressMonitor optionalMonitor) {
			IFile editorFile = null;
			IWorkbenchPart activePart = getActivePart();
			if (activePart instanceof IEditorPart) {
				IEditorInput editorInput = ((IEditorPart) activePart).getEditorInput();
				if (editorInput instanceof IFileEditorInput) {
					editorFile = ((IFileEditorInput) editorInput).getFile();
				}
			}
			File workspaceRoot = syncDb.getWorkspaceRoot();
			IPath workspacePath = new Path(workspaceRoot.getAbsolutePath());
			RepositoryFileId selectedFileId = null;
			if (editorFile != null) {
				IPath fullPath = editorFile.getLocation();
				if (workspacePath.isPrefixOf(fullPath)) {
					selectedFileId = (RepositoryFileId) HanaTeamProviderUtil.toRepositoryResourceId(editorFile);
				}
			} else if (selection instanceof IStructuredSelection) {
				// check if the selection belongs to the current syncDb
				for (Iterator<?> iterator = ((IStructuredSelection) selection).iterator(); iterator.hasNext();) {
					Object next = iterator.next();
					if (next instanceof IAdaptable) {
						Object object = ((IAdaptable) next).getAdapter(IFile.class);
						if (object instanceof IFile) {
							IFile file = (IFile) object;
							if (file.exists()) {
								IPath fullPath = file.getLocation();
								if (workspacePath.isPrefixOf(fullPath)) {
									selectedFileId = HanaTeamProviderUtil.toResourceId(file);
									break;
								}
							}
						}
					}
				}
			}
			if ((selectedFileId != null) && fileIds.contains(selectedFileId)) {
				runUiTask();
			}
		}
	}

	/**
	 * Opening or closing any data model element queues an update, since it may change which editor
	 * and resources are current.
	 */
	private class PublisherAdapter extends DataModelPublisherAdapter {

		@Override
		public void openElement(IElement element) {
			runUiTask();
		}

		@Override
		public void closeElement(IElement element) {
			runUiTask();
		}
	}
}
