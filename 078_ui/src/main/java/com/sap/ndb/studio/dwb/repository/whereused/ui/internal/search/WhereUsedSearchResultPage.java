/*
 * Displays where-used search results as a sorted tree in the Eclipse search view and opens the
 * repository file behind a chosen result. The tree viewer gets a content provider, a label
 * provider and a comparator; result changes go to the content provider, and then the first
 * top-level item is selected. Opening a selected node calls the navigation service directly.
 * Showing a match instead schedules a background job that syncs that file version into the
 * workspace, and on success a UI job opens the editor. Both paths take the workspace location from
 * the first HANA project that matches the query's destination and repository scope.
 */
package com.sap.ndb.studio.dwb.repository.whereused.ui.internal.search;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.repository.whereused.ui.internal.WhereUsedUIActivator;
import com.sap.ndb.studio.dwb.repository.whereused.ui.internal.actions.OpenObjectAction;
import com.sap.ndb.studio.dwb.repository.whereused.ui.internal.actions.WhereUsedAction;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProjectService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.ui.navigation.IRepositoryNavigationService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.search.ui.text.AbstractTextSearchViewPage;
import org.eclipse.search.ui.text.Match;
import org.eclipse.search2.internal.ui.basic.views.RemoveAllMatchesAction;
import org.eclipse.search2.internal.ui.basic.views.RemoveMatchAction;
import org.eclipse.search2.internal.ui.basic.views.RemoveSelectedMatchesAction;
import org.eclipse.search2.internal.ui.basic.views.ShowNextResultAction;
import org.eclipse.search2.internal.ui.basic.views.ShowPreviousResultAction;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchCommandConstants;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

/**
 * Needed because the remove and show-next/previous actions come from the internal
 * org.eclipse.search2 package.
 */
@SuppressWarnings("restriction")
public class WhereUsedSearchResultPage extends AbstractTextSearchViewPage {

  /**
   * Created in configureTreeViewer; elementsChanged and clear use it without a null check, so they
   * rely on the tree viewer being configured first.
   */
  WhereUsedResultContentProvider contentProvider;
  /**
   * Both actions are created in getActions during createControl, and fillContextMenu inserts them
   * into the menu.
   */
  org.eclipse.jface.action.Action openAction;
  org.eclipse.jface.action.Action whereusedAction;
  private Action fShowNextAction;
  private Action fShowPreviousAction;
  private Action fRemoveSelectedMatches;
  private Action fRemoveCurrentMatch;
  private Action fRemoveAllResultsAction;
  private WhereUsedResultLabelProvider whereUsedResultLabelProvider;
  /**
   * Kept so the accessibility listener and getTreeviewerToolTip can reach the tree and its label
   * provider.
   */
  private TreeViewer treeViewer;

  public WhereUsedSearchResultPage() {
    // With only the tree flag, the page never offers a table layout, which is why
    // configureTableViewer does nothing.
    super(AbstractTextSearchViewPage.FLAG_LAYOUT_TREE); // This should show tree by default, as default setting of the page
  }

  /**
   * Creates the page's actions and registers the key binding of the Where-Used action.
   */
  private ArrayList<Action> getActions() {
    ArrayList<Action> actions = new ArrayList<>();

    // Each search2 action is given this page, which it uses to read the current match and
    // selection.
    fShowNextAction = new ShowNextResultAction(this);
    fShowPreviousAction = new ShowPreviousResultAction(this);
    fRemoveAllResultsAction = new RemoveAllMatchesAction(this);
    fRemoveSelectedMatches = new RemoveSelectedMatchesAction(this);
    fRemoveCurrentMatch = new RemoveMatchAction(this);

    // Ties these actions to the workbench's standard delete, next and previous command ids.
    fRemoveSelectedMatches.setActionDefinitionId(IWorkbenchCommandConstants.EDIT_DELETE);
    fShowNextAction.setActionDefinitionId(IWorkbenchCommandConstants.NAVIGATE_NEXT);
    fShowPreviousAction.setActionDefinitionId(IWorkbenchCommandConstants.NAVIGATE_PREVIOUS);

    openAction = new OpenObjectAction(this);
    whereusedAction = new WhereUsedAction(this);

    // Use the same key binding as the Where-Used command itself
    whereusedAction.setActionDefinitionId("com.sap.ndb.studio.dwb.repository.whereused.ui.command");
    // Register the action's key binding with the search view
    IViewPart findView =
        PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
            .findView("org.eclipse.search.ui.views.SearchView");
    // When the search view is not open in the active page, no key binding is registered, but the
    // action is still added to the context menu.
    if (findView != null) {
      findView.getSite().getKeyBindingService()
          .registerAction(whereusedAction);
    }

    // Only the open and where-used actions are collected; fillContextMenu reaches the remove and
    // show actions through their fields.
    actions.add(openAction);
    actions.add(whereusedAction);

    return actions;
  }

