/*
 * Exports a Java-natured MR jobs project as a Hadoop archive, using the location of a project
 * chosen through a HANA shared container, and then refreshes that container. The wizard has two
 * pages: the first picks the container and the archive file name, and the second picks the MR jobs
 * project and the schema. performFinish reads every input from the pages and then runs doFinish in
 * a forked, cancelable operation. doFinish wraps failures in InvocationTargetException, and
 * handleException turns them into a status and an error on the page. Most getters dereference the
 * page fields, so they need addPages to have run first.
 */
package com.sap.ndb.studio.mrjobs.sql.editor.wizards;

import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.mrjobs.sql.editor.MRJobsSQLEditor;
import com.sap.ndb.studio.mrjobs.sql.editor.i18n.Messages;
import com.sap.ndb.studio.mrjobs.sql.internal.ProjectArchivingUtils;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.ui.statushandlers.StatusManager;

public class HDBHadoopMRJobsArchiveWizard extends Wizard implements INewWizard {

    public static final String WIZARDID = "com.sap.ndb.studio.mrjobs.sql.editor.wizards.HDBHadoopMRJobsArchiveWizard";

    WizardNewFileCreationPage page;
    private IStructuredSelection selection;
    private ImageDescriptor imageDescriptor;

    /**
     * HANA shared projects page of the wizard
     */
    private HDBHadoopMRJobsHANAProjectsPage hanaProjectsPage;

    /**
     * MR Jobs projects page of the wizard
     */
    private HDBHadoopMRJobsProjectsPage mrJobsProjectPage;

    /**
     * Name of the Hadoop archive without its extension
     */
    private String hadooopArchiveName;

    /**
     * Constructor for HDBHadoopMRJobsArchiveWizard.
     */
    public HDBHadoopMRJobsArchiveWizard() {
        super();
        // Use the progress monitor to show busy.
        setNeedsProgressMonitor(true);
        setHelpAvailable(true);
        needsPreviousAndNextButtons();
    }

    /**
     * We will accept the selection in the workbench to see if we can initialize from it.
     * 
     * @see IWorkbenchWizard#init(IWorkbench, IStructuredSelection)
     */
    public void init(IWorkbench workbench, IStructuredSelection selection) {
        // The selection is stored so that addPages can hand it to both pages; init runs before
        // addPages.
        this.selection = selection;

        // The banner image is loaded once and shared by both pages. It uses the same path that
        // getIconFileName returns.
        imageDescriptor = AbstractUIPlugin
                .imageDescriptorFromPlugin(MRJobsSQLEditor.PLUGIN_ID, "icons/WizardBannerIcon.gif");

        setHelpAvailable(true);
        setWindowTitle(Messages.HDBHadoopMRJobsArchiveWizard);
    }

    /**
     * The order of the addPage calls sets the page order that super.getNextPage follows: the HANA
     * page first, then the MR jobs page.
     */
    public void addPages() {

        /**
         * The first page in the hadoop archive wizard
         */
        hanaProjectsPage = new HDBHadoopMRJobsHANAProjectsPage(Messages.HDBHadoopMRJobsArchiveWizard_FIRST_PAGE_NAME,
                selection, Messages.HDBHadoopMRJobsArchiveWizard_FIRST_PAGE_DESCR,
                Messages.HDBHadoopMRJobsArchiveWizard_HANA_PROJECTS_DESCR, imageDescriptor, "hdbmrjobs");
        addPage(hanaProjectsPage);
        hanaProjectsPage.canFlipToNextPage();

        /**
         * A page which displays one selection that is MR Jobs projects
         */
        mrJobsProjectPage = new HDBHadoopMRJobsProjectsPage(Messages.HDBHadoopMRJobsArchiveWizard_SECOND_PAGE_NAME,
                selection, imageDescriptor);
        addPage(mrJobsProjectPage);
    }

    @Override
    public IWizardPage getNextPage(final IWizardPage page) {
        // From the HANA page, Next leads to the MR jobs page only when the HANA page is complete.
        // A null result disables Next.
        if (page.equals(hanaProjectsPage)) {
            if (hanaProjectsPage.isPageComplete()) {
                return super.getNextPage(hanaProjectsPage);
            } else {
                return null;
            }
        }
        canFinish();
        needsPreviousAndNextButtons();

        // Every other page returns null, which makes the MR jobs page the last one.
        return null;
    }

    public boolean needsPreviousAndNextButtons() {
        // This is true only once addPages has created the HANA page.
        if (hanaProjectsPage != null) {
            return true;
        }
        return false;
    }

    public boolean canFinish() {
        // Only the completeness of the second page decides whether Finish is enabled.
        if (mrJobsProjectPage.isPageComplete()) {
            return true;
        }
        return false;
    }

