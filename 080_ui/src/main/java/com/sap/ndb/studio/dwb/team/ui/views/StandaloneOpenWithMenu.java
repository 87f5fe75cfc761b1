/*
 * Open With menu for a file node selected in the repository browser, shown on the active workbench
 * page. A shared static FileAdapter gives the superclass the file to offer editors for. enableMenu
 * sets it to the node's workspace file or, when there is none, to a handle with the file's name in
 * a dummy project. fill greys out every item for deleted inactive or historical versions.
 * openEditor first gets a client workspace, importing a remote one through a wizard when needed,
 * checks the file out if it does not exist locally and only then lets the superclass open the
 * editor.
 */
package com.sap.ndb.studio.dwb.team.ui.views;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.model.repository.IActiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IHistoricalVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.jobs.JobFactory;
import com.sap.ndb.studio.dwb.team.internal.jobs.RepositoryCheckoutJob;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.LoggingErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.ui.internal.handlers.BrowserImportRemoteWorkspaceHandler;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.OpenWithMenu;
import org.eclipse.ui.statushandlers.StatusManager;

public class StandaloneOpenWithMenu extends OpenWithMenu {
    
    /**
     * Used only to name a project handle; getProject returns a handle without creating the
     * project.
     */
    protected static final String DUMMY_PROJECT_NAME = StandaloneOpenWithMenu.class.getSimpleName() + ".dummyProject";

    /**
     * Static and shared by every instance, so each enableMenu or openEditor call replaces the file
     * the previous one set.
     */
    protected static final FileAdapter fileAdapter = new FileAdapter();

    public StandaloneOpenWithMenu() {
        super(getPage(), fileAdapter);
    }

    private static IWorkbenchPage getPage() {
        return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
    }

    @Override
    public void fill(Menu menu, int index) {
        RepositoryBrowserFileNode fileNode = getNode();
        // Called before super.fill because it sets the adapter's file, which the superclass reads
        // while building the items.
        boolean enableMenuItems = enableMenu(fileNode);
        super.fill(menu, index);
        if (!enableMenuItems) {
            for (MenuItem item : menu.getItems()) {
                item.setEnabled(false);
            }
        }
    }

