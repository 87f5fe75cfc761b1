/*
 * Runs the checkout-and-import wizard on a repository browser selection, then shares the projects
 * that the wizard added to the Eclipse workspace with the chosen repository workspace. execute
 * stores the tree viewer and schedules an ImportWizardUIJob. That job takes a snapshot of the
 * existing projects just before the dialog opens. On OK it subtracts the snapshot from the current
 * project list, drops new projects that lie outside the repository workspace root, and shares the
 * rest in a background ProjectSharingJob. A job listener refreshes the selected browser nodes only
 * when the wizard reports an OK checkout status. The viewer and the snapshot are instance fields
 * that these steps share.
 */
package com.sap.ndb.studio.dwb.team.ui.handlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.WorkspaceCreationHelper;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.internal.handlers.Handler;
import com.sap.ndb.studio.dwb.team.ui.jobs.JobErrorAction;
import com.sap.ndb.studio.dwb.team.ui.util.RepositoryBrowserUtil;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;
import com.sap.ndb.studio.dwb.team.ui.wizards.CheckoutImportProjectsWizard;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.progress.IProgressConstants;
import org.eclipse.ui.progress.UIJob;

public class RepositoryBrowserProjectImportHandler extends AbstractHandler
{
    /**
     * Projects present when the dialog opened. takeProjectSnapshot sets it, and
     * doImportAndShareProjects subtracts it to find the projects that were added.
     */
    private List<IProject> existingProjectsSnapshots;
    /**
     * Viewer of the triggering event, kept so the refresh after the wizard can reach it once
     * execute has returned.
     */
    private TreeViewer viewer;

    @Override
    public Object execute(ExecutionEvent event) throws ExecutionException
    {
        viewer = getTreeViewer(event);
        ISelection selection = getCurrentSelection(event);
        // Other kinds of selection do nothing, because the wizard's init later casts the selection
        // to IStructuredSelection.
        if ((selection instanceof StructuredSelection))
        {
            final StructuredSelection selection1 = (StructuredSelection)selection;
            Shell activeShell = getActiveShell(event);
            // The refresh runnable runs only when the wizard job ends with an OK checkout status.
            runWizard(selection, activeShell, new Runnable()
            {
                public void run()
                {
                    RepositoryBrowserProjectImportHandler.this.refreshViewer(selection1);
                }
            });
        }
        return null;
    }

    public void setEnabled(Object evaluationContext)
    {
        // Enabled only when the context yields repository resources whose workspace location is a
        // client location; a null resource set or any other location kind disables the command.
        RepositoryResourceSet<RepositoryResourceId> selectedResources = Handler.Util.getRepositoryResourcesFromContext(evaluationContext);
        if (selectedResources == null)
        {
            setBaseEnabled(false);
            return;
        }
        if (!(selectedResources.getWorkspaceLocation() instanceof IRepositoryWorkspaceClientLocation))
        {
            setBaseEnabled(false);
            return;
        }
        setBaseEnabled(true);
    }

    protected void refreshViewer(final StructuredSelection selection)
    {
        // The job listener's done callback can run off the UI thread, so the viewer refresh is
        // posted to the display thread.
        Display.getDefault().asyncExec(new Runnable()
        {
            public void run()
            {
                for (Object node : selection.toArray())
                {
                    // Only repository browser resource nodes are refreshed; other selected objects
                    // are skipped.
                    if ((node instanceof RepositoryBrowserResourceNode))
                    {
                        RepositoryBrowserProjectImportHandler.this.viewer.refresh(node);
                    }
                }
            }
        });
    }

    protected ImportWizardUIJob createWizardRunnable(ISelection selection, CheckoutImportProjectsWizard importWizard, Shell activeShell)
    {
        return new ImportWizardUIJob(Messages.ProjectImportHandler_RunningProjectImportWizard_xmsg, selection, importWizard, activeShell);
    }