  @Override
  protected void elementsChanged(Object[] objects) {
    // The content provider updates the tree first, so the items read below already reflect the new
    // results.
    contentProvider.elementsChanged(objects);

    // select the top item from the tree
    if (objects.length > 0) {
      // The cast holds because only the tree layout exists; items[0] is the first top-level item
      // after the comparator's sort.
      TreeItem[] items = ((TreeViewer) getViewer()).getTree().getItems();
      if (items.length > 0) {
        Object data = items[0].getData();
        // An item with no data is skipped and leaves the selection unchanged.
        if (data != null) {
          ISelection selection = new StructuredSelection(data);
          // Passing true also scrolls the selected item into view.
          getViewer().setSelection(selection, true);
        }
      }
    }
  }

  @Override
  protected void clear() {
    contentProvider.clear();
  }

  @Override
  public void createControl(Composite parent) {
    // The superclass builds the viewer, which calls configureTreeViewer, so the actions are
    // created only after the control exists.
    super.createControl(parent);
    getActions();
    PlatformUI
        .getWorkbench()
        .getHelpSystem()
        .setHelp(
            getControl(),
            "com.sap.ndb.studio.dwb.repository.whereused.ui."
                + "5a6992d3c98f4e2bb2d2f33894db8637");
  }

  @Override
  protected void configureTreeViewer(TreeViewer viewer) {
    // The listener below reads the selection through this field, not through the viewer parameter.
    this.treeViewer = viewer;
    contentProvider = new WhereUsedResultContentProvider(viewer);
    viewer.setContentProvider(contentProvider);
    whereUsedResultLabelProvider = new WhereUsedResultLabelProvider();
    viewer.setLabelProvider(whereUsedResultLabelProvider);
    // Orders nodes by base name, and falls back to the package id when base names are equal
    // ignoring case.
    viewer.setComparator(new WhereUsedSearchResultPageComparator());
    // Screen readers get the tooltip of the first selected item as the tree's accessible name;
    // with no selection, or a non-file node, e.result stays unchanged.
    viewer.getTree().getAccessible().addAccessibleListener(new AccessibleAdapter() {
            public void getName(AccessibleEvent e) {
                TreeItem[] childs = WhereUsedSearchResultPage.this.treeViewer.getTree().getSelection();
                if (childs.length>0){
                    TreeItem child = childs[0];
                    if (child != null){
                        String tooltip = getTreeviewerToolTip(child.getData());
                        if (tooltip != null){
                            e.result = tooltip;
                        }
                    }
                }
            }
    });
    // Without this, the tooltips the label provider supplies would not appear on hover.
    ColumnViewerToolTipSupport.enableFor(viewer);
  }

  /**
   * Returns null for anything that is not an IRepositoryFile. The cast relies on the label
   * provider installed in configureTreeViewer still being in place.
   */
  protected String getTreeviewerToolTip(Object reference) {
    String tooltip = null;
    if (reference instanceof IRepositoryFile) {
        tooltip = ((WhereUsedResultLabelProvider)treeViewer.getLabelProvider()).getToolTipText(reference);
    }
    return tooltip;
  }

  @Override
  protected void configureTableViewer(TableViewer viewer) {

  }

