/*
 * Opens, tracks and closes secondary editor pages inside a ViewMultiPageEditor, one page per
 * referenced column view. openEditorPage reuses a page from openEditors when one shows a view with
 * the same fully qualified name. Otherwise it runs a progress dialog that resolves a resource
 * agent, builds a read-only ViewContext whose breadcrumb chains to the parent, lets the subclass
 * fill it, and then creates the page on the UI thread. Subclasses supply fillContext and
 * handleException. Closing page 0 closes the whole multi-page editor, while closing any other page
 * removes it and drops it from openEditors.
 */
package com.sap.ndb.studio.view.ui.editors;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.resource.util.HanaProjectUtil;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.base.resource.FileBasedResourceAgent;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.debug.ModelerDebugException;
import com.sap.ndb.studio.view.ui.debug.ModelerDebugUtil;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;

public abstract class AbstractViewEditorPaginator implements IViewEditorPaginator {

    private ViewMultiPageEditor multiPageEditor;

    /**
     * Holds the sub-editor pages created by openEditorPage. It is searched by view name before a
     * new page is opened and is pruned by closeEditorPage.
     */
    private List<ViewEditor> openEditors;

    /**
     * Holds the context of the most recently opened page. It is overwritten on each open that gets
     * a resource agent, so getNewContext returns only the last one.
     */
    protected ViewContext newContext;

    public AbstractViewEditorPaginator(ViewMultiPageEditor multiPageEditor) {
        this.multiPageEditor = multiPageEditor;
        openEditors = new ArrayList<ViewEditor>();
    }