    private void doImportAndShareProjects(IRepositoryWorkspaceClientLocation iRepositoryWorkspaceClientLocation)
    {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and would
        // reject removeAll. Example: snapshot {A, B} and current {A, B, C} leave {C}.
        List<IProject> projects = new ArrayList<IProject>(getExistingProjects());
        projects.removeAll(this.existingProjectsSnapshots);

        // Converting through File.getAbsolutePath gives an absolute root path, so isPrefixOf
        // compares like with like against project locations.
        File workspacePathAsFile = new File(iRepositoryWorkspaceClientLocation.getRootPath().toOSString());
        IPath workspacePath = new Path(workspacePathAsFile.getAbsolutePath());
        List<IProject> errornousProjects = new ArrayList<IProject>();

        for (IProject project : projects)
        {
            IPath projectLocation = project.getLocation();
            // A new project outside the root (for example location /other/P with root /ws) is
            // logged at severity 2, which is IStatus.WARNING, and excluded from sharing.
            if (!workspacePath.isPrefixOf(projectLocation))
            {
                errornousProjects.add(project);
                DwbTeamUiPlugin.getLogger().log(new Status(2, "com.sap.ndb.studio.dwb.team.ui", NLS.bind("Project {0} is not located in workspace {1}", project.getName(), workspacePath)));
            }
        }

        projects.removeAll(errornousProjects);
        // The list passed on holds only new projects under the workspace root and may be empty.
        runProjectSharing(iRepositoryWorkspaceClientLocation, projects);
    }

    protected void runProjectSharing(IRepositoryWorkspaceClientLocation iRepositoryWorkspaceClientLocation, List<IProject> projects)
    {
        // Sharing runs as its own background job, so the UI job finishes right after it is
        // scheduled.
        Job sharingJob = new ProjectSharingJob(Messages.ProjectImportHandler_SharingProjects_xmsg, iRepositoryWorkspaceClientLocation, projects);
        sharingJob.schedule();
    }

    /**
     * Called from the UI job just before the dialog opens, so projects that existed beforehand are
     * never shared by this handler.
     */
    private void takeProjectSnapshot()
    {
        this.existingProjectsSnapshots = getExistingProjects();
    }

    /**
     * Returns the workspace root's projects at the time of the call, as a fixed-size list.
     */
    protected List<IProject> getExistingProjects()
    {
        return Arrays.asList(ResourcesPlugin.getWorkspace().getRoot().getProjects());
    }

    /**
     * This and the following protected methods are the creation and lookup points for the dialog,
     * shell, wizard, selection, browser util and viewer, which subclasses can override.
     */
    protected WizardDialog createWizardDialog(Shell activeShell, CheckoutImportProjectsWizard importWizard)
    {
        return new WizardDialog(activeShell.getShell(), importWizard);
    }

    protected Shell getActiveShell(ExecutionEvent event)
    {
        return HandlerUtil.getActiveShell(event);
    }

    protected CheckoutImportProjectsWizard createImportProjectsWizard()
    {
        return new CheckoutImportProjectsWizard();
    }

    protected ISelection getCurrentSelection(ExecutionEvent event)
    {
        return HandlerUtil.getCurrentSelection(event);
    }

    protected RepositoryBrowserUtil getRepositoryBrowserUtil()
    {
        return new RepositoryBrowserUtil();
    }

    protected void runWizard(ISelection selection, Shell activeShell, final Runnable postRunnable)
    {
        CheckoutImportProjectsWizard importWizard = createImportProjectsWizard();
        ImportWizardUIJob wizardJob = createWizardRunnable(selection, importWizard, activeShell);
        // Once the job is done, the listener reads the checkout result from the wizard; a null or
        // non-OK status skips the refresh.
        wizardJob.addJobChangeListener(new JobChangeAdapter()
        {
            public void done(IJobChangeEvent event)
            {
                RepositoryBrowserProjectImportHandler.ImportWizardUIJob job = (RepositoryBrowserProjectImportHandler.ImportWizardUIJob)event.getJob();

                IStatus checkoutStatus = job.getCheckoutStatus();
                if ((checkoutStatus != null) && (checkoutStatus.isOK()))
                {
                    postRunnable.run();
                }
            }
        });
        wizardJob.schedule();
    }

    protected TreeViewer getTreeViewer(ExecutionEvent event)
    {
        return getRepositoryBrowserUtil().getTreeViewer(event);
    }

    /**
     * Shares each given project with the repository workspace location in turn. A failure on one
     * project is logged and recorded, and the remaining projects are still processed.
     */
    protected static class ProjectSharingJob extends Job
    {
        private final List<IProject> projects;
        private final IRepositoryWorkspaceClientLocation workspaceName;