    protected boolean enableMenu(RepositoryBrowserFileNode fileNode) {
        final IFile fileHandle = fileNode.getFileHandle();
        // With no workspace file, a handle in the dummy project still gives the superclass a file
        // name to choose editors by; the handle need not exist.
        if (fileHandle == null) {
            String name = fileNode.getFile().getId().getName();
            IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(DUMMY_PROJECT_NAME);
            IFile file = project.getFile(name);
            fileAdapter.setFile(file);
        } else {
            fileAdapter.setFile(fileHandle);
        }

        IRepositoryFile repositoryFile = fileNode.getFile();
        // Active versions enable the menu, and deleted inactive or historical versions disable it;
        // anything else, including a null file or version info, leaves it enabled.
        if (repositoryFile != null) {
            IVersionInfo versionInfo = repositoryFile.getVersionInfo();
            if (versionInfo instanceof IActiveVersionInfo) {
                return true;
            }
            if (versionInfo instanceof IInactiveVersionInfo && ((IInactiveVersionInfo) versionInfo).isDeleted()) {
                return false;
            }
            if (versionInfo instanceof IHistoricalVersionInfo && ((IHistoricalVersionInfo) versionInfo).isDeleted()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Throws IllegalStateException unless the window's selection is structured and its first
     * element is a file node.
     */
    private RepositoryBrowserFileNode getNode() {
        IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
        ISelection selection = window.getSelectionService().getSelection();
        if (selection instanceof IStructuredSelection) {
            Object element = ((IStructuredSelection) selection).getFirstElement();
            if (element instanceof RepositoryBrowserFileNode) {
                return (RepositoryBrowserFileNode) element;
            }
            throw new IllegalStateException("Selected node has wrong type." + " Expected "
                    + RepositoryBrowserFileNode.class.getSimpleName() + " but was " + element.getClass().getName());
        } else {
            throw new IllegalStateException("Invalid seletion." + " Expected " + IStructuredSelection.class.getSimpleName()
                    + " but was " + selection.getClass().getName());
        }
    }

    @Override
    protected void openEditor(IEditorDescriptor editorDescriptor, boolean openUsingDescriptor) {

        final RepositoryBrowserFileNode fileNode = getNode();
        IRepositoryWorkspaceLocation workspaceLocation = fileNode.getWorkspaceNode().getWorkspaceLocation();

        final IRepositoryWorkspaceClientLocation workspaceClientLocation;
        IFile file;
        if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
            workspaceClientLocation = (IRepositoryWorkspaceClientLocation) workspaceLocation;
            // The adapter's file was set by enableMenu while the menu was filled.
            file = fileAdapter.getFile();
        } else {
            // A non-client location needs a client workspace first; when the wizard returns null,
            // no editor is opened.
            workspaceClientLocation = openImportRemoteWorkspaceWizard(fileNode.getWorkspaceNode().getWorkspaceLocation());
            if (workspaceClientLocation == null) {
                return;
            }
            Set<IResource> mappedResources = HanaTeamProviderUtil.findMappedResources(fileNode.getFile().getId(), workspaceClientLocation);
            // Of the resources mapped to the repository file, the one with the shortest path is
            // used and stored in the adapter for the superclass.
            file = (IFile) HanaTeamProviderUtil.findResourceWithShortestPath(mappedResources);
            fileAdapter.setFile(file);
        }

        if (file != null && !file.exists()) {
            // A one-element array lets the anonymous runnable hand its status back, since captured
            // locals must be effectively final.
            final IStatus[] status = { Status.OK_STATUS };
            try {
                // busyCursorWhile blocks until the checkout ends, so the file exists, or the
                // status says why not, before the editor opens.
                PlatformUI.getWorkbench().getProgressService().busyCursorWhile(new IRunnableWithProgress() {
                    public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
                        RepositoryClientResourceSet<RepositoryResourceId> repositoryResources = new RepositoryClientResourceSet<RepositoryResourceId>(workspaceClientLocation);
                        repositoryResources.add(fileNode.getFile().getId());
                        StatusHandler statusHandler = new StatusHandler();
                        RepositoryCheckoutJob checkoutJob = (RepositoryCheckoutJob) JobFactory.getInstance().createCheckoutJob(
                                repositoryResources, 0, statusHandler);
                        // runRun is called directly with the given monitor rather than scheduling
                        // the job, and the handler's status is read right after it returns.
                        checkoutJob.runRun(monitor);
                        if (monitor.isCanceled()) {
                            status[0] = Status.CANCEL_STATUS;
                        } else {
                            status[0] = statusHandler.getStatus();
                        }
                    }
                });
            } catch (InvocationTargetException e) {
                // A failure inside the runnable is turned into an error status so it is shown
                // below.
                status[0] = new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", e.getLocalizedMessage());
            } catch (InterruptedException e) {
                // An interrupted wait returns without opening the editor or reporting anything.
                return;
            }
            // Cancellation is not reported; any other non-OK status is shown in a blocking dialog
            // and the editor is not opened.
            if (!status[0].isOK() && !Status.CANCEL_STATUS.equals(status[0])) {
                StatusManager.getManager().handle(status[0], StatusManager.SHOW | StatusManager.BLOCK);
                return;
            }
        }
        super.openEditor(editorDescriptor, openUsingDescriptor);
    }

    protected IRepositoryWorkspaceClientLocation openImportRemoteWorkspaceWizard(
            IRepositoryWorkspaceLocation repositoryWorkspaceLocation) {

        Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
        IStructuredSelection selection = new StructuredSelection(repositoryWorkspaceLocation);

        BrowserImportRemoteWorkspaceHandler handler = new BrowserImportRemoteWorkspaceHandler();
        return handler.openImportRemoteWorkspaceWizard(shell, selection);
    }

    /**
     * Keeps only the last status passed in, without calling the parent's handleStatus; getStatus
     * returns null if none arrived.
     */
    protected static final class StatusHandler extends LoggingErrorStatusHandler {

        private IStatus status;

        public IStatus getStatus() {
            return status;
        }

        @Override
        public void handleStatus(IStatus status, Job job, Map<QualifiedName, Object> options) {
            this.status = status;
        }
    }

    /**
     * getAdapter returns the file when asked for IFile or any of its supertypes, such as IResource
     * or Object, and null for other types.
     */
    protected static final class FileAdapter implements IAdaptable {

        private IFile file;

        @SuppressWarnings("unchecked")
        public Object getAdapter(Class adapter) {
            if (adapter.isAssignableFrom(IFile.class)) {
                return file;
            } else {
                return null;
            }
        }
        public void setFile(IFile file) {
            this.file = file;
        }
        public IFile getFile() {
            return file;
        }
    }
}