  @Override
  protected void handleOpen(OpenEvent event) {
    // Opens the first selected element right away, with no background sync, passing the same id,
    // version number and version type that showMatch hands to the resolver.
    if (event.getSelection() instanceof IStructuredSelection) {
      Object selectedNode =
          ((IStructuredSelection) event.getSelection()).getFirstElement();
      IRepositoryFile rf = (IRepositoryFile) selectedNode;
      openEditor(rf);
    }
  }

  protected void openEditor(IRepositoryFile repositoryFile) {
    // The workspace location comes from the query, not from the file, so every result opens in the
    // same project.
    WhereUsedQuery query = getWhereUsedQuery();
    // Get the IRepositoryworkspacelocatio() from the first object
    IRepositoryWorkspaceLocation reposiotoryWorkspaceLocation =
        getReposiotoryWorkspaceLocation(query);

    IRepositoryNavigationService navigationService = getNavigationService();
    navigationService.openEditor(repositoryFile.getId(), repositoryFile.getVersionInfo().getVersionNumber(), repositoryFile.getVersionInfo().getType(), reposiotoryWorkspaceLocation);
  }

  protected WhereUsedQuery getWhereUsedQuery() {
    // The input is the search result that the search view shows on this page, and its query is the
    // where-used query that produced it.
    WhereUsedSearchResult whereUsedSearchResult = (WhereUsedSearchResult) getInput();
    WhereUsedQuery query = (WhereUsedQuery) whereUsedSearchResult.getQuery();
    return query;
  }

  protected IRepositoryNavigationService getNavigationService() {
    IRepositoryNavigationService navigationService =
        (IRepositoryNavigationService) PlatformUI.getWorkbench()
            .getService(IRepositoryNavigationService.class);
    return navigationService;
  }

  @Override
  protected void showMatch(Match match, int currentOffset, int currentLength, boolean activate) throws PartInitException {
   // Only repository-file matches are handled, and other elements are ignored. The offset and
   // length are not needed, because the whole file is opened.
   if (match.getElement() instanceof IRepositoryFile) {
    IRepositoryFile matchElement = (IRepositoryFile) match.getElement();
    WhereUsedQuery query = getWhereUsedQuery();
    // Get the IRepositoryworkspacelocatio() from the first object
    IRepositoryWorkspaceLocation reposiotoryWorkspaceLocation = getReposiotoryWorkspaceLocation(query);

    ResourceResolverJob resourceResolverJob =
        new ResourceResolverJob(matchElement.getId(), matchElement.getVersionInfo().getVersionNumber(), matchElement.getVersionInfo().getType(), reposiotoryWorkspaceLocation);
    // Syncing the file version may be slow, so it runs in a background job and the editor opens
    // later.
    resourceResolverJob.schedule();
   }
  }

  protected IRepositoryWorkspaceLocation getReposiotoryWorkspaceLocation(WhereUsedQuery query) {
    // This requires at least one project for the query's destination and scope. When several
    // match, the first one in the service's order is used.
    IHanaProjectService hanaProjectService =
        (IHanaProjectService) PlatformUI.getWorkbench().getService(IHanaProjectService.class);
    List<IHanaProject> projects =
        hanaProjectService.getHanaProjects(query.getDestination(), query.getRepositoryScope());
    IRepositoryWorkspaceLocation reposiotoryWorkspaceLocation =
        projects.get(0).getWorkspaceLocation();
    return reposiotoryWorkspaceLocation;
  }

  @Override
  protected StructuredViewer getViewer() {
    return super.getViewer();
  }