        protected ProjectSharingJob(String jobName, IRepositoryWorkspaceClientLocation location, List<IProject> projects)
        {
            super(jobName);
            this.workspaceName = location;
            this.projects = projects;
        }

        protected IStatus run(IProgressMonitor monitor)
        {
            // Maps project name to the exception that stopped it from being shared.
            Map<String, Exception> failedSharingOperations = new HashMap<String, Exception>();
            for (IProject project : this.projects)
            {
                try
                {
                    doShareProject(project, monitor);
                }
                catch (Exception e)
                {
                    DwbTeamUiPlugin.getLogger().log(e.getLocalizedMessage(), e);
                    failedSharingOperations.put(project.getName(), e);
                }
            }

            if (!failedSharingOperations.isEmpty())
            {
                // Each "name: message" part is appended directly after the header text, with no
                // separator added between entries.
                StringBuilder message = new StringBuilder(Messages.ProjectImportHandler_CouldNotShareProjects_xmsg);
                for (Map.Entry<String, Exception> entry : failedSharingOperations.entrySet())
                {
                    String exceptionMessage = ((Exception)entry.getValue()).getLocalizedMessage().trim();
                    message.append(NLS.bind("{0}: {1}", entry.getKey(), exceptionMessage));
                }

                // KEEP_PROPERTY keeps the finished job visible in the progress view, and
                // ACTION_PROPERTY attaches a JobErrorAction built from the combined message and
                // the job name.
                setProperty(IProgressConstants.KEEP_PROPERTY, Boolean.TRUE);
                setProperty(IProgressConstants.ACTION_PROPERTY, new JobErrorAction(this, message.toString(), getName()));

                // Severity 2 is IStatus.WARNING, so partial failure is reported as a warning, not
                // an error.
                return new Status(2, "com.sap.ndb.studio.dwb.team.ui", message.toString());
            }

            return Status.OK_STATUS;
        }

        void doShareProject(IProject project, IProgressMonitor monitor) throws CoreException
        {
            WorkspaceCreationHelper.shareProject(project, this.workspaceName, false, false, monitor);
        }
    }

    /**
     * Opens the wizard dialog on the shell's display thread. It is an inner class so it can call
     * the handler's snapshot, dialog and sharing steps.
     */
    protected class ImportWizardUIJob extends UIJob
    {
        private final ISelection selection;
        private final CheckoutImportProjectsWizard importWizard;
        private final Shell activeShell;

        protected ImportWizardUIJob(String name, ISelection selection, CheckoutImportProjectsWizard importWizard, Shell activeShell)
        {
            super(activeShell.getDisplay(), name);

            this.selection = selection;
            this.importWizard = importWizard;
            this.activeShell = activeShell;
        }

        public IStatus runInUIThread(IProgressMonitor monitor)
        {
            // The wizard must be initialized before the dialog is created; execute only passes
            // structured selections, so the cast holds.
            this.importWizard.init(PlatformUI.getWorkbench(), (IStructuredSelection)this.selection);
            WizardDialog wizardDialog = RepositoryBrowserProjectImportHandler.this.createWizardDialog(this.activeShell, this.importWizard);

            // The snapshot comes after wizard init and before open, so only projects that appear
            // while the dialog is open count as new.
            RepositoryBrowserProjectImportHandler.this.takeProjectSnapshot();

            int dialogResult = wizardDialog.open();
            // 0 is the dialog's OK return code; any other result, such as cancel, skips import and
            // sharing and returns CANCEL_STATUS.
            if (dialogResult == 0)
            {
                RepositoryBrowserProjectImportHandler.this.doImportAndShareProjects(this.importWizard.getWorkspaceClientLocation());
                return Status.OK_STATUS;
            }

            return Status.CANCEL_STATUS;
        }

        public boolean belongsTo(Object family)
        {
            // Also joins the team UI jobs family, so family-based job queries and waits include
            // this job.
            if (("com.sap.ndb.studio.dwb.team.ui.jobs".equals(family)) || (super.belongsTo(family)))
            {
                return true;
            }
            return false;
        }

        /**
         * Gives the done listener the wizard's checkout result, which decides whether the viewer
         * is refreshed.
         */
        public IStatus getCheckoutStatus()
        {
            return this.importWizard.getCheckoutResult();
        }
    }
}