    /**
     * This method is called when 'Finish' button is pressed in the wizard.
     * We will create an operation and run it using wizard as execution context.
     */
    public boolean performFinish() {

        // The page shown when Finish is pressed receives any error message.
        final WizardPage currentPage = (WizardPage) getContainer().getCurrentPage();
        // This clears an error left by an earlier failed attempt.
        currentPage.setErrorMessage(null);

        /**
         * MR Jobs project which will be exported as Hadoop archive
         */
        final IProject project = getMRJobsProjectToBeExported();
        final IResource hanaProject = getSelectedHAHASharedContainerAsResource();
        final IPath hanaPath = getPlainProjectFromHANASharedProjectPage().getLocation();
        // The archive name has its extension removed; see getHadoopArchiveFileName.
        final String hadoopArchiveName = getHadoopArchiveFileName();
        final String schemaName = getSchemaName();

        IRunnableWithProgress op = new IRunnableWithProgress() {
            public void run(IProgressMonitor monitor) throws InvocationTargetException {
                try {
                    doFinish(monitor, hanaPath, hanaProject, project, hadoopArchiveName, schemaName);
                } catch (CoreException e) {
                    // IRunnableWithProgress may only throw InvocationTargetException, so
                    // CoreException is wrapped. The finally block closes the monitor even on
                    // failure.
                    throw new InvocationTargetException(e);
                } finally {
                    monitor.done();
                }
            }
        };
        try {
            // fork=true runs the operation outside the UI thread, and cancelable=true enables the
            // Cancel button.
            getContainer().run(true, true, op);
        } catch (InterruptedException e) {
            MRJobsSQLEditor.getLogger().log(e.getMessage(), e);
            // After a cancellation the exception is logged and the wizard stays open.
            return false;
        } catch (InvocationTargetException e) {

            // Returning false keeps the wizard open with the error shown on the current page.
            handleException(currentPage, e);

            return false;
        }
        return true;
    }

    /**
     * The worker method. It creates the Hadoop archive from the MR Jobs project
     * and refreshes the HANA shared project.
     * 
     * @param monitor
     * @param hanaPath
     * @param hanaProject
     * @param mrJobsProject
     * @param hadoopArchiveName
     * @param schemaName
     * @throws InvocationTargetException
     */
    private void doFinish(IProgressMonitor monitor, IPath hanaPath, final IResource hanaProject, IProject mrJobsProject,
            String hadoopArchiveName, String schemaName) throws CoreException, InvocationTargetException {

        // There are two units of work: one for building the archive and one for scheduling the
        // refresh.
        monitor.beginTask(Messages.HDBHadoopMRJobsArchiveWizard_CREATING_ARCHIVE, 2);

        /**
         * Create a hadoop archive containing MR Jobs related classes and resources from the selected MR Jobs project
         * which is a Java project.
         */
        try {
            File createdJobArchive = null;
            // Only Java projects are archived. A non-Java project leaves createdJobArchive null
            // and ends in the same failed-export error as a null result from the archiving
            // utility.
            if (mrJobsProject.hasNature(JavaCore.NATURE_ID)) {
                IJavaProject javaProject = JavaCore.create(mrJobsProject);
                createdJobArchive = ProjectArchivingUtils.createHadoopJobArchive(hanaPath, hadoopArchiveName,
                        schemaName, javaProject);
            }
            if (createdJobArchive == null) {
                String message = NLS.bind(Messages.HDBHadoopMRJobsArchiveWizard_FAILED_TO_EXPORT_MR_JOBS_PROJECT,
                        mrJobsProject.getName());
                throw new CoreException(new Status(IStatus.ERROR, MRJobsSQLEditor.PLUGIN_ID, message));
            }
        } catch (CoreException e) {
            // Every CoreException, including the one thrown just above, leaves as
            // InvocationTargetException; handleException unwraps it later.
            throw new InvocationTargetException(e);
        }
        monitor.worked(1);
        monitor.setTaskName(Messages.HDBHadoopMRJobsArchiveWizard_REFRESHING_PROJECT);
        // This final copy lets the anonymous Runnable use the monitor.
        final IProgressMonitor _monitor = monitor;
        // asyncExec queues the refresh on the display thread and returns at once, so the second
        // worked(1) and monitor.done() can run before the refresh does. A refresh failure is only
        // logged, and performFinish still returns true.
        getShell().getDisplay().asyncExec(new Runnable() {
            public void run() {
                try {
                    /**
                     * refresh the HANA shared project in the UI thread
                     */
                    hanaProject.refreshLocal(IResource.DEPTH_INFINITE, _monitor);
                } catch (CoreException e) {
                    MRJobsSQLEditor.getLogger().log(e.getMessage(), e);
                }
            }
        });
        monitor.worked(1);
    }

