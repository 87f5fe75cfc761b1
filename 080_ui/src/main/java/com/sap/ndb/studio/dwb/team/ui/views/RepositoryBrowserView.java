/*
 * Shows repository workspaces as a tree in an Eclipse view and ties that tree to the rest of the
 * workbench. createPartControl builds a RepositoryContentViewer from the workspace client location
 * manager, registers a sync-db listener, and wires the actions, toolbar, menus, selection and part
 * listeners, double-click handling and drag support. When synced metadata changes, refreshTree
 * narrows the changed ids to their common root and hands it to RepositoryBrowserViewRefresher.
 * Link-with-editor works in both directions, and the linkingInProgress flag stops either direction
 * from triggering the other. The Show In support maps incoming selections or editor inputs to tree
 * nodes, and maps selected nodes back to workspace resources. The link and group flags are stored
 * in the memento and read back in init, which runs before createPartControl so the viewer and
 * check boxes start from the restored values.
 */
package com.sap.ndb.studio.dwb.team.ui.views;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ITree;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.internal.util.ResourceIdUtil;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.IRepositoryWorkspaceClientLocationManager;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.impl.ISyncDbListener;
import com.sap.ndb.studio.dwb.team.syncdb.impl.SyncDbListenerAdapter;
import com.sap.ndb.studio.dwb.team.syncdb.impl.SyncDbNotification;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.internal.handlers.Handler;
import com.sap.ndb.studio.dwb.team.ui.viewers.RepositoryContentViewer;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.IRepositoryBrowserContainerNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.IRepositoryBrowserElementNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserDestinationFolderNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserDestinationNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserElementNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.net.URI;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IStorageEditorInput;
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchCommandConstants;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartConstants;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.CollapseAllHandler;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.operations.RedoActionHandler;
import org.eclipse.ui.operations.UndoActionHandler;
import org.eclipse.ui.part.EditorInputTransfer;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.part.IShowInSource;
import org.eclipse.ui.part.IShowInTarget;
import org.eclipse.ui.part.ShowInContext;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.progress.UIJob;
import org.eclipse.ui.statushandlers.StatusManager;
import org.eclipse.ui.texteditor.IAbstractTextEditorHelpContextIds;
import org.eclipse.ui.texteditor.ITextEditorActionConstants;
import org.eclipse.ui.views.properties.IPropertySheetEntry;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.PropertySheetPage;
import org.eclipse.ui.views.properties.PropertySheetSorter;