    @Override
    public void openEditorPage(IViewContext currentViewContext, final ColumnView inputView, final ViewNode viewNode,
            final BreadcrumbContext parentBreadcrumbContext) {
        // Throws IllegalStateException when inputView is null, before any dialog is shown.
        final ViewEditor editor = getViewEditorPage(inputView);

        if (editor != null) {
            // Page already Exist.
            multiPageEditor.setActiveEditor(editor);
        } else {
            Shell activeShell;
            try {
                activeShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
                ProgressMonitorDialog dialog = new ProgressMonitorDialog(activeShell);
                // fork is true, so the runnable runs off the UI thread and all widget work must go
                // through Display.syncExec. cancelable is false, so the user cannot stop the
                // resolution.
                dialog.run(true, false, new IRunnableWithProgress() {

                    // Set by getResourceAgent and read inside the syncExec block, which throws
                    // IllegalStateException if it is still null.
                    private URI editorUri;

                    public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
                        monitor.beginTask(Messages.OPENING_DATA_SOURCE_EDITOR_PAGE_XMSG, IProgressMonitor.UNKNOWN);
                        try {

                            final ResourceAgent resourceAgent = getResourceAgent(currentViewContext, monitor);
                            // A null agent means resolution failed and was already logged, so the
                            // task ends without creating a context or page.
                            if (resourceAgent == null) {
                                monitor.done();
                                return;
                            }
                            monitor.worked(1);
                            // Nested pages are opened as secondary, read-only views, and the new
                            // ViewContext is likewise marked as not main.
                            resourceAgent.setMainView(false);
                            resourceAgent.setEditable(false);

                            // Creating the new Context for the editor page to
                            // be opened.
                            newContext = new ViewContext(resourceAgent, multiPageEditor);
                            newContext.setMainView(false);
                            newContext.setViewEditorPaginator(AbstractViewEditorPaginator.this);
                            // A parent breadcrumb is required so that the new page's breadcrumb
                            // links back up the chain of opened views. fillContext runs only after
                            // the breadcrumb is set on the context.
                            if (parentBreadcrumbContext != null) {
                                BreadcrumbContext myBreadcrumbContext = new BreadcrumbContext(parentBreadcrumbContext,
                                        viewNode, inputView);
                                newContext.setBreadcrumbContext(myBreadcrumbContext);
                                fillContext(inputView, viewNode, newContext);
                            } else {
                                // The view context's BreadcrumbContext must have
                                // parent breadcrumb context set..
                                throw new IllegalStateException("Parent breadcrumb context should be set");
                            }

                            Display display = Display.getDefault();
                            // syncExec blocks this worker thread until the UI-thread block
                            // finishes, so the final monitor.done runs after the page exists or
                            // its failure has been handled.
                            display.syncExec(new Runnable() {

                                public void run() {

                                    if (editorUri == null) {
                                        throw new IllegalStateException("Editor Uri should be set");
                                    }
                                    monitor.worked(1);
                                    try {
                                        // Page creation errors are not rethrown. They go to the
                                        // subclass's handleException together with the new
                                        // context's view.
                                        ViewEditor viewEditor = multiPageEditor.createViewEditorPage(inputView,
                                                viewNode, editorUri, newContext, resourceAgent);
                                        monitor.worked(3);
                                        // Adding editor page to the multi page
                                        // editor.
                                        if (viewEditor != null) {
                                            String subEditorName = ModelerDebugUtil.getSubEditorName(inputView,
                                                    viewNode);
                                            multiPageEditor.setEditorPageName(subEditorName, viewEditor);
                                            newContext.setViewEditor(viewEditor);
                                            // Recorded so that opening the same view again
                                            // reactivates this page instead of creating a second
                                            // one.
                                            openEditors.add(viewEditor);
                                            multiPageEditor.setActiveEditor(viewEditor);
                                        }

                                    } catch (Exception e) {
                                        monitor.done();
                                        handleException(e, newContext.getView(), viewNode, newContext);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            // Failures during resolution or context setup, including the
                            // missing-breadcrumb IllegalStateException, are wrapped so that
                            // dialog.run rethrows them as InvocationTargetException.
                            monitor.done();
                            throw new InvocationTargetException(e);
                        }
                        monitor.done();
                    }

                    // Resolves the view in one of two ways. In a file-based context, the view's
                    // file is synced from the repository into the project's workspace location and
                    // then opened through the workspace file at that location. In a
                    // navigator-based context, an agent is built on the multi-page editor's own
                    // input with a calculation-view URI on the context's system. Failures are
                    // logged and may leave the result null.
                    private ResourceAgent getResourceAgent(IViewContext currentViewContext, IProgressMonitor monitor) {
                        ResourceAgent resourceAgent = null;
                        if (!currentViewContext.isNavigatorBased()) {
                            try {
                                // The cast requires a context that is not navigator-based to be a
                                // ViewContext.
                                IHanaProject hanaProject = ((ViewContext) currentViewContext).getHanaProject();
                                if (hanaProject == null) {
                                    // Should never occur.
                                    throw new IllegalStateException("HANA Project is not set");
                                }
                                final String fileSuffix = ModelerDebugUtil.getFileSuffix(inputView);
                                final RepositoryFileId resourceId = new RepositoryFileId(inputView.getNameQualifier(),
                                        inputView.getName(), fileSuffix);

                                IRepositoryResourceResolverService repositoryResourceResolverService = (IRepositoryResourceResolverService) ToolsServiceFactory
                                        .getInstance().getService(IRepositoryResourceResolverService.class);
                                // Syncs the file named by the view's qualifier, name and suffix
                                // into the project's workspace location, passing -1 and
                                // VersionType.UNDEFINED as the version arguments. The result's
                                // file store gives the local location.
                                final IRepositoryResourceResolverService.IResolutionResult result = repositoryResourceResolverService.syncFileVersion(
                                        hanaProject.getWorkspaceLocation(), resourceId, -1, VersionType.UNDEFINED,
                                        monitor);

                                IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
                                IFile[] filesForLocationURI = root.findFilesForLocationURI(result.getFileStore()
                                        .toURI());
                                editorUri = result.getFileStore().toURI();

                                IEditorInput fileEditorInput = null;
                                // Only the first matching workspace file is used. The HANA project
                                // is re-read from that file so the agent is tied to the project
                                // that contains it.
                                if (filesForLocationURI.length > 0) {
                                    hanaProject = HanaProjectUtil.getHanaProject(filesForLocationURI[0]);

                                    fileEditorInput = new FileEditorInput(filesForLocationURI[0]);
                                    resourceAgent = new FileBasedResourceAgent((FileEditorInput) fileEditorInput,
                                            hanaProject);
                                    ((FileBasedResourceAgent) resourceAgent).setFile(filesForLocationURI[0]);
                                    ((FileBasedResourceAgent) resourceAgent).setEmfUri(org.eclipse.emf.common.util.URI
                                            .createPlatformResourceURI(filesForLocationURI[0].getFullPath().toString(),
                                                    true));
                                    return resourceAgent;
                                }
                                // When no workspace file maps to the synced location, the problem
                                // is logged and null is returned, which ends the task at the null
                                // check in run.
                                ModelerDebugException e = new ModelerDebugException("Could not find file: "
                                        + editorUri.toString());
                                ViewUIActivator.getLogger().log(e.getMessage(), e);
                                return null;

                            } catch (IllegalAccessException e) {
                                ViewUIActivator.getLogger().log(e.getMessage(), e);
                                return resourceAgent;
                            }
                        }

                        else {
                            try {
                                resourceAgent = new NavigatorBasedResourceAgent(multiPageEditor.getEditorInput());
                                // The URI combines the context's system name, the view's qualifier
                                // and name, and the calculation-view resource type. It also serves
                                // as editorUri for page creation.
                                editorUri = URIToolKit.getURI(currentViewContext.getSystemName(),
                                        inputView.getNameQualifier(),
                                        BIResourceType.CALCULATION_VIEW.getBaseResourceType(), inputView.getName());
                                ((NavigatorBasedResourceAgent) resourceAgent).setObjectUri(editorUri);

                            } catch (HANANatureException e) {
                                // Each of these failures is only logged, and the method then
                                // returns whatever agent was built. The agent is null if its
                                // constructor threw.
                                ViewUIActivator.getLogger().log(e.getMessage(), e);

                            } catch (InvalidInputException e) {
                                ViewUIActivator.getLogger().log(e.getMessage(), e);

                            } catch (InvalidURIException e) {
                                ViewUIActivator.getLogger().log(e.getMessage(), e);
                            }
                        }
                        return resourceAgent;
                    }
                });

            } catch (InvocationTargetException e) {
                // Wrapped failures from the runnable end here and are only logged, so the caller
                // gets no signal that no page opened.
                ViewUIActivator.getLogger().log(e.getMessage(), e);
            } catch (InterruptedException e) {
                ViewUIActivator.getLogger().log(e.getMessage(), e);
            }
        }
    }

    /**
     * Handles closing of the sub editor page.
     */
    @Override
    public void closeEditorPage(IEditorPart editorPart) {
        // A result of -1 means the part is not a page of this editor, and the call then does
        // nothing.
        int pageIndex = multiPageEditor.getPageIndex(editorPart);
        if (pageIndex != -1) {
            // Closing the first page closes the whole multi-page editor. The false argument means
            // no save prompt is shown.
            if (pageIndex == 0) {
                IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
                workbenchWindow.getActivePage().closeEditor(multiPageEditor, false);
            } else {
                // Any other page is removed by index and dropped from openEditors, so reopening
                // its view creates a fresh page.
                multiPageEditor.removePage(pageIndex);
                if (editorPart != null && openEditors.contains(editorPart)) {
                    openEditors.remove(editorPart);
                    editorPart = null;
                }
            }
        }
    }

    /**
     * Get the page if already opened in the form of editor part, will return
     * null if its not there.
     * 
     * @param columnView
     * @return ViewEditor if any
     */
    private ViewEditor getViewEditorPage(ColumnView columnView) {
        if (columnView != null) {
            for (Iterator<ViewEditor> iterator = openEditors.iterator(); iterator.hasNext();) {
                ViewEditor viewEditor = iterator.next();
                // Pages are matched by fully qualified view name, not by identity, so a different
                // ColumnView object for the same view still finds the existing page.
                if (columnView.getFullQualifiedName().equals(viewEditor.getView().getFullQualifiedName())) {
                    return viewEditor;
                }
            }
        } else {
            throw new IllegalStateException("Editor Paginator : Input View should be set");
        }
        return null;
    }

    /**
     * Disposes the instance of the object.
     */
    public void dispose() {
        // Opening and closing pages both use the list, so dispose has to be the last call on this
        // paginator.
        openEditors = null;
    }

    /**
     * Sets the active editor.
     * 
     * @param columnView
     *            Column view to set as the active page.
     */
    @Override
    public void setActiveEditor(ColumnView columnView) {
        // Looks the page up through the multi-page editor rather than through openEditors.
        ViewEditor viewEditor = multiPageEditor.getViewEditor(columnView);
        multiPageEditor.setActiveEditor(viewEditor);
    }

    /**
     * Called off the UI thread inside the progress runnable, after the breadcrumb is set, so
     * subclasses can add view-specific state to the new context.
     */
    protected abstract void fillContext(ColumnView inputView, ViewNode viewNode, ViewContext viewContext);

    /**
     * Receives exceptions from page creation on the UI thread. viewContext is the new context, and
     * inputView is that context's view.
     */
    protected abstract void handleException(Exception e, ColumnView inputView, ViewNode viewNode,
            ViewContext viewContext);

    public ViewMultiPageEditor getMultiPageEditor() {
        return multiPageEditor;
    }

    public ViewContext getNewContext() {
        return newContext;
    }

}