    /**
     * 
     * @return the name of the Hadoop archive
     */
    public String getHadoopArchiveFileName() {

        // The last occurrence of "." plus the extension is cut off and cached in
        // hadooopArchiveName. For example, "jobs.jar" with extension "jar" gives index 4 and
        // returns "jobs". The match does not have to be at the end: "x.jar.bak" also gives "x".
        // With no match, the full name is returned and the cached field is left unchanged.
        String fullFileName = getHadoopArchiveFullName();
        int dotLoc = fullFileName.lastIndexOf("." + getHadoopArchiveExtension());
        if (dotLoc != -1) {
            setFileName(fullFileName.substring(0, dotLoc));
            return hadooopArchiveName;
        }
        return fullFileName;
    }

    /**
     * 
     * @return the full name of the Hadoop archive
     */
    private String getHadoopArchiveFullName() {
        return hanaProjectsPage.getFileName();
    }

    /**
     * 
     * @return the extension of the Hadoop archive
     */
    private String getHadoopArchiveExtension() {
        return hanaProjectsPage.getFileExtension();
    }

    /**
     * 
     * @param fileName
     */
    private void setFileName(String fileName) {
        hadooopArchiveName = fileName;
    }

    public IProject getPlainProjectFromHANASharedProjectPage() {
        // This returns null when no container is selected or when its project cannot be adapted to
        // IHanaProject.
        IHanaProject hp = getHANAProjectFromResource();
        if (hp != null) {
            return hp.getProject();
        }
        return null;
    }

    public IHanaProject getHANAProjectFromResource() {
        IResource resource = getSelectedHAHASharedContainerAsResource();
        if (resource != null) {
            // Adapting the owning project means that a folder selection still resolves to its HANA
            // project.
            return (IHanaProject) resource.getProject().getAdapter(IHanaProject.class);
        }
        return null;
    }

    private IPath getSelectedHANASharedProjectPath() {
        return hanaProjectsPage.getContainerFullPath();
    }

    protected IResource getSelectedHAHASharedContainerAsResource() {

        // The page returns a workspace-relative full path. findMember returns null when no
        // resource exists there.
        IPath path = getSelectedHANASharedProjectPath();

        if (path != null) {
            IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
            return root.findMember(path);
        }
        return null;
    }

    /**
     * 
     * @param page
     */
    protected void setHANAProjectsPage(HDBHadoopMRJobsHANAProjectsPage page) {
        hanaProjectsPage = page;
    }

    /**
     * 
     * @param page
     */
    protected void setMRJobsProjectsPage(HDBHadoopMRJobsProjectsPage page) {
        mrJobsProjectPage = page;
    }

    protected void initSchemaContentOnSelectingHANAProject() {
        // Delegates to the second page so its schema content is rebuilt; this needs addPages to
        // have run.
        mrJobsProjectPage.initSchemaContent();
    }

    public String getSchemaName() {
        return mrJobsProjectPage.getSelectedSchemaName();

    }

    public IPath getSelectedMRJobsProjectPath() {
        return mrJobsProjectPage.getMRJobsContainerProjectFullPath();
    }

    public IProject getMRJobsProjectToBeExported() {
        return mrJobsProjectPage.getSelectedMRJobsProject();
    }

    public ImageDescriptor getImageDescriptor() {
        return imageDescriptor;
    }

    protected String getPackageName() {
        return MRJobsSQLEditor.PLUGIN_ID;
    }

    protected String getIconFileName() {
        return "icons/WizardBannerIcon.gif";
    }

    /**
     * Error handling of messages in wizards
     * 
     * @param currentPage
     * @param e
     */
    private void handleException(IWizardPage currentPage, InvocationTargetException e) {
        String message;
        IStatus status;
        // For a CoreException, its message and its own status are used. With a MultiStatus, the
        // error-log hint is added when there is more than one child, and the first child's message
        // follows on a new line. For example, three children give message + hint + "\n" + first
        // child message.
        if (e.getTargetException() instanceof CoreException) {
            message = e.getTargetException().getLocalizedMessage();
            status = ((CoreException) e.getTargetException()).getStatus();
            if (status instanceof MultiStatus) {
                IStatus[] children = status.getChildren();
                if (children.length > 1) {
                    message += Messages.HDBHadoopMRJobsArchiveWizard_SEE_ERROR_LOG; // more than 1 error
                }
                if (children.length > 0) {
                    message += "\n" + children[0].getMessage(); //$NON-NLS-1$
                }
            }
        } else {
            message = e.getTargetException().getLocalizedMessage();
            // Any other cause is wrapped in an ERROR status that keeps the original exception.
            status = new Status(IStatus.ERROR, MRJobsSQLEditor.PLUGIN_ID, message, e.getTargetException());
        }
        // The status is passed to the platform status handling. The page is then marked
        // incomplete, which disables Finish until the page is validated again.
        StatusManager.getManager().handle(status);
        ((WizardPage) currentPage).setErrorMessage(message);
        ((WizardPage) currentPage).setPageComplete(false);
    }
}