public class RepositoryBrowserView
	extends ViewPart
	implements IShowInTarget, IShowInSource {

	/**
	 * Joins the parts of the status line text, for example "name - system - workspace" for a file
	 * node.
	 */
	private static final String MESSAGE_LINE_SEPARATOR = " - "; //$NON-NLS-1$

	public static final String VIEW_ID = "com.sap.ndb.studio.dwb.team.ui.views.repositorybrowser";

	/**
	 * Ids of the context menu separators that createMenu re-adds each time the menu opens; menu
	 * contributions can target these groups by name.
	 */
	private static final String GROUP_OPEN = "group.fileopen"; //$NON-NLS-1$
	private static final String GROUP_TEAM = "group.team"; //$NON-NLS-1$
	private static final String GROUP_EDIT = "group.edit"; //$NON-NLS-1$
	private static final String GROUP_STRUCTURE = "group.structure"; //$NON-NLS-1$
	private static final String GROUP_HISTORY = "group.history"; //$NON-NLS-1$

	/**
	 * Memento keys that saveState writes and init reads back.
	 */
	private static final String LINK_WITH_EDITOR_ENABLED_KEY = "linkWithEditor"; //$NON-NLS-1$
	private static final String GROUP_BY_FILE_EXTENSIONS_KEY = "groupByFileExtensions";

	/**
	 * A single static provider shared by every instance of the view; updateStatusText takes both
	 * the icon and the label text of the selected node from it.
	 */
	private static final WorkbenchLabelProvider WORKBENCH_LABEL_PROVIDER = new WorkbenchLabelProvider();

	/**
	 * Null until createPartControl runs, which is why getTreeViewer can return null before the
	 * part control exists.
	 */
	protected RepositoryContentViewer viewer;

	private CollapseAllHandler collapseHandler;

	/**
	 * Does the actual refresh work behind both refreshTree overloads; it is created in
	 * createPartControl.
	 */
	private RepositoryBrowserViewRefresher reporitoryBrowserViewRefresher;

	private ISelectionChangedListener selectionChangedListener;

	private RepositoryBrowserPartListener partListener;

	private Action linkWithEditorAction;
	protected Action groupByFileExtensionAction;

	/**
	 * Re-entrancy guard shared by linkSelectionWithEditor and linkEditorWithSelection. The first
	 * of the two to start sets it, so when its effect (a tree selection from show, or a bringToTop
	 * that fires part events) calls the other direction, that call is skipped and the two cannot
	 * loop.
	 */
	private final AtomicBoolean linkingInProgress = new AtomicBoolean(false);

	/**
	 * Restored from the memento in init and changed by the link action; both linking methods do
	 * nothing while it is false.
	 */
	protected boolean linkWithEditorEnabled = false;
	/**
	 * Persisted like the link flag and passed to the viewer on construction; showFilter is not
	 * persisted and starts false in each new view.
	 */
	private boolean groupModeEnabled = false;
	private boolean showFilter = false;

	private Action filterAction;

	/**
	 * Registered with SyncDbNotification in createPartControl and removed again in dispose.
	 */
	private ISyncDbListener syncDbListener;

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("RepositoryBrowserView: ").append(super.toString()); //$NON-NLS-1$

		return sb.toString();
	}

	/**
	 * Offers both a local selection and editor inputs, so a drop target can take resources or open
	 * the dragged files; the drag can copy or move.
	 */
	private void initDragSource(final TreeViewer treeViewer) {
		final Transfer[] types = new Transfer[] { LocalSelectionTransfer.getTransfer(), EditorInputTransfer.getInstance() };
		final int operations = DND.DROP_COPY | DND.DROP_MOVE;
		treeViewer.addDragSupport(operations, types, new RepositoryBrowserViewDragSource());
	}

	@SuppressWarnings("hiding")
	@Override
	public void saveState(final IMemento memento) {
		// Only these two flags survive a restart; the filter toggle and the viewer's expansion
		// state are not saved.
		memento.putBoolean(LINK_WITH_EDITOR_ENABLED_KEY, this.linkWithEditorEnabled);
		memento.putBoolean(GROUP_BY_FILE_EXTENSIONS_KEY, this.groupModeEnabled);
		super.saveState(memento);
	}

	@Override
	public void init(final IViewSite site, final IMemento memento) throws PartInitException {
		// Runs before createPartControl, so the values read here reach the viewer constructor and
		// the initial check states. A null memento for a new view, or a missing key, leaves the
		// default false.
		super.init(site, memento);
		if (memento != null) {
			final Boolean mementoLinkWithEditor = memento.getBoolean(LINK_WITH_EDITOR_ENABLED_KEY);
			if (mementoLinkWithEditor != null) {
				this.linkWithEditorEnabled = mementoLinkWithEditor.booleanValue();
			}
			final Boolean mementoGroupModeEnabled = memento.getBoolean(GROUP_BY_FILE_EXTENSIONS_KEY);
			if (mementoGroupModeEnabled != null) {
				this.groupModeEnabled = mementoGroupModeEnabled.booleanValue();
			}
		}
	}

	@SuppressWarnings("unused")
	@Override
	public Object getAdapter(final Class adapter) {
		// A new page is created on every request, so each properties view gets its own page.
		if (IPropertySheetPage.class.equals(adapter)) {
			return new RepositoryBrowserPropertySheetPage();
		}
		return super.getAdapter(adapter);
	}

	/**
	 * Reacts to synced metadata changes by mapping the sync db back to the client location it
	 * belongs to. When no client location is found the change is ignored; otherwise the changed
	 * file ids go to refreshTree, which reduces them to one common root.
	 */
	final private class SyncDbListener extends SyncDbListenerAdapter {
		@Override
		public void metadataChanged(final ISyncDb syncDb,	final Set<RepositoryFileId> fileIds, final boolean remoteStructuralChange,	final IProgressMonitor optionalMonitor) {
			final IRepositoryWorkspaceClientLocation clientLocation = HanaTeamProviderUtil.getWorkspaceClientLocation(syncDb);
			if (clientLocation != null) {
				RepositoryBrowserView.this.refreshTree(clientLocation, fileIds, optionalMonitor);
			}
		}
	}

	/**
	 * A property sheet page whose sorter treats every pair of entries as equal, so entries keep
	 * the order in which their source supplies them instead of being sorted.
	 */
	final static class RepositoryBrowserPropertySheetPage extends PropertySheetPage {

		private RepositoryBrowserPropertySheetPage() {
			super();
			setSorter(new PropertySheetSorter() {

				@Override
				public int compare(final IPropertySheetEntry entryA, final IPropertySheetEntry entryB) {
					return 0;
				}
			});
		}
	};

	@Override
	public void createPartControl(final Composite parent) {
		// FillLayout lets the viewer's single control take the whole view area.
		parent.setLayout(new FillLayout());
		this.viewer = new RepositoryContentViewer(parent, this.groupModeEnabled, this.showFilter);
		// The input is the client location manager itself; the viewer derives the tree nodes from
		// it.
		this.viewer.getTreeViewer().setInput(getWorkspaceClientLocationSettings());

		this.syncDbListener = new SyncDbListener();
		// Must be matched by removeListener in dispose, or the listener stays registered after the
		// view closes.
		SyncDbNotification.addListener(this.syncDbListener);

		this.reporitoryBrowserViewRefresher = new RepositoryBrowserViewRefresher(this);

		// createActions must run before createToolbar and createWorkspacePresentationButtons,
		// because those add the action fields it fills; called earlier, they would add null
		// actions.
		createActions();
		createToolbar();
		createWorkspacePresentationButtons();
		createMenu();
		createGlobalActionHandler();

		// Publishes the tree selection to the workbench, which the properties view, Show In and
		// the context menu registered in createMenu rely on.
		getViewSite().setSelectionProvider(getTreeViewer());

		this.selectionChangedListener = new ISelectionChangedListener() {

			@Override
			public void selectionChanged(final SelectionChangedEvent event) {
				// On every selection change this fires a PROP_DIRTY notification, then for a
				// structured selection updates the status line, brings a linked editor to the
				// front and asks the decorator manager to prepare decorations for each selected
				// element.
				RepositoryBrowserView.this.firePropertyChange(IWorkbenchPartConstants.PROP_DIRTY);
				final IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
				final ISelection selection = event.getSelection();
				if (selection instanceof IStructuredSelection) {
					final IStructuredSelection structuredSelection = (IStructuredSelection) selection;
					updateStatusText(structuredSelection);
					linkEditorWithSelection(structuredSelection, activePage);
					for (final Iterator<?> iterator = structuredSelection.iterator(); iterator.hasNext();) {
						final Object element = iterator.next();
						PlatformUI.getWorkbench().getDecoratorManager().prepareDecoration(element, null);
					}
				}
			}

		};
		getTreeViewer().addSelectionChangedListener(this.selectionChangedListener);

		final IHandlerService handlerService = (IHandlerService) getSite().getService(IHandlerService.class);
		final ICommandService commandService = (ICommandService) getSite().getService(ICommandService.class);
		// The listener gets the handler and command services so that it can run the open command
		// for a file node.
		getTreeViewer().addDoubleClickListener(new RepositoryBrowserDoubleClickListener(handlerService, commandService, getTreeViewer()));

		this.partListener = new RepositoryBrowserPartListener(this);
		// The part listener drives editor-to-tree linking; it is removed in dispose.
		getSite().getPage().addPartListener(this.partListener);

		initDragSource(getTreeViewer());

		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(parent, "com.sap.ndb.studio.devhelper.help.8c0d42f9d96b4275aaf93844e3b49503");
	}

	/**
	 * Changes the status line only for a single selected destination, workspace or resource node;
	 * empty, multiple or other selections leave the previous message in place. A workspace node
	 * shows "workspace - system", while a resource node shows "name - system - workspace".
	 */
	protected void updateStatusText(final IStructuredSelection structuredSelection) {
		if (structuredSelection.size() == 1) {
			final Object element = structuredSelection.getFirstElement();
			if (element instanceof RepositoryBrowserDestinationNode) {
				final RepositoryBrowserDestinationNode systemNode = (RepositoryBrowserDestinationNode) element;
				final Image image = WORKBENCH_LABEL_PROVIDER.getImage(systemNode);
				final String text = WORKBENCH_LABEL_PROVIDER.getText(systemNode);
				setStatusMessage(image, text);
			}
			else if (element instanceof RepositoryBrowserWorkspaceNode) {
				final RepositoryBrowserWorkspaceNode workspaceNode = (RepositoryBrowserWorkspaceNode) element;
				// The workspace node's parent is the node whose label names the system.
				final IRepositoryBrowserContainerNode systemNode = workspaceNode.getParentNode();
				final StringBuilder sb = new StringBuilder(WORKBENCH_LABEL_PROVIDER.getText(workspaceNode));
				sb.append(MESSAGE_LINE_SEPARATOR);
				sb.append(WORKBENCH_LABEL_PROVIDER.getText(systemNode));
				final Image image = WORKBENCH_LABEL_PROVIDER.getImage(workspaceNode);
				setStatusMessage(image, sb.toString());
			}
			else if (element instanceof RepositoryBrowserResourceNode) {
				final RepositoryBrowserResourceNode resourceNode = (RepositoryBrowserResourceNode) element;
				final Image image = WORKBENCH_LABEL_PROVIDER.getImage(resourceNode);
				final String objectName;
				// File nodes show the fully qualified file name and package nodes the package
				// name; any other resource node falls back to toString.
				if (element instanceof RepositoryBrowserFileNode) {
					objectName = ((RepositoryBrowserFileNode) element).getFile().getId().getFullyQualifiedName();
				}
				else if(element instanceof RepositoryBrowserPackageNode) {
					objectName = ((RepositoryBrowserPackageNode) element).getPackage().getId().getName();
				}
				else {
					objectName = resourceNode.toString();
				}
				final StringBuilder sb = new StringBuilder(objectName);
				sb.append(MESSAGE_LINE_SEPARATOR);
				final RepositoryBrowserWorkspaceNode workspaceNode = resourceNode.getWorkspaceNode();
				final IRepositoryBrowserContainerNode systemNode = workspaceNode.getParentNode();
				sb.append(WORKBENCH_LABEL_PROVIDER.getText(systemNode));
				sb.append(MESSAGE_LINE_SEPARATOR);
				sb.append(WORKBENCH_LABEL_PROVIDER.getText(workspaceNode));
				setStatusMessage(image, sb.toString());
			}
		}
	}

	/**
	 * Does nothing when the site is not a view site or has no status line manager.
	 */
	protected void setStatusMessage(final Image image, final String message) {
		final IWorkbenchPartSite site = getSite();
		if (site instanceof IViewSite) {
			final IStatusLineManager statusLineManager = ((IViewSite) site).getActionBars().getStatusLineManager();
			if (statusLineManager != null) {
				statusLineManager.setMessage(image, message);
			}
		}
	}

	private void createActions() {

		final IHandlerService handlerService = (IHandlerService) getSite().getService(IHandlerService.class);

		// After the normal collapse, a UI job is scheduled that expands the first two tree levels
		// again when the AutoExpandSystemNodes option is on. Because the job runs later on the UI
		// thread, the re-expansion happens after the collapse has finished.
		this.collapseHandler = new CollapseAllHandler(getTreeViewer()) {

			@SuppressWarnings("hiding")
			@Override
			public Object execute(final ExecutionEvent event) {
				final Object result = super.execute(event);
				new UIJob("") { //$NON-NLS-1$

					@Override
					public IStatus runInUIThread(final IProgressMonitor monitor) {
						if (RepositoryBrowserViewOptions.AutoExpandSystemNodes.get()) {
							getTreeViewer().expandToLevel(2);
						}
						return Status.OK_STATUS;
					}
				}.schedule();
				return result;
			}
		};
		// Binds this handler to the standard collapse-all command for this view; the toolbar item
		// created in createToolbar runs that command.
		handlerService.activateHandler(IWorkbenchCommandConstants.NAVIGATE_COLLAPSE_ALL, this.collapseHandler);
		// Checking the box links at once with the active editor, if there is one; unchecking only
		// clears the flag.
		this.linkWithEditorAction = new Action(Messages.RepositoryBrowserView_linkWithEditor_xtol, IAction.AS_CHECK_BOX) {

			@Override
			public void run() {
				RepositoryBrowserView.this.linkWithEditorEnabled = isChecked();
				if (isChecked()) {
					final IEditorPart activeEditor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
					if (activeEditor != null) {
						linkSelectionWithEditor(activeEditor);
					}
				}
			}
		};
		this.linkWithEditorAction.setImageDescriptor(DwbTeamUiPlugin.getDefault().getImageDescriptor("$nl$/icons/full/elcl16/synced.gif"));
		this.linkWithEditorAction.setChecked(this.linkWithEditorEnabled);

		// Stores the new state, which saveState persists, and hands it to the viewer.
		this.groupByFileExtensionAction = new Action(Messages.RepositoryBrowserView_groupByType_xtol, IAction.AS_CHECK_BOX) {

			@Override
			public void run() {
				RepositoryBrowserView.this.groupModeEnabled = isChecked();
				RepositoryBrowserView.this.viewer.setGroupModeEnabled(RepositoryBrowserView.this.groupModeEnabled);
			}
		};
		this.groupByFileExtensionAction.setImageDescriptor(DwbTeamUiPlugin.getDefault().getImageDescriptor("$nl$/icons/full/elcl16/groupby.gif"));
		this.groupByFileExtensionAction.setChecked(this.groupModeEnabled);

		// Flips the field on each run instead of reading isChecked; the field starts false,
		// matching the initial unchecked state.
		this.filterAction = new Action(Messages.RepositoryBrowserView_filterRepoFile_xtol, IAction.AS_CHECK_BOX) {

			@Override
			public void run() {
				RepositoryBrowserView.this.showFilter = !RepositoryBrowserView.this.showFilter;
				RepositoryBrowserView.this.viewer.setFilterEnabled(RepositoryBrowserView.this.showFilter);
			}
		};
		final ImageDescriptor imageDescriptor = DwbTeamUiPlugin.getDefault().getImageDescriptor("$nl$/icons/full/elcl16/filter_ps.gif"); //$NON-NLS-1$
		this.filterAction.setImageDescriptor(imageDescriptor);
		this.filterAction.setChecked(this.showFilter);
	}

	/**
	 * getAndSet(true) returns the previous value, so when a link in either direction is already
	 * running this call does nothing. Only file editor inputs are followed, and show(IResource)
	 * ignores files outside any client location. The finally block clears the flag even if show
	 * throws.
	 */
	protected void linkSelectionWithEditor(final IEditorPart part) {
		if (!this.linkingInProgress.getAndSet(true)) {
			try {
				if (this.linkWithEditorEnabled) {
					final IEditorInput editorInput = part.getEditorInput();
					if (editorInput instanceof IFileEditorInput) {
						final IFile file = ((IFileEditorInput) editorInput).getFile();
						if (file != null) {
							show(file);
						}
					}
				}
			}
			finally {
				this.linkingInProgress.getAndSet(false);
			}
		}
	}

	/**
	 * Only the first selected element counts, and only when it adapts to an IFile. An editor
	 * already open on that file is brought to the front; no editor is opened.
	 */
	protected void linkEditorWithSelection(final IStructuredSelection selection, final IWorkbenchPage activePage) {
		if (!this.linkingInProgress.getAndSet(true)) {
			try {
				if (this.linkWithEditorEnabled) {
					final Object firstElement = selection.getFirstElement();
					if (firstElement instanceof IRepositoryBrowserElementNode) {
						final Object adapter = ((IRepositoryBrowserElementNode) firstElement).getAdapter(IResource.class);
						if (adapter instanceof IFile) {
							final IEditorPart editor = activePage.findEditor(new FileEditorInput((IFile) adapter));
							if (editor != null) {
								activePage.bringToTop(editor);
							}
						}
					}
				}
			}
			finally {
				this.linkingInProgress.getAndSet(false);
			}
		}
	}

	/**
	 * setRemoveAllWhenShown empties the menu before each display, so the listener re-adds the
	 * empty group separators each time. registerContextMenu then lets contributions fill those
	 * groups based on the tree viewer's selection.
	 */
	private void createMenu() {

		final MenuManager mgr = new MenuManager();
		mgr.setRemoveAllWhenShown(true);
		mgr.addMenuListener(new IMenuListener() {

			public void menuAboutToShow(final IMenuManager manager) {
				manager.add(new Separator(GROUP_OPEN));
				manager.add(new Separator(GROUP_TEAM));
				manager.add(new Separator(GROUP_HISTORY));
				manager.add(new Separator(GROUP_STRUCTURE));
				manager.add(new Separator(GROUP_EDIT));
				manager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
			}
		});
		getTreeViewer().getControl().setMenu(mgr.createContextMenu(getTreeViewer().getControl()));
		getViewSite().registerContextMenu(mgr, getTreeViewer());

	}

	private void createGlobalActionHandler() {
		// Undo and redo use the workbench-wide undo context, so Edit > Undo and Redo act on
		// operations in that context while this view is active.
		final IUndoContext undoContext = PlatformUI.getWorkbench().getOperationSupport().getUndoContext();
		final UndoActionHandler handler = new UndoActionHandler(getSite(), undoContext);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(handler, IAbstractTextEditorHelpContextIds.UNDO_ACTION);
		final IActionBars actionBars = getViewSite().getActionBars();
		// The handlers are registered only when the site has action bars.
		if (actionBars != null) {
			actionBars.setGlobalActionHandler(ITextEditorActionConstants.UNDO, handler);
		}
		final RedoActionHandler redoHandler = new RedoActionHandler(getSite(), undoContext);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(redoHandler, IAbstractTextEditorHelpContextIds.REDO_ACTION);
		if (actionBars != null) {
			actionBars.setGlobalActionHandler(ITextEditorActionConstants.REDO, redoHandler);
		}
	}

	/**
	 * Items appear in the order they are added: import, create, separator, group and filter
	 * toggles, separator, collapse all, refresh, link with editor.
	 */
	private void createToolbar() {
		final IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		final String commandId = "com.sap.ndb.studio.dwb.team.ui.commands.importlocalworkspaces";
		final CommandContributionItemParameter params = new CommandContributionItemParameter(getSite(), commandId, commandId, CommandContributionItem.STYLE_PUSH);
		params.icon = DwbTeamUiPlugin.getDefault().getImageDescriptor("$nl$/icons/full/elcl16/import_local_repository_workspace.gif"); //$NON-NLS-1$
		// isEnabled is overridden to return true, so the button stays enabled whatever its command
		// handler reports; the other command items below do the same.
		final CommandContributionItem importLocalWorkspacesContributionItem = new CommandContributionItem(params) {

			@Override
			public boolean isEnabled() {
				return Boolean.TRUE;
			}
		};

		toolBarManager.add(importLocalWorkspacesContributionItem);

		final String createCommandId = "com.sap.ndb.studio.dwb.team.ui.commands.createworkspace";
		final CommandContributionItemParameter createParams = new CommandContributionItemParameter(getSite(), createCommandId, createCommandId, CommandContributionItem.STYLE_PUSH);
		createParams.icon = DwbTeamUiPlugin.getDefault().getImageDescriptor("$nl$/icons/full/elcl16/new_repository_workspace.gif");
		final CommandContributionItem createWorkspaceContributionItem = new CommandContributionItem(createParams) {

			@Override
			public boolean isEnabled() {
				return Boolean.TRUE;
			}
		};

		toolBarManager.add(createWorkspaceContributionItem);

		toolBarManager.add(new Separator());

		toolBarManager.add(this.groupByFileExtensionAction);
		toolBarManager.add(this.filterAction);

		toolBarManager.add(new Separator());

		// Runs the collapse-all command, which the handler activated in createActions serves.
		final CommandContributionItemParameter collapseParams = new CommandContributionItemParameter(getSite(), IWorkbenchCommandConstants.NAVIGATE_COLLAPSE_ALL, IWorkbenchCommandConstants.NAVIGATE_COLLAPSE_ALL, CommandContributionItem.STYLE_PUSH);
		final CommandContributionItem collapseAllContributionItem = new CommandContributionItem(collapseParams) {

			@Override
			public boolean isEnabled() {
				return Boolean.TRUE;
			}
		};

		toolBarManager.add(collapseAllContributionItem);

		// Uses the generic refresh command; the tooltip is the only view-specific part.
		final CommandContributionItemParameter refreshParams = new CommandContributionItemParameter(getSite(), IWorkbenchCommandConstants.FILE_REFRESH, IWorkbenchCommandConstants.FILE_REFRESH, CommandContributionItem.STYLE_PUSH);
		refreshParams.tooltip = Messages.RepositoryBrowserView_ToolbarRefreshRepoView_XTOL;
		final CommandContributionItem refreshBrowserContributionItem = new CommandContributionItem(refreshParams) {

			@Override
			public boolean isEnabled() {
				return Boolean.TRUE;
			}
		};

		toolBarManager.add(refreshBrowserContributionItem);

		toolBarManager.add(this.linkWithEditorAction);
	}

	/**
	 * Check box action bound to a persistable view option. The initial check state is invertLogic
	 * XOR the option value; for example, a hide option that is true with invertLogic true gives an
	 * unchecked "show" box.
	 */
	private class CheckboxAction extends Action {

		public CheckboxAction(final String name, final RepositoryBrowserViewOptions.PersistableOption option, final boolean invertLogic) {
			super(name, IAction.AS_CHECK_BOX);
			setChecked(invertLogic ^ option.get());

			// Each property change the action fires, including the check-state change from a user
			// click, flips the stored option and refreshes the whole tree.
			final IPropertyChangeListener listener = new IPropertyChangeListener() {

				@Override
				public void propertyChange(final PropertyChangeEvent event) {
					updateDisplay();
				}

				private void updateDisplay() {
					option.set(!option.get());
					getTreeViewer().refresh();
				}
			};
			addPropertyChangeListener(listener);
		}
	}

	/**
	 * Fills the view's drop-down menu. The group and link actions are the same instances as on the
	 * toolbar, so both places always show the same check state.
	 */
	private void createWorkspacePresentationButtons() {

		final IActionBars actionBars = getViewSite().getActionBars();

		final IMenuManager mainMenu = actionBars.getMenuManager();
		final IMenuManager menu = mainMenu;

		// The menu offers "show remote workspaces" while the option stores "hide", hence the
		// inverted logic.
		menu.add(new CheckboxAction(
				Messages.RepositoryBrowserView_ShowRemoteWorkspaces_XBUT,
				RepositoryBrowserViewOptions.HideRemoteOnlyWorkspaces, true));
		menu.add(new CheckboxAction(
				Messages.RepositoryBrowserView_AutoExpandSystrmNodes_XBUT,
				RepositoryBrowserViewOptions.AutoExpandSystemNodes, false));
		menu.add(this.groupByFileExtensionAction);
		menu.add(new Separator());
		menu.add(this.linkWithEditorAction);

	}

	/**
	 * Returns the manager of the repository workspace client locations.
	 *
	 * @return the manager
	 */
	protected IRepositoryWorkspaceClientLocationManager getWorkspaceClientLocationSettings() {
		// The same manager serves as the tree viewer's input set in createPartControl.
		return DwbTeamPlugin.getDefault().getRepositoryWorkspaceClientLocationManager();
	}

	/**
	 * Passing the focus request to the viewer's control
	 */
	@Override
	public void setFocus() {
		getTreeViewer().getTree().setFocus();
	}

	/**
	 * {@link TreeViewer}'s instance
	 *
	 * @return - {@link TreeViewer}
	 */
	public TreeViewer getTreeViewer() {
		// Callers such as dispose and the listeners assume createPartControl has already run and
		// use the result without a null check.
		if (this.viewer != null) {
			return this.viewer.getTreeViewer();
		}
		return null;
	}

	/**
	 * Dispose view resources
	 */
	@Override
	public void dispose() {

		// Listeners are removed before the control is disposed, so no selection, part or sync
		// callback reaches a view whose tree is gone.
		getTreeViewer().removeSelectionChangedListener(this.selectionChangedListener);

		getSite().getPage().removePartListener(this.partListener);

		if (this.syncDbListener != null) {
			SyncDbNotification.removeListener(this.syncDbListener);
		}
		getTreeViewer().getControl().dispose();

		// The collapse handler is disposed and the field cleared, so a second dispose call skips
		// it.
		if (this.collapseHandler != null) {
			this.collapseHandler.dispose();
			this.collapseHandler = null;
		}

		StandaloneNewWizardMenu.staticDispose();

		WORKBENCH_LABEL_PROVIDER.dispose();

		super.dispose();
	}

	/**
	 * A null set fails Assert.isLegal with an IllegalArgumentException, and an empty set returns
	 * at once. Otherwise all ids are reduced to one common root and a single refresh from that
	 * root covers the whole batch. The monitor may be null, since SubMonitor.convert accepts that.
	 */
	public void refreshTree(final IRepositoryWorkspaceLocation location, final Set<? extends RepositoryResourceId> resourceIds, final IProgressMonitor optionalMonitor) {
		Assert.isLegal(resourceIds != null, "The set of resource IDs is null");
		if (resourceIds.size() == 0) {
			return;
		}
		final RepositoryResourceId root = ResourceIdUtil.getCommonRoot(resourceIds);

		final SubMonitor monitor = SubMonitor.convert(optionalMonitor);
		// The subtask text is the localized prefix followed by the root's name.
		monitor.subTask(Messages.RepositoryBrowserView_RefreshingRepoView_XMSG + root.getName());

		refreshTree(location, root);

		monitor.done();
	}

	/**
	 * Refreshes the tree at the given resource of the given workspace location.
	 */
	public void refreshTree(final IRepositoryWorkspaceLocation location, final RepositoryResourceId resourceId) {
		// Refreshes only below the given resource in the given workspace location; the refresher
		// decides how.
		this.reporitoryBrowserViewRefresher.refreshTree(location, resourceId);
	}

	/**
	 * Opens the double-clicked file node or toggles the expansion of a double-clicked container node.
	 */
	protected static final class RepositoryBrowserDoubleClickListener implements IDoubleClickListener {

		private final IHandlerService handlerService;
		private final TreeViewer viewer;
		private final ICommandService commandService;

		private RepositoryBrowserDoubleClickListener(final IHandlerService handlerService, final ICommandService commandService, final TreeViewer viewer) {
			this.handlerService = handlerService;
			this.commandService = commandService;
			this.viewer = viewer;
		}

		@Override
		public void doubleClick(final DoubleClickEvent event) {

			// Any exception, including one from the open command, is reported through
			// StatusManager instead of escaping into the SWT event loop.
			try {
				final ISelection selection = event.getSelection();

				if (selection instanceof IStructuredSelection) {
					final Object selectedNode = ((IStructuredSelection) selection).getFirstElement();

					if (selectedNode instanceof RepositoryBrowserFileNode) {
						// Only the first selected element decides what happens. A file node runs
						// the open command, which gets a null trigger event, and only when its
						// current handler is enabled.
						final Command command = this.commandService.getCommand("com.sap.ndb.studio.dwb.team.ui.commands.open");
						final IHandler handler = command.getHandler();
						if (handler.isEnabled()) {
							this.handlerService.executeCommand("com.sap.ndb.studio.dwb.team.ui.commands.open", null);
						}
					}
					else if (selectedNode instanceof IRepositoryBrowserContainerNode) {
						// toggle node expansion on double-click
						final boolean oldExpandedState = this.viewer.getExpandedState(selectedNode);
						// Container nodes toggle their expansion instead of opening anything.
						this.viewer.setExpandedState(selectedNode, !oldExpandedState);
					}
				}
			}
			catch (final Exception e) {
				StatusManager.getManager().handle(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", e.getMessage(), e));
			}
		}

	}

	/**
	 * Reveals the resource in the tree through the viewer.
	 */
	public void show(final IRepositoryWorkspaceLocation workspaceLocation, final RepositoryResourceId id) {
		this.viewer.show(workspaceLocation, id);
	}

	/**
	 * Resources that belong to no client location are ignored without a message.
	 */
	protected void show(final IResource resource) {
		final IRepositoryWorkspaceClientLocation workspaceClientLocation = HanaTeamProviderUtil.getWorkspaceClientLocation(resource);
		if (workspaceClientLocation != null) {
			final RepositoryResourceId resourceId = HanaTeamProviderUtil.toRepositoryResourceId(resource);
			show(workspaceClientLocation, resourceId);
		}
	}
	/**
	 * Tries four sources in turn and returns true at the first one that works: repository
	 * resources in the selection, a file editor input inside a client location, a URI or storage
	 * input resolved through the resolver service, and an input adaptable to a system with a
	 * destination. If all four fail, a status message is shown and false is returned.
	 */
	@SuppressWarnings("null")
	@Override
	public boolean show(final ShowInContext context) {
		final ISelection selection = context.getSelection();
		if (selection instanceof IStructuredSelection) {
			final RepositoryResourceSet<RepositoryResourceId> repositoryResources = Handler.Util.getRepositoryResourcesFromStructuredSelection((IStructuredSelection) selection);
			if (repositoryResources != null && !repositoryResources.isEmpty()) {
				// Only the first resource of the set is revealed, even when several were selected.
				final RepositoryResourceId resourceId = repositoryResources.iterator().next();
				show(repositoryResources.getWorkspaceLocation(), resourceId);
				return true;
			}
		}

		final String partName = getPartName();
		// The message is replaced by the file-specific one when a file editor input carries a
		// file, so the text names the file that could not be shown.
		String message = NLS.bind(Messages.RepositoryBrowserView_selectionNotShown_xmsg, partName);
		final Object input = context.getInput();
		if (input instanceof IFileEditorInput) {
			final IFile file = ((IFileEditorInput) input).getFile();
			if (file != null) {
				message = NLS.bind(Messages.RepositoryBrowserView_fileNotShown_xmsg, file.getLocation(), partName);
				final IRepositoryWorkspaceClientLocation clientLocation = HanaTeamProviderUtil.getWorkspaceClientLocation(file);
				if (clientLocation != null) {
					final RepositoryFileId fileId = HanaTeamProviderUtil.toResourceId(file);
					show(clientLocation, fileId);
					return true;
				}
			}
		}
// The chk label lets the resolver code leave this branch early with break chk and go on to the
// adaptable check below.
chk:	if (input instanceof IURIEditorInput || input instanceof IStorageEditorInput) {
			final IRepositoryResourceResolverService resolverService = (IRepositoryResourceResolverService) ToolsServiceFactory.getInstance().getService(IRepositoryResourceResolverService.class);
			IFileStore fileStore = null;
			if (input instanceof IURIEditorInput) {
				final URI uri = ((IURIEditorInput) input).getURI();
				if (uri != null) {
					try {
						// If getStore fails the error is logged and fileStore stays null, so the
						// lookup below is skipped.
						fileStore = EFS.getStore(uri);
					}
					catch (final CoreException e) {
						DwbTeamUiPlugin.getLogger().log(null, e);
					}
				}
			}
			else {
				IStorage storage = null;
				try {
					storage = ((IStorageEditorInput) input).getStorage();
					if (storage != null) {
						// A storage input is looked up through the local file system using its
						// full path.
						fileStore = EFS.getLocalFileSystem().getStore(storage.getFullPath());
					}
				}
				catch (final CoreException e) {
					DwbTeamUiPlugin.getLogger().log(null, e);
				}
			}
			if (fileStore != null) {
				try {
					final IRepositoryFileLocation fileLocation = resolverService.getRepositoryFile(fileStore);
					if (fileLocation != null) {
						final IRepositoryWorkspaceLocation workspaceLocation = fileLocation.getWorkspaceLocation();
						final Set<IRepositoryWorkspaceClientLocation> clientLocations = DwbTeamPlugin.getDefault().getRepositoryWorkspaceClientLocationManager().getRepositoryWorkspaceClientLocations();
						for (final IRepositoryWorkspaceClientLocation clientLocation : clientLocations) {
							// The first client location with the same destination and repository
							// scope wins.
							if (represents(workspaceLocation, clientLocation)) {
								show(clientLocation, fileLocation.getResourceId());
								return true;
							}
						}
						// A file that resolves but matches no client location skips straight to
						// the adaptable check.
						break chk;
					}
				}
				catch (final Exception e) {
					// Any failure in resolution is traced under the /debug option and treated as
					// "not resolved".
					DwbTeamUiPlugin.getTracer().trace("/debug", e.getMessage()+ ": " + e.getMessage());
					break chk;
				}
			}
		}
		if (input instanceof IAdaptable) {
			final Object adapter = ((IAdaptable) input).getAdapter(ISAPSystem.class);
			if (adapter instanceof ISAPSystem) {
				final ISAPSystem sapSystem = (ISAPSystem)adapter;
				final Object destination = sapSystem.getAdapter(IDestination.class);
				if (destination instanceof IDestination) {

					// When the system sits in a folder, nodePath builds the folder node chain and
					// its last element is the node for the direct parent; without a folder parent
					// the destination node gets a null folder.
					final IContainer parent = getTree().getParent(sapSystem);
					RepositoryBrowserDestinationFolderNode folderNode = null;
					if (parent instanceof IFolder) {
						final List<RepositoryBrowserDestinationFolderNode> folderNodes = RepositoryBrowserDestinationFolderNode.nodePath((IFolder) parent);
						folderNode = folderNodes.get(folderNodes.size() - 1);
					}

					// A fresh node is built; the viewer selects and reveals the tree item whose
					// element equals it.
					final RepositoryBrowserDestinationNode node = new RepositoryBrowserDestinationNode(folderNode, (IDestination) destination);
					getTreeViewer().setSelection(new StructuredSelection(node), true);
					return true;
				}
			}
		}
		setStatusMessage(message);
		return false;
	}

	/**
	 * Returns the tree of the data model.
	 *
	 * @return the data model tree
	 */
	protected ITree getTree() {
		return DataModel.getTree();
	}

	/**
	 * Checks whether the client location has the destination and repository scope of the workspace location.
	 */
	protected boolean represents(final IRepositoryWorkspaceLocation workspaceLocation, final IRepositoryWorkspaceClientLocation clientLocation) {
		// True only when both the destination and the repository scope are equal.
		if (workspaceLocation.getDestination().equals(clientLocation.getDestination()) &&
			workspaceLocation.getRepositoryScope().equals(clientLocation.getRepositoryScope())) {
			return true;
		}
		return false;
	}

	/**
	 * Unlike the image overload, this goes through the plugin's status line helper for this view
	 * part.
	 */
	protected void setStatusMessage(final String message) {
		final IWorkbenchPart part = getViewSite().getPart();
		DwbTeamUiPlugin.getDefault().getStatusLineHelper().setMessage(part, null, message);
	}

	@Override
	public ShowInContext getShowInContext() {
		// Each selected element node is replaced by the nearest workspace resource found by
		// findResouceToShow. Nodes without one are dropped, duplicates collapse in the set, and a
		// selection that is not structured passes through unchanged. The context carries no input.
		ISelection selection = getTreeViewer().getSelection();
		if (selection instanceof IStructuredSelection) {
			final Set<IResource> newSet = new HashSet<IResource>();
			for (final Iterator<?> iterator = ((IStructuredSelection) selection).iterator(); iterator.hasNext();) {
				final Object object = iterator.next();
				if (object instanceof RepositoryBrowserElementNode) {
					final IResource resource = findResouceToShow((RepositoryBrowserElementNode) object);
					if (resource != null) {
						newSet.add(resource);
					}
				}
			}
			selection = new StructuredSelection(newSet.toArray());
		}
		return new ShowInContext(null, selection);
	}

	/**
	 * Finds an IResouce for the given node or its parent (recursively).
	 * @param node The node being searched for
	 * @return The resouce that is adaptable to the node, or {@code null} if the node and it's parent (recursively) do not represent a resource.
	 */
	protected IResource findResouceToShow(final IRepositoryBrowserElementNode node) {
		// Walks up the parent chain until a node adapts to an IResource or the chain ends in null.
		// For example, a node with no resource whose parent package adapts to a folder yields that
		// folder.
		if (node == null) {
			return null;
		}

		final Object adapter = node.getAdapter(IResource.class);
		if (adapter instanceof IResource) {
			return (IResource) adapter;
		}

		return findResouceToShow(node.getParentNode());
	}

	/**
	 * Part listener that links the view's selection with an editor whenever the user
	 * activates it, brings it to the front, makes it visible, changes its input, etc.
	 */
	protected static class RepositoryBrowserPartListener implements IPartListener2 {
		/**
		 * The view whose link method each part event calls.
		 */
		private final RepositoryBrowserView view;

		public RepositoryBrowserPartListener(final RepositoryBrowserView view) {
			this.view = view;
		}

		/**
		 * @param partRef
		 *            the ref of the part being visited
		 */
		private void link(final IWorkbenchPartReference partRef) {
			// getPart(false) does not create parts that are not yet instantiated; those return
			// null and are skipped, as are parts that are not editors.
			final IWorkbenchPart part = partRef.getPart(false);
			if (part instanceof IEditorPart) {
				this.view.linkSelectionWithEditor((IEditorPart) part);
			}
		}

		/**
		 * Sent when a part becomes visible
		 *
		 * @see org.eclipse.ui.IPartListener2#partVisible(org.eclipse.ui.IWorkbenchPartReference)
		 */
		@Override
		public void partVisible(final IWorkbenchPartReference partRef) {
			// Each of these events only forwards to link; linkSelectionWithEditor itself checks
			// whether linking is enabled.
			link(partRef);
		}

		/**
		 * Sent when an editor is opened
		 *
		 * @see org.eclipse.ui.IPartListener2#partOpened(org.eclipse.ui.IWorkbenchPartReference)
		 */
		@Override
		public void partOpened(final IWorkbenchPartReference partRef) {
			link(partRef);
		}

		/**
		 * Sent when an editor's input is changed
		 *
		 * @see org.eclipse.ui.IPartListener2#partInputChanged(org.eclipse.ui.IWorkbenchPartReference)
		 */
		@Override
		public void partInputChanged(final IWorkbenchPartReference partRef) {
			link(partRef);
		}

		/**
		 * Sent when an editor is brought to the front.
		 *
		 * @see org.eclipse.ui.IPartListener2#partBroughtToTop(org.eclipse.ui.IWorkbenchPartReference)
		 */
		@Override
		public void partBroughtToTop(final IWorkbenchPartReference partRef) {
			link(partRef);
		}

		/**
		 * Sent when an editor becomes active.
		 *
		 * @see org.eclipse.ui.IPartListener2#partActivated(org.eclipse.ui.IWorkbenchPartReference)
		 */
		@Override
		public void partActivated(final IWorkbenchPartReference partRef) {
			link(partRef);
		}

		/**
		 * Sent when an editor is hidden.
		 *
		 * @see org.eclipse.ui.IPartListener2#partHidden(org.eclipse.ui.IWorkbenchPartReference)
		 */
		@Override
		public void partHidden(@SuppressWarnings("unused") final IWorkbenchPartReference partRef) {
			// Nothing to do when an editor is hidden
		}

		/**
		 * Sent when an editor is deactivated.
		 *
		 * @see org.eclipse.ui.IPartListener2#partDeactivated(org.eclipse.ui.IWorkbenchPartReference)
		 */
		@Override
		public void partDeactivated(@SuppressWarnings("unused") final IWorkbenchPartReference partRef) {
			// Nothing to do when an editor is deactivated
		}

		/**
		 * Sent when an editor is closed.
		 *
		 * @see org.eclipse.ui.IPartListener2#partClosed(org.eclipse.ui.IWorkbenchPartReference)
		 */
		@Override
		public void partClosed(@SuppressWarnings("unused") final IWorkbenchPartReference partRef) {
			// the editor part is closed, nothing to do for this view
		}
	}

	/**
	 * A {@link DragSourceAdapter} that lets the user drag {@link RepositoryBrowserFileNode}s and {@link RepositoryBrowserPackageNode}s.
	 */
	protected static class RepositoryBrowserViewDragSource extends DragSourceAdapter {

		/**
		 * State shared by the phases of one drag. dragStart fills it, dragSetDataSelection removes
		 * paths to deleted resources, and dragFinished clears it. One instance serves every drag
		 * from the tree.
		 */
		private final HashSet<TreePath> treePaths = new HashSet<TreePath>();

		public RepositoryBrowserViewDragSource() {
		}

		@SuppressWarnings({ "hiding" })
		@Override
		public void dragStart(final DragSourceEvent event) {
			// The dragged items are the tree's current selection at the moment the drag starts.
			final TreeItem[] selectedItems = getItems(event);
			// refresh the transfer data
			treePaths.clear();
			for (final TreeItem item : selectedItems) {
				final Object data = item.getData();
				// File nodes contribute their workspace file handle and package nodes their
				// adapted container; other nodes and nodes without a workspace counterpart are
				// left out.
				if (data instanceof RepositoryBrowserFileNode) {
					final RepositoryBrowserFileNode fileNode = (RepositoryBrowserFileNode) data;
					final IFile fileHandle = fileNode.getFileHandle();
					if (fileHandle != null) {
						final TreePath tp = getTreePath(fileHandle);
						treePaths.add(tp);
					}
				}
				else if (data instanceof RepositoryBrowserPackageNode) {
					final RepositoryBrowserPackageNode packageNode = (RepositoryBrowserPackageNode) data;
					final org.eclipse.core.resources.IContainer container = (org.eclipse.core.resources.IContainer) packageNode.getAdapter(org.eclipse.core.resources.IContainer.class);
					if (container != null) {
						final TreePath tp = getTreePath(container);
						treePaths.add(tp);
					}
				}
			}

			// The local selection is published at drag start; if nothing could be dragged, doit =
			// false cancels the drag.
			if (!treePaths.isEmpty()) {
				final ISelection selection = new TreeSelection(treePaths.toArray(new TreePath[treePaths.size()]));
				LocalSelectionTransfer.getTransfer().setSelection(selection);
			}
			else {
				event.doit = false;
			}
		}

		@Override
		public void dragSetData(final DragSourceEvent event) {
			// Sets data only for the two offered transfer types, and only while some paths remain.
			if (!treePaths.isEmpty()) {
				if (EditorInputTransfer.getInstance().isSupportedType(event.dataType)) {
					dragSetDataEditorInput(event);
				}
				else if (LocalSelectionTransfer.getTransfer().isSupportedType(event.dataType)) {
					dragSetDataSelection(event);
				}
			}
		}

		@SuppressWarnings({ "hiding" })
		protected void dragSetDataEditorInput(final DragSourceEvent event) {
			// Builds one editor input entry for each existing file; folders are skipped. A file
			// whose editor descriptor cannot be found is logged and left out. event.data is
			// reassigned on each pass, so after the loop it holds every collected entry.
			final Set<EditorInputTransfer.EditorInputData> data = new HashSet<EditorInputTransfer.EditorInputData>();
			for (final TreePath treePath : treePaths) {
				final Object resource = treePath.getLastSegment();
				if (resource instanceof IFile) {
					final IFile file = (IFile) resource;
					if (file.exists()) {
						try {
							final IEditorDescriptor editorDescriptor = IDE.getEditorDescriptor(file);
							final String editorId = editorDescriptor.getId();
							final FileEditorInput fed = new FileEditorInput(file);
							final EditorInputTransfer.EditorInputData inputData = EditorInputTransfer.createEditorInputData(editorId, fed);
							data.add(inputData);
						}
						catch (final PartInitException e) {
							DwbTeamUiPlugin.getLogger().log("Error while create drag data", e);
							e.printStackTrace();
						}
					}
				}
				event.data = data.toArray(new EditorInputTransfer.EditorInputData[data.size()]);
			}
		}

		/**
		 * Removes paths to resources that no longer exist. The cast holds because dragStart adds
		 * only resource paths. The transfer's selection is replaced only when something was
		 * removed.
		 */
		protected void dragSetDataSelection(final DragSourceEvent event) {
			boolean removed = false;
			for (final Iterator<TreePath> iterator = treePaths.iterator(); iterator.hasNext();) {
				final TreePath treePath = iterator.next();
				final IResource resource = (IResource) treePath.getLastSegment();
				if (!resource.exists()) {
					iterator.remove();
					removed = true;
				}
			}
			if (removed) {
				final ISelection selection = new TreeSelection(treePaths.toArray(new TreePath[treePaths.size()]));
				LocalSelectionTransfer.getTransfer().setSelection(selection);
			}
		}

		@SuppressWarnings({ "unused", "hiding" })
		@Override
		public void dragFinished(final DragSourceEvent event) {
			// Resets the shared transfer and the path set so that nothing from this drag carries
			// into the next one.
			LocalSelectionTransfer.getTransfer().setSelection(StructuredSelection.EMPTY);
			treePaths.clear();
		}

		/**
		 * The drag support added by initDragSource puts the DragSource on the viewer's Tree, which
		 * makes both casts valid.
		 */
		protected TreeItem[] getItems(final DragSourceEvent event) {
			final DragSource ds = (DragSource) event.widget;
			final Tree tree = (Tree) ds.getControl();
			return tree.getSelection();
		}

		/**
		 * Builds the segments from the top-level resource down to the given one, excluding the
		 * workspace root. For example, a file b.txt in folder a of project P gives the path [P, a,
		 * b.txt]. Prepending at index 0 keeps that order while the loop climbs upward.
		 */
		protected TreePath getTreePath(IResource resource) {
			final List<IResource> path = new LinkedList<IResource>();
			final IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
			while (resource != null && !root.equals(resource)) {
				path.add(0, resource);
				resource = resource.getParent();
			}
			final TreePath tp = new TreePath(path.toArray());
			return tp;
		}
	}
}