  @Override
  protected void fillContextMenu(IMenuManager mgr) {
    IStructuredSelection selection =
        (IStructuredSelection) getSite().getSelectionProvider().getSelection();
    // Nothing is contributed when the selection is empty.
    if (selection.getFirstElement() != null) {
      if (getCurrentMatch() != null) {
        // Removing the current match is offered only while a current match exists.
        mgr.appendToGroup("group.removeMatches", fRemoveCurrentMatch); //$NON-NLS-1$
      }
      // Removing the selected matches is offered only when the superclass allows it for the
      // viewer's selection.
      if (canRemoveMatchesWith(getViewer().getSelection()))
        mgr.appendToGroup("group.removeMatches", fRemoveSelectedMatches); //$NON-NLS-1$
      mgr.appendToGroup("group.removeMatches", fRemoveAllResultsAction); //$NON-NLS-1$

      mgr.appendToGroup("group.show", fShowNextAction); //$NON-NLS-1$
      mgr.appendToGroup("group.show", fShowPreviousAction); //$NON-NLS-1$

      // Both are inserted before the show group, so the open action ends up above the where-used
      // action.
      mgr.insertBefore("group.show", openAction);
      mgr.insertBefore("group.show", whereusedAction);
    }
  }

  @Override
  public void dispose() {
    // The label provider is null if the tree viewer was never configured. It is disposed before
    // the superclass tears down the page.
    if (whereUsedResultLabelProvider != null) {
      whereUsedResultLabelProvider.dispose();
    }
    super.dispose();
  }

  @Override
  public void setFocus() {
    getViewer().getControl().setFocus();
  }

  /**
   * A background job that syncs one repository file version into the given workspace location and,
   * on success, hands the result to scheduleOpenEditor.
   */
  final class ResourceResolverJob extends Job {

    private final RepositoryFileId fileId;
    private final int versionNumber;
    private final VersionType versionType;
    private final IRepositoryWorkspaceLocation workspaceLocation;
    /**
     * Set by run. It is not final because it exists only after the sync.
     */
    private IRepositoryResourceResolverService.IResolutionResult resolutionResult;

    ResourceResolverJob(RepositoryFileId fileId, int versionNumber, VersionType versionType,
        IRepositoryWorkspaceLocation workspaceLocation) {
      super("Resolver Job for resource");
      this.fileId = fileId;
      this.versionNumber = versionNumber;
      this.versionType = versionType;
      this.workspaceLocation = workspaceLocation;
    }

    @Override
    protected IStatus run(IProgressMonitor monitor) {
        IRepositoryResourceResolverService resourceResolver =
            (IRepositoryResourceResolverService) PlatformUI.getWorkbench()
                .getService(IRepositoryResourceResolverService.class);
        // Runs off the UI thread and passes the monitor, so progress and cancellation go to the
        // resolver service.
        resolutionResult =
            resourceResolver.syncFileVersion(this.workspaceLocation, this.fileId,
                this.versionNumber, this.versionType, monitor);
        // If the status is not OK, it is returned to the job framework for reporting, and no
        // editor is opened.
        if(resolutionResult.getStatus().isOK()) {
          scheduleOpenEditor(resolutionResult);
          return Status.OK_STATUS;
        } else {
          return resolutionResult.getStatus();
        }
    }
  }

  /**
   * Editors must be opened on the UI thread, so the resolved resource is opened from a UIJob on
   * the default display.
   */
  protected void scheduleOpenEditor(final IRepositoryResourceResolverService.IResolutionResult resolutionResult) {
    UIJob openEditorsJob = new UIJob(Display.getDefault(), "Scheduler for opening Editors Job") {
      @Override
      public IStatus runInUIThread(IProgressMonitor monitor) {
        try {
          // The resolved resource is cast to IFile, and passing false opens the editor without
          // activating it.
          open(getSite().getPage(),
              (IFile)resolutionResult.getEclipseWorkspaceResource(), false);
        } catch (CoreException ex) {
          // A failure is only logged, and the job still returns OK, so no error status is reported
          // for it.
          WhereUsedUIActivator.getLogger().log("Failed to schedule the opening editors Job", ex);
        }

        return Status.OK_STATUS;
      }
    };
    // For a resource outside the Eclipse workspace, the resolver's scheduling rule is set on the
    // UI job, so it waits while another job holds a conflicting rule. A workspace resource is
    // opened without a rule.
    if(!resolutionResult.isEclipseWorkspaceResource()) {
      openEditorsJob.setRule(resolutionResult.getSchedulingRule());
    }
    openEditorsJob.schedule();
  }
}
