/*
 * Shows the revision history of one repository file as a table inside the team History view.
 * inputSet resolves the page input to a repository file location, prefers a client workspace
 * location with the same destination and scope, and updates the page name. It then schedules a
 * ReadHistoryJob that reads the history off the UI thread and hands the result to the shared view
 * model through Display.asyncExec. The table is bound to the model's observable list and labelled
 * by a decorating label provider; double-click runs compare-with-workspace and the context menu
 * offers open and open-with. A SyncDbListener, registered in the constructor and removed in
 * dispose, re-runs inputSet when the sync database reports metadata changes for the shown file
 * while the view is visible.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.history;

import com.sap.ndb.studio.dwb.core.destination.DestinationNotFoundException;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.internal.util.ThreadSafeDateFormat;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.history.RepositoryFileHistoryRevision;
import com.sap.ndb.studio.dwb.team.internal.history.RepositoryFileRevision;
import com.sap.ndb.studio.dwb.team.internal.history.RepositoryHistoryProvider;
import com.sap.ndb.studio.dwb.team.internal.history.RepositoryHistoryViewModel;
import com.sap.ndb.studio.dwb.team.internal.history.RepositoryHistoryViewModel.RevisionAttributes;
import com.sap.ndb.studio.dwb.team.internal.util.LateWorker;
import com.sap.ndb.studio.dwb.team.internal.util.Task;
import com.sap.ndb.studio.dwb.team.syncdb.ClientWorkspaceNotExistingException;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.impl.SyncDbListenerAdapter;
import com.sap.ndb.studio.dwb.team.syncdb.impl.SyncDbNotification;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.handlers.HistoryViewCompareWithWorkspaceHandler;
import com.sap.ndb.studio.dwb.team.ui.internal.handlers.HistoryViewOpenWithMenu;
import com.sap.ndb.studio.dwb.team.ui.internal.util.LateWorkerUi;
import com.sap.ndb.studio.dwb.team.ui.internal.util.SyncDbAccessUi;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.net.URI;
import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.jface.resource.ResourceManager;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.team.core.history.IFileHistory;
import org.eclipse.team.ui.history.HistoryPage;
import org.eclipse.team.ui.history.IHistoryPageSite;
import org.eclipse.team.ui.history.IHistoryView;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.ISources;
import org.eclipse.ui.IStorageEditorInput;
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;
import org.eclipse.ui.part.IPageSite;
import org.eclipse.ui.statushandlers.StatusManager;

public class RepositoryHistoryPage extends HistoryPage {

	/**
	 * Id under which the context menu is registered with the page site, so contributions declared
	 * against this id are merged into the menu.
	 */
	private static final String CONTEXT_MENU_ID = "com.sap.ndb.studio.dwb.team.ui.hanaRepositoryHistoryPage"; //$NON-NLS-xhdr

	/**
	 * Separator group that holds the open-revision command and the open-with entry added in
	 * fillContextMenu.
	 */
	private static final String GROUP_OPEN = "group.open"; //$NON-NLS-xhdr

	/**
	 * Added as an empty separator at the end of the menu, so contributions registered for the menu
	 * id can target it.
	 */
	private static final String GROUP_COMPARE = "group.compare"; //$NON-NLS-xhdr

	/**
	 * Page name shown by the view; null until inputSet first runs, and getName maps null to an
	 * empty string.
	 */
	private String description;

	private Composite rootComposite;

	/**
	 * Package-visible and null until createControl has run.
	 */
	TableViewer tableViewer;

	/**
	 * Shared with every ReadHistoryJob this page creates; jobs only write to it from the UI
	 * thread, and it is disposed together with the page.
	 */
	final RepositoryHistoryViewModel fileHistoryViewModel = new RepositoryHistoryViewModel();

	/**
	 * Latest scheduled read job, or null once that job has finished; inputSet uses it to cancel a
	 * read that is still running.
	 */
	private ReadHistoryJob readHistoryJob;

	private HistoryViewOpenWithMenu openWithMenu;

	/**
	 * Set by inputSet, either to the file location's own workspace location or to a matching
	 * client location; the sync listener compares it with the notifying database's location.
	 */
	private IRepositoryWorkspaceLocation workspaceLocation;

	/**
	 * Registered in the constructor and removed in dispose; both calls must stay paired.
	 */
	private final SyncDbListener syncDbListener = new SyncDbListener();

	private RepositoryFileId fileId;

	/**
	 * Registers the listener before any control or input exists; the listener's checks on fileId
	 * and workspaceLocation keep it inactive until inputSet has set them.
	 */
	public RepositoryHistoryPage() {
		SyncDbNotification.addListener(syncDbListener);
	}

	@Override
	public boolean isValidInput(final Object object) {
		return RepositoryHistoryPageSource.isValidInput(object);
	}

	/**
	 * Re-resolves the current input and starts a fresh read, cancelling any read still running.
	 */
	@Override
	public void refresh() {
		inputSet();
	}

	@Override
	public void dispose() {
		// The model is disposed and the listener removed before the superclass cleanup runs.
		fileHistoryViewModel.dispose();
		SyncDbNotification.removeListener(syncDbListener);
		super.dispose();
	}

	@Override
	public String getName() {
		return description != null ? description : ""; //$NON-NLS-1$
	}

	@Override
	public String getDescription() {
		return getName();
	}

	/**
	 * No adapters are offered; null is returned for every requested type.
	 */
	@Override
	public Object getAdapter(final Class adapter) {
		return null;
	}

	/**
	 * Returns true only when both a workspace location and a file id were resolved, yet the read
	 * job is scheduled either way, so an input that does not resolve still passes a null history
	 * to the model.
	 */
	@Override
	public boolean inputSet() {

		final IRepositoryFileLocation fileLocation = getRepositoryFileLocation(getInput());

		boolean available;
		// Both fields are updated together, or both cleared, so the sync listener never matches a
		// stale file against a new location.
		if (fileLocation != null) {
			workspaceLocation = getWorkspaceLocation(fileLocation);
			fileId = fileLocation.getResourceId();
		} else {
			workspaceLocation = null;
			fileId = null;
		}

		if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
			// initialize the sync database from the ui layer:
			SyncDbAccessUi.getSyncDb((IRepositoryWorkspaceClientLocation) workspaceLocation);
		}

		// The page name is the file's fully qualified name, or null when nothing resolved, which
		// getName then shows as an empty string.
		String pageName = null;
		if (fileId != null) {
			pageName = fileId.getFullyQualifiedName();
		}
		firePageNameChangeForParent(pageName);

		// in case there was an already running job before, make sure that it is cancelled:
		if (readHistoryJob != null) {
			// cancel only requests a stop; the old job may still be running, and the shared
			// scheduling rule keeps the new job waiting until it ends.
			readHistoryJob.cancel();
		}

		// The job receives the current location and id as its own final fields, so later inputSet
		// calls do not change what an already scheduled job reads.
		readHistoryJob = new ReadHistoryJob(fileHistoryViewModel, workspaceLocation, fileId);

		// forget the reader job once it is done:
		readHistoryJob.addJobChangeListener(new JobChangeAdapter() {
			@Override
			public void done(final IJobChangeEvent event) {
				final Job job = event.getJob();
				// Identity check: when a cancelled older job finishes after a newer one was
				// scheduled, its done event must not clear the reference to the newer job.
				if (readHistoryJob == job) {
					readHistoryJob = null;
				}
			}
		});

		// start reading the history in a separate job (to avoid blocking the UI thread):
		readHistoryJob.schedule();

		// Reports availability from the resolved values only, independent of whether the scheduled
		// read later succeeds.
		if (workspaceLocation != null && fileId != null) {
			available = true;
		} else {
			available = false;
		}
		return available;
	}

	/**
	 * If the file location's workspace location is already a client location, it is returned
	 * unchanged. Otherwise the client locations known to the plugin's manager are scanned and the
	 * first with an equal destination and an equal repository scope replaces it. If none matches,
	 * the original non-client location is returned.
	 */
	private IRepositoryWorkspaceLocation getWorkspaceLocation(final IRepositoryFileLocation fileLocation) {

		// try to get a workspace location that is an IRepositoryWorkspaceClientLocation:
		IRepositoryWorkspaceLocation workspaceLocation = fileLocation.getWorkspaceLocation();

		if (! (workspaceLocation instanceof IRepositoryWorkspaceClientLocation)) {
			// the workspace location is not a IRepositoryWorkspaceClientLocation - try to find 1 that matches the given one...
			final Set<IRepositoryWorkspaceClientLocation> repositoryWorkspaceClientLocations = DwbTeamPlugin.getDefault().getRepositoryWorkspaceClientLocationManager()
					.getRepositoryWorkspaceClientLocations();
			for (final IRepositoryWorkspaceClientLocation candidate : repositoryWorkspaceClientLocations) {
				// check for match:
				final Object workspaceDestination = workspaceLocation.getDestination();
				if (workspaceDestination.equals(candidate.getDestination()) && workspaceLocation.getRepositoryScope().equals(candidate.getRepositoryScope())) {
					workspaceLocation = candidate;
					break;
				}
			}
		}
		return workspaceLocation;
	}

	/**
	 * Resolution order: an IAdaptable that adapts to IRepositoryFileLocation wins, then IFile,
	 * then IFileEditorInput through the resolver service, then URI and storage editor inputs
	 * through an EFS file store. Any other input yields null. Because an IFile is also IAdaptable,
	 * it only reaches the resolver when its adapter returns null.
	 */
	private IRepositoryFileLocation getRepositoryFileLocation(final Object input) {
		final IRepositoryResourceResolverService resolver = (IRepositoryResourceResolverService) ToolsServiceFactory.getInstance().getService(
				IRepositoryResourceResolverService.class);
		IRepositoryFileLocation fileLocation;
		if (input instanceof IAdaptable && ((IAdaptable) input).getAdapter(IRepositoryFileLocation.class) != null) {
			fileLocation = (IRepositoryFileLocation) ((IAdaptable) input).getAdapter(IRepositoryFileLocation.class);
		} else if (input instanceof IFile) {
			fileLocation = (IRepositoryFileLocation) resolver.findRepositoryResource((IFile) input);
		} else if (input instanceof IFileEditorInput) {
			final IFileEditorInput fileInput = (IFileEditorInput) input;
			final IFile file = fileInput.getFile();
			fileLocation = (IRepositoryFileLocation) resolver.findRepositoryResource(file);
		} else if (input instanceof IURIEditorInput || input instanceof IStorageEditorInput) {
			fileLocation = null;
			try {
				// try to convert to file in workspace:
				IFileStore store = null;
				if (input instanceof IURIEditorInput) {
					final URI uri = ((IURIEditorInput) input).getURI();
					if (uri != null) {
						store = EFS.getStore(uri);
					}
				} else {
					final IStorage storage = ((IStorageEditorInput) input).getStorage();
					if (storage != null) {
						store = EFS.getLocalFileSystem().getStore(storage.getFullPath());
					}
				}
				// note: file store may be null:
				if (store != null) {
					// get the resource from the store:
					fileLocation = resolver.getRepositoryFile(store);
				}
			} catch (Exception e) {
				// ignore
			}
		} else {
			fileLocation = null;
		}
		return fileLocation;
	}

	/**
	 * Column order must agree with the RevisionAttributes ordinals that the label provider
	 * compares against the column index: revision, then date, then user.
	 */
	@Override
	public void createControl(final Composite parent) {
		rootComposite = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(rootComposite);
		tableViewer = new TableViewer(rootComposite, 8454146);
		tableViewer.getTable().setHeaderVisible(true);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(tableViewer.getControl());

		final TableViewerColumn revisionColumn = new TableViewerColumn(tableViewer, SWT.NONE);
		revisionColumn.getColumn().setText(Messages.HanaRepositoryHistoryPage_REVISION_XCOL);
		revisionColumn.getColumn().setWidth(120);

		final TableViewerColumn timestampColumn = new TableViewerColumn(tableViewer, SWT.NONE);
		timestampColumn.getColumn().setText(Messages.HanaRepositoryHistoryPage_DATE_XCOL);
		timestampColumn.getColumn().setWidth(250);

		final TableViewerColumn authorColumn = new TableViewerColumn(tableViewer, SWT.NONE);
		authorColumn.getColumn().setText(Messages.HanaRepositoryHistoryPage_USER_XCOL);
		authorColumn.getColumn().setWidth(150);

		// initializeTableViewer needs the viewer created above, and hookContextMenu adds the
		// selection listener that feeds the open-with menu.
		initializeTableViewer();

		hookDoubleClickAction();

		hookContextMenu();

		// Publishes the table as the site's selection provider, so handlers working on the History
		// view see the selected revisions.
		final IHistoryPageSite parentSite = getHistoryPageSite();
		if (parentSite != null && tableViewer != null) {
			parentSite.setSelectionProvider(tableViewer);
		}
	}

	@Override
	public Control getControl() {
		return rootComposite;
	}

	@Override
	public void setFocus() {
		// getControl returns the root composite, which is null before createControl has run.
		getControl().setFocus();
	}

	public TableViewer getTableViewer() {
		return tableViewer;
	}

	public IRepositoryWorkspaceLocation getWorkspaceLocation() {
		return workspaceLocation;
	}

	/**
	 * Stores the new name first and then fires the property change that the History view listens
	 * to, passing old and new values.
	 */
	private void firePageNameChangeForParent(final String newName) {
		final String tmpOldName = description;
		description = newName;
		firePropertyChange(this, "org.eclipse.team.ui.name", tmpOldName, description); //$NON-NLS-1$
	}

	@SuppressWarnings("restriction")
	private boolean isHistoryViewVisible() {
		final IPageSite site = getSite();
		final IHistoryView historyView = getHistoryView();
		if (site != null && historyView instanceof IWorkbenchPart) {
			final IWorkbenchPage page = site.getPage();
			if (page != null) {
				return page.isPartVisible((IWorkbenchPart) historyView);
			}
		}
		return false;
	}

	/**
	 * Fails fast if the model has no observable list or the viewer was not created yet.
	 */
	private void initializeTableViewer() {
		final IObservableList observableRevisionList = fileHistoryViewModel.getObservableList();
		if (observableRevisionList == null) {
			throw new NullPointerException("Argument 'observableList' is null"); //$NON-NLS-xhdr
		}
		if (tableViewer == null) {
			throw new IllegalStateException("Table Viewer is not initialized"); //$NON-NLS-xhdr
		}
		// The observable list content provider follows changes to the list, so new model contents
		// appear in the table without calling refresh on the viewer.
		tableViewer.setContentProvider(new ObservableListContentProvider());
		final FileRevisionLabelProvider labelProvider = new FileRevisionLabelProvider();
		tableViewer.setLabelProvider(labelProvider);
		tableViewer.setInput(observableRevisionList);
	}

	/**
	 * Builds an evaluation context from a snapshot of the handler service, with the double-clicked
	 * selection as both current and menu selection and the generic History view as the active
	 * part. It then executes the compare handler directly rather than through the handler service,
	 * and routes any ExecutionException to the status manager.
	 */
	private void hookDoubleClickAction() {
		tableViewer.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(final DoubleClickEvent event) {
				final IHandlerService handlerService = (IHandlerService) PlatformUI.getWorkbench().getService(IHandlerService.class);
				final ICommandService commandService = (ICommandService) PlatformUI.getWorkbench().getService(ICommandService.class);
				final Command command = commandService.getCommand("com.sap.ndb.studio.dwb.team.ui.commands.comparewithworkspace"); //$NON-NLS-xhdr
				final IEvaluationContext context = handlerService.createContextSnapshot(false);
				context.addVariable(ISources.ACTIVE_CURRENT_SELECTION_NAME, event.getSelection());
				context.addVariable(ISources.ACTIVE_MENU_SELECTION_NAME, event.getSelection());
				context.addVariable(ISources.ACTIVE_PART_ID_NAME, "org.eclipse.team.ui.GenericHistoryView"); //$NON-NLS-xhdr
				context.setAllowPluginActivation(true);
				final ExecutionEvent event2 = new ExecutionEvent(command, Collections.emptyMap(), null, context);
				try {
					final HistoryViewCompareWithWorkspaceHandler handler = new HistoryViewCompareWithWorkspaceHandler();
					handler.execute(event2);
				} catch (ExecutionException e) {
					StatusManager.getManager().handle(DwbTeamPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getLocalizedMessage(), e));
				}
			}
		});
	}

	/**
	 * Without a page site no context menu and no open-with menu are created. setRemoveAllWhenShown
	 * makes the menu rebuild through fillContextMenu each time it opens, so its entries always
	 * follow the current selection.
	 */
	private void hookContextMenu() {
		final IPageSite site = getSite();
		if (site != null) {
			final MenuManager menuMgr = new MenuManager("#PopupMenu");
			menuMgr.setRemoveAllWhenShown(true);
			menuMgr.addMenuListener(new IMenuListener() {
				@Override
				public void menuAboutToShow(final IMenuManager manager) {
					fillContextMenu(manager);
				}
			});
			final Menu menu = menuMgr.createContextMenu(tableViewer.getControl());
			tableViewer.getControl().setMenu(menu);
			site.registerContextMenu(CONTEXT_MENU_ID, menuMgr, tableViewer);

			openWithMenu = new HistoryViewOpenWithMenu(this, tableViewer);
			tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
				@Override
				public void selectionChanged(final SelectionChangedEvent event) {
					// Keeps the open-with menu in step with the table selection, so it lists
					// choices for the revision currently selected.
					openWithMenu.selectionChanged((IStructuredSelection) tableViewer.getSelection());
				}
			});
		}
	}

	/**
	 * The open-revision command is always added. The open-with submenu is added only when exactly
	 * one revision is selected and it exists; in every other case a disabled action with the same
	 * label is shown instead.
	 */
	protected void fillContextMenu(final IMenuManager manager) {

		manager.add(new Separator(GROUP_OPEN));

		final CommandContributionItemParameter parameter = new CommandContributionItemParameter(getSite().getWorkbenchWindow(), null,
				"com.sap.ndb.studio.dwb.team.ui.commands.openfilerevision", SWT.PUSH); //$NON-NLS-xhdr
		manager.appendToGroup(GROUP_OPEN, new CommandContributionItem(parameter));

		final IStructuredSelection selection = (IStructuredSelection) tableViewer.getSelection();

		final RepositoryFileHistoryRevision fileRev = (RepositoryFileHistoryRevision) selection.getFirstElement();
		if (selection.toArray().length == 1 && fileRev.exists()) {
			if (openWithMenu != null) {
				final MenuManager openWithSubmenu = new MenuManager(Messages.HanaHistoryPage_OpenWith_xmit);
				openWithSubmenu.add(openWithMenu);
				manager.appendToGroup(GROUP_OPEN, openWithSubmenu);
			}
		} else {
			final Action openWithAction = new Action(Messages.HanaHistoryPage_OpenWith_xmit) {
				@Override
				public boolean isEnabled() {
					return false;
				}
			};
			manager.appendToGroup(GROUP_OPEN, openWithAction);
		}

		manager.add(new Separator(GROUP_COMPARE));
	}

	/**
	 * Reads the history of one file for one workspace location, both fixed when the job is built,
	 * and publishes the result into the given model.
	 */
	static class ReadHistoryJob extends Job {
		final RepositoryHistoryViewModel model;

		private final IRepositoryWorkspaceLocation workspaceLocation;

		private final RepositoryFileId fileId;

		public ReadHistoryJob(final RepositoryHistoryViewModel model, final IRepositoryWorkspaceLocation workspaceLocation, final RepositoryFileId fileId) {
			super(Messages.HanaRepositoryHistoryPage_ReadingFileHistory_xmsg);
			this.model = model;
			this.workspaceLocation = workspaceLocation;
			this.fileId = fileId;
			// All read jobs share one static rule that conflicts only with itself, so at most one
			// runs at a time; after inputSet cancels job A and schedules job B, B starts only once
			// A has ended.
			setRule(rule);
		}

		/**
		 * Cancellation is checked before and after reading, and the model is updated only if
		 * neither check fired. DestinationNotFoundException becomes an error status with its
		 * message, CoreException keeps its own status, cancellation gives CANCEL_STATUS, and any
		 * other exception becomes an internal-error status carrying the exception. monitor.done
		 * runs on every path.
		 */
		@Override
		public IStatus run(final IProgressMonitor monitor) {
			IStatus status = Status.OK_STATUS;

			try {
				monitor.beginTask(Messages.HanaRepositoryHistoryPage_ReadingFileHistory_xmsg, 1);
				if (monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}
				// first read the history in a background thread:
				final AtomicReference<IFileHistory> fileHistoryRef = new AtomicReference<IFileHistory>();
				if (workspaceLocation != null && fileId != null) {
					final IFileHistory fileHistory = RepositoryHistoryProvider.readFileHistory(workspaceLocation, fileId, monitor);
					fileHistoryRef.set(fileHistory);
				}
				// if read was cancelled, return CANCEL status:
				if (monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}

				// then update the model in the UI thread:
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						model.setFileHistory(fileHistoryRef.get());
					}
				});
			} catch (DestinationNotFoundException e) {
				status = DwbTeamPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getLocalizedMessage());
				return status;
			} catch (CoreException e) {
				status = e.getStatus();
				return status;
			} catch (OperationCanceledException e) {
				status = Status.CANCEL_STATUS;
				return status;
			} catch (Exception e) {
				status = DwbTeamPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.STATUS_INTERNAL_ERROR_SEE_LOG_XMSG, e);
				return status;
			} finally {
				monitor.done();
			}
			return status;
		}

		/**
		 * Puts the job in the team job family, so code using the job manager can find, join or
		 * cancel it by that family name.
		 */
		@Override
		public boolean belongsTo(final Object family) {
			return "com.sap.ndb.studio.dwb.team.jobs".equals(family); //$NON-NLS-1$
		}

		// scheduling rule that prevents multiple read history jobs to run concurrently:
		private static final ISchedulingRule rule = new ISchedulingRule() {
			@Override
			public boolean contains(final ISchedulingRule rule) {
				if (rule == this) {
					return true;
				} else {
					return false;
				}
			}

			@Override
			public boolean isConflicting(final ISchedulingRule rule) {
				if (rule == this) {
					return true;
				} else {
					return false;
				}
			}
		};
	}

	/**
	 * Wraps a TableLabelProvider with the workbench label decorator and applies that decorator per
	 * column, since the base DecoratingLabelProvider does not decorate table columns.
	 */
	static class FileRevisionLabelProvider extends DecoratingLabelProvider implements ITableLabelProvider {
		/**
		 * Static and shared by all instances; DateFormat instances are not thread-safe, and
		 * formatting goes through ThreadSafeDateFormat.format rather than calling the formatter
		 * directly.
		 */
		static final DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM);

		private final ILabelDecorator decorator;

		private final ITableLabelProvider labelProvider;

		public FileRevisionLabelProvider() {

			super(new TableLabelProvider(), PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator());
			decorator = getLabelDecorator();
			labelProvider = (ITableLabelProvider) getLabelProvider();
		}

		@Override
		public Image getColumnImage(final Object element, final int columnIndex) {
			// When there is no decorator, or it returns null, the undecorated image is kept.
			Image image = labelProvider.getColumnImage(element, columnIndex);
			if (decorator != null) {
				final Image decorated = decorator.decorateImage(image, element);
				if (decorated != null) {
					image = decorated;
				}
			}
			return image;
		}

		@Override
		public String getColumnText(final Object element, final int columnIndex) {
			// Same fallback as for images: a null decorated text leaves the plain column text.
			String text = labelProvider.getColumnText(element, columnIndex);

			if (decorator != null) {
				final String decorated = decorator.decorateText(text, element);
				if (decorated != null) {
					text = decorated;
				}
			}
			return text;
		}

		private static class TableLabelProvider extends LabelProvider implements ITableLabelProvider {

			private ResourceManager resourceManager;

			@Override
			public String getColumnText(final Object element, final int columnIndex) {
				// Assumes every table element is a RepositoryFileHistoryRevision.
				RepositoryFileHistoryRevision fileRevision = (RepositoryFileHistoryRevision) element;

				String result = null;

				// For revision "5": an active version gives "5" plus a space and the active label,
				// plus " [" base label "]" when it is the base revision; an inactive version gives
				// "5" plus the inactive label and is never checked for base; any other type gets
				// only the base marker. ClientWorkspaceNotExistingException simply leaves the
				// marker out.
				if (columnIndex == RevisionAttributes.CONTENT_IDENTIFIER.ordinal()) {
					final IVersionInfo vi = fileRevision.getVersionInfo();
					StringBuffer contentIdLabel = new StringBuffer(fileRevision.getContentIdentifier());
					if (vi.getType() == VersionType.ACTIVE) {
						contentIdLabel.append(' ');
						contentIdLabel.append(Messages.VersionTypePropertyItemLabelProvider_property_active_xfld);

						try {
							if (fileRevision.isBaseRevision()) {
								contentIdLabel.append(" [");
								contentIdLabel.append(Messages.HanaHistoryPage_BaseVersion_xfld);
								contentIdLabel.append("]");
							}
						} catch (final ClientWorkspaceNotExistingException e) {
							// no base version marker
						}
					} else if (vi.getType() == VersionType.INACTIVE) {
						contentIdLabel.append(' ');
						contentIdLabel.append(Messages.VersionTypePropertyItemLabelProvider_property_inactive_xfld);
					} else {
						try {
							if (fileRevision.isBaseRevision()) {
								contentIdLabel.append(" [");
								contentIdLabel.append(Messages.HanaHistoryPage_BaseVersion_xfld);
								contentIdLabel.append("]");
							}
						} catch (final ClientWorkspaceNotExistingException e) {
							// no base version marker
						}
					}
					result = contentIdLabel.toString();
				} else if (columnIndex == RevisionAttributes.TIMESTAMP.ordinal()) {
					// The timestamp is taken as milliseconds since the epoch and formatted in long
					// date and medium time style.
					final Long timeStamp = fileRevision.getTimestamp();
					final Date date = new Date(timeStamp);
					result = ThreadSafeDateFormat.format(formatter, date);
				} else if (columnIndex == RevisionAttributes.AUTHOR.ordinal()) {
					result = fileRevision.getAuthor();
				}
				// Column indexes other than the three attributes yield null text.
				return result;
			}

			@Override
			public Image getColumnImage(final Object element, final int columnIndex) {
				// Only the revision column of a RepositoryFileRevision gets an image, chosen from
				// the editor registry by the file's name; the resource manager owns the created
				// image.
				if ((columnIndex == RevisionAttributes.CONTENT_IDENTIFIER.ordinal()) && (element instanceof RepositoryFileRevision)) {
					final RepositoryFileId fileId = ((RepositoryFileRevision) element).getFileId();
					ImageDescriptor imageDescriptor = PlatformUI.getWorkbench().getEditorRegistry().getImageDescriptor(fileId.getName());
					return (Image) getResourceManager().get(imageDescriptor);
				}
				return null;
			}

			/**
			 * Images created through the resource manager are released here, and the field is
			 * reset so a later call would create a new manager.
			 */
			@Override
			public void dispose() {
				super.dispose();
				if (resourceManager != null) {
					resourceManager.dispose();
					resourceManager = null;
				}
			}

			/**
			 * Created lazily on the first image request and backed by the global JFace resources.
			 */
			private ResourceManager getResourceManager() {
				if (resourceManager == null) {
					resourceManager = new LocalResourceManager(JFaceResources.getResources());
				}
				return resourceManager;
			}
		}
	}

	/**
	 * listener that reacts on metadata changes of the model -> refresh the history view.
	 */
	private class SyncDbListener extends SyncDbListenerAdapter {
		/**
		 * One late worker per page; refresh requests from metadata notifications are passed to it
		 * rather than run directly.
		 */
		private final LateWorker<Task> uiLateWorker = new LateWorkerUi<Task>("Refreshing History View", 500); //$NON-NLS-xhdr

		@Override
		public void metadataChanged(final ISyncDb db, final Set<RepositoryFileId> fileIds, final boolean remoteStructuralChange, final IProgressMonitor optionalMonitor) {

			// A change schedules work only when the file is the one shown, the History view is
			// visible and the notifying database belongs to this page's workspace location; the
			// loop stops at the first match, so each notification queues at most one task.
			for (final RepositoryFileId fileId : fileIds) {
				if (fileId.equals(RepositoryHistoryPage.this.fileId) && isHistoryViewVisible() && workspaceLocation != null
						&& workspaceLocation.equals(HanaTeamProviderUtil.getWorkspaceClientLocation(db))) {
					final Task task = new Task(fileId.getFullyQualifiedName()) {
						@Override
						public void perform(final IProgressMonitor optionalMonitor) {
							// here we need to check whether this is still the relevant history page,
							// as maybe the page has changed to refer to another file meanwhile:
							final IRepositoryFileLocation fileLocation = getRepositoryFileLocation(getInput());
							// Checked again when the task runs, because the page may show another
							// file by then: it refreshes if the input still resolves to the same
							// file or no longer resolves at all, and skips otherwise.
							if (fileLocation == null || fileId.equals(fileLocation.getResourceId())) {
								// refresh only if still the relevant file:
								refresh();
							}
						}
					};
					uiLateWorker.doLater(task);
					break;
				}
			}
		}

	}

}
