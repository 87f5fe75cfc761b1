package com.sap.ndb.studio.dwb.team.ui.wizards;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.WorkspaceCreationHelper;
import com.sap.ndb.studio.dwb.team.ui.IHanaWorkspaceSelectionPage;
import com.sap.ndb.studio.dwb.team.ui.ITeamServiceUi;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.internal.decorators.HanaResourceDecorator;
import com.sap.ndb.studio.dwb.team.ui.internal.runnables.CheckAuthorizationRunnableWithConnection;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.team.core.RepositoryProvider;
import org.eclipse.team.core.TeamException;
import org.eclipse.team.ui.IConfigurationWizard;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * Wizard for sharing projects.
 *
 */
public class HanaSharingWizard extends Wizard implements IConfigurationWizard{

    public IHanaWorkspaceSelectionPage workspaceSelectionPage;
    protected IProject project;

    /**
     * All instances share the "HanaSharingWizard" section of the plugin settings, created on first
     * use, so page choices persist between runs.
     */
    public HanaSharingWizard(){
        // this wizard uses its own section in the dialog settings
        IDialogSettings repoSettings = DwbTeamUiPlugin.getDefault().getDialogSettings();
        IDialogSettings section = repoSettings.getSection("HanaSharingWizard");
        if(section == null){
            section = repoSettings.addNewSection("HanaSharingWizard");
        }
        setDialogSettings(section);
        setNeedsProgressMonitor(true);
        setWindowTitle(Messages.WIZARD_SHARE_PROJECT_XTIT);
        setHelpAvailable(false);
    }

    /* (non-Javadoc)
     * @see org.eclipse.team.ui.IConfigurationWizard#init(org.eclipse.ui.IWorkbench, org.eclipse.core.resources.IProject)
     */
    public void init(IWorkbench workbench, IProject project){
        this.project = project;
    }

    @Override
    public boolean needsPreviousAndNextButtons(){
        return true;
    }

    @Override
    public void addPages(){
        // workspace selection
        workspaceSelectionPage = getHanaWorkspaceSelectionPage(project);
        addPage(workspaceSelectionPage);
        // configure dialog
        IWizardContainer wizardContainer = getContainer();
        if(wizardContainer instanceof TrayDialog){
        	((TrayDialog)wizardContainer).setHelpAvailable(false);
        }
    }

    @Override
    public boolean performFinish(){
        WizardPage currentPage = (WizardPage)getContainer().getCurrentPage();
        currentPage.setErrorMessage(null);
        // Workspace Location
        final IRepositoryWorkspaceClientLocation targetWorkspaceClientLocation = workspaceSelectionPage.getWorkspaceClientLocation();
        final RepositoryPackageId targetPackageId = workspaceSelectionPage.getProjectRootPackage();
        final IPath targetLocation = workspaceSelectionPage.getProjectLocation();
        /*
         * Close all editors of the project before it is moved.
         */
        if(!project.getLocation().equals(targetLocation)){ // location actually changed
            // Editors are closed only when the project is going to move. If any editor cannot be
            // closed, for example because the user cancels a save prompt, Finish aborts before
            // anything is changed.
            if(!closeEditors()){
                return false; // aborted
            }
        }
        /*
         * All checks done. Do the actual sharing.
         */
        try{
            // Forked so the work runs off the UI thread, and not cancelable, so the user cannot
            // stop a move or share half way.
            getContainer().run(true, false, new IRunnableWithProgress(){

                public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException{
                    final int CHECK_AUTHORIZATION_TICKS = 10;
                    final int PROJECT_MOVE_TICKS = 3;
                    final int PROJECT_SHARE_TICKS = 7;
                    // Totals 20 ticks: 10 for the authorization check, 3 for the move and 7 for
                    // sharing.
                    final int TOTAL_TICKS = CHECK_AUTHORIZATION_TICKS + PROJECT_MOVE_TICKS + PROJECT_SHARE_TICKS;
                    monitor.beginTask(Messages.HanaSharingWizard_sharingProject_xmsg, TOTAL_TICKS);
                    try{
                        // A modify rule on the workspace root, because moving a project changes
                        // the root's children. Both the check and the move run under it.
                        ISchedulingRule workspaceRule = getWorkspaceSchedulingRule(project);
                        /*
                         * Step 1: Check authorization
                         */
                        monitor.subTask(Messages.HanaSharingWizard_checkingAuthorizationsSubTask_xmsg);
                        try{
                            CheckAuthorizationRunnable checkAuthorizationRunnable = getCheckAuthorizationRunnable(targetWorkspaceClientLocation, targetPackageId);
                            ResourcesPlugin.getWorkspace().run(checkAuthorizationRunnable, workspaceRule, 0, new SubProgressMonitor(monitor, CHECK_AUTHORIZATION_TICKS));
                            IRepositoryPackage parentPackageWithAuth = checkAuthorizationRunnable.getParentPackageWithAuthorization();
                            // Check whether the target package itself is structural
                            if((parentPackageWithAuth != null) && parentPackageWithAuth.getId().equals(targetPackageId)){
                                // Reached only when authorization was granted on the target
                                // package itself. When it comes from a parent, or no package is
                                // returned, the structural check is skipped.
                                StructuralPackageChecker structuralPackageChecker = getStructuralPackageChecker(parentPackageWithAuth);
                                structuralPackageChecker.checkStructural();
                            }
                        }catch(Exception e){
                            // Any failure in step 1 stops the run before the project is moved or
                            // shared.
                            throw new InvocationTargetException(e);
                        }
                        /*
                         * Step 2: Move or Share Project
                         */
                        monitor.subTask(Messages.HanaSharingWizard_sharingSubTask_xmsg);
                        if(!project.getLocation().equals(targetLocation)){ // location actually changed
                            // Location changed, do the move first
                            IWorkspaceRunnable moveProjectRunnable = getMoveProjectRunnable(project, targetLocation);
                            try{
                                ResourcesPlugin.getWorkspace().run(moveProjectRunnable, workspaceRule, 0, new SubProgressMonitor(monitor, PROJECT_MOVE_TICKS));
                            }catch(Exception e){
                                throw new InvocationTargetException(e);
                            }
                        }else{
                            // No move is needed, but the ticks are still consumed so the bar
                            // reaches its total.
                            monitor.worked(PROJECT_MOVE_TICKS);
                        }
                        IWorkspaceRunnable shareProjectRunnable = getShareProjectRunnable(targetWorkspaceClientLocation, project);
                        try{
                            shareProjectRunnable.run(new SubProgressMonitor(monitor, PROJECT_SHARE_TICKS));
                        }catch(Exception e){
                            // workspace rollback
                            try{
                                // Removes the repository provider mapping so the project is not
                                // left marked as shared after a failed share. A failure to unmap
                                // is only logged, so the original error is still reported.
                                RepositoryProvider.unmap(project);
                            }catch(TeamException e1){
                                DwbTeamUiPlugin.getLogger().log(null, e1);
                            }
                            throw new InvocationTargetException(e);
                        }
                        // Decorations are refreshed only after a successful share.
                        HanaResourceDecorator.updateResourceDecorators(Collections.singleton(project), true, false);
                    }finally{
                        monitor.done();
                    }
                }
            });
            // True closes the wizard. The catch blocks return false, which keeps it open with any
            // error set on the current page.
            return true;
        }catch(InvocationTargetException e){
            handleException(currentPage, e.getTargetException());
            return false;
        }catch(InterruptedException e){
            // An interruption is only traced when debugging. The wizard stays open without an
            // error message.
            if(DwbTeamUiPlugin.isDebug()){
                DwbTeamUiPlugin.getTracer().trace("/debug", e.getMessage());
            }
            return false;
        }
    }

    /**
     * Reports the status to the status manager and shows a message on the page. For a MultiStatus
     * with three children, the page text is the exception message, then the see-error-log hint, a
     * newline and the first child's message. With one child the hint is left out.
     */
    protected void handleException(IWizardPage currentPage, Throwable throwable){
        String message;
        final IStatus status;
        if(throwable instanceof CoreException){
            message = throwable.getLocalizedMessage();
            status = ((CoreException)throwable).getStatus();
            if(status instanceof MultiStatus){
                IStatus[] children = status.getChildren();
                if(children.length > 1){
                    message += Messages.HanaSharingWizard_SeeErrorLog_xmsg;
                }
                if(children.length > 0){
                    message += ("\n" + children[0].getMessage());
                }
            }
        }else{
            message = throwable.getLocalizedMessage();
            // Failures that are not CoreExceptions are wrapped in an ERROR status with the
            // throwable attached, so the log keeps the stack trace.
            status = new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", message, throwable);
        }
        StatusManager.getManager().handle(status);
        // set error message on the page and mark it incomplete
        ((WizardPage)currentPage).setErrorMessage(message);
        ((WizardPage)currentPage).setPageComplete(false);
    }

    /**
     * Return the set of all configured/loaded {@link IRepositoryWorkspaceClientLocation IRepositoryWorkspaceLocations}.
     *
     * @return The set of all configured/loaded {@link IRepositoryWorkspaceClientLocation IRepositoryWorkspaceLocations}.
     */
    protected Set<IRepositoryWorkspaceClientLocation> getConfiguredWorkspaceClientLocations(){
        return DwbTeamPlugin.getDefault().getRepositoryWorkspaceClientLocationManager().getRepositoryWorkspaceClientLocations();
    }

    /**
     * Move the given project to the given location.
     *
     * @param projectToMove The project to move, must not be <code>null</code>.
     * @param targetLocation The path where to move the project.
     * @param monitor A progress monitor.
     * @throws CoreException If the project could not be moved.
     */
    protected void doMoveProject(IProject projectToMove, IPath targetLocation, IProgressMonitor monitor) throws CoreException{
        // delete an existing target first
        if(targetLocation != null){
            // Deletes whatever is at the target path before the move. File.delete removes only a
            // file or an empty directory.
            File targetFile = targetLocation.toFile();
            if(targetFile.exists()){
                targetFile.delete();
            }
        }
        // A null target location means the project's default location inside the workspace.
        IProjectDescription projectDescription = projectToMove.getDescription();
        projectDescription.setLocation(targetLocation);
        // Force is true, so the move goes ahead even when resources are out of sync with the file
        // system.
        projectToMove.move(projectDescription, true, monitor); // force
    }

    /**
     * Close all editors that are open for resources managed by the project that is currently being shared.
     *
     * @return <code>true</code> if all editors were closed, <code>false</code> otherwise.
     */
    protected boolean closeEditors(){
        List<IEditorPart> affectedEditors = getAffectedEditors();
        boolean allClosed = true;
        for(IEditorPart editor : affectedEditors){
            // Once one editor refuses to close, && skips closeEditor for all later editors. Those
            // stay open and the result is false.
            allClosed = allClosed && closeEditor(editor);
        }
        return allClosed;
    }

    protected boolean closeEditor(IEditorPart editor){
        // Save is true, so a dirty editor prompts the user, and cancelling that prompt returns
        // false.
        return editor.getEditorSite().getPage().closeEditor(editor, true);
    }

    /**
     * Return a list of all open editors that are associated with the resources contained in the project
     * being moved/shared.
     *
     * @return List of all editors associated with the current project, never <code>null</code>.
     */
    private List<IEditorPart> getAffectedEditors(){
        List<IEditorPart> result = new ArrayList<>();

        // scan the editors of all pages in all workbench windows
        for(IWorkbenchWindow window : PlatformUI.getWorkbench().getWorkbenchWindows()){
            for(IWorkbenchPage page : window.getPages()){
                for(IEditorReference reference : page.getEditorReferences()){
                    IEditorInput editorInput = null;
                    try{
                        editorInput = reference.getEditorInput();
                    }catch(PartInitException e){
                        // An editor whose input cannot be restored is logged and skipped, since
                        // its input stays null.
                        DwbTeamUiPlugin.getLogger().log("Determining dirty editors - failed to initialize editor, skipped.", e);
                    }
                    if(editorInput instanceof FileEditorInput){
                        FileEditorInput fileEditorInput = (FileEditorInput)editorInput;
                        IFile file = fileEditorInput.getFile();
                        if(file.getProject().equals(project)){ // editor belongs to current project
                            // getEditor(false) does not restore editors that were never created,
                            // so those are neither collected nor closed.
                            IEditorPart editor = reference.getEditor(false);
                            if(editor != null){
                                result.add(editor);
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    protected IHanaWorkspaceSelectionPage getHanaWorkspaceSelectionPage(){
        return PlatformUI.getWorkbench().getService(ITeamServiceUi.class).getHanaWorkspaceSelectionPage();
    }

    /**
     * Returns the workspace selection page initialized for the given project.
     *
     * @param project The project for which to obtain an initialized workspace selection page, must not be <code>null</code>.
     * @return An initialized workspace selection page.
     */
    protected IHanaWorkspaceSelectionPage getHanaWorkspaceSelectionPage(IProject project){
        // For a project located at /ws/sales, the folder name and the root package are both preset
        // to sales.
        String projectFolderName = project.getLocation().lastSegment();
        // The cast requires the service to return a HanaWorkspaceSelectionPage.
        HanaWorkspaceSelectionPage workspaceSelectionPage = (HanaWorkspaceSelectionPage)getHanaWorkspaceSelectionPage();
        workspaceSelectionPage.setExistingProject(project);
        // preset project folder name and root package from the last segment of the existing project location
        workspaceSelectionPage.setProjectFolderName(projectFolderName);
        workspaceSelectionPage.setProjectRootPackage(new RepositoryPackageId(projectFolderName));
        return workspaceSelectionPage;
    }

    /**
     * Return the workspace scheduling rule for modifying the workspace root of the given project.
     *
     * @param project The project that should be locked
     * @return The scheduling rule for locking this project.
     */
    protected ISchedulingRule getWorkspaceSchedulingRule(IProject project){
        return ResourcesPlugin.getWorkspace().getRuleFactory().modifyRule(project.getWorkspace().getRoot());
    }

    protected ShareProjectRunnable getShareProjectRunnable(IRepositoryWorkspaceClientLocation workspaceClientLocation, IProject project){
        return new ShareProjectRunnable(workspaceClientLocation, project);
    }

    protected MoveProjectRunnable getMoveProjectRunnable(IProject project, IPath targetLocation){
        return new MoveProjectRunnable(project, targetLocation);
    }

    protected CheckAuthorizationRunnable getCheckAuthorizationRunnable(IRepositoryWorkspaceClientLocation workspaceClientLocation, RepositoryPackageId packageId){
        return new CheckAuthorizationRunnable(workspaceClientLocation, packageId);
    }

    protected StructuralPackageChecker getStructuralPackageChecker(IRepositoryPackage repositoryPackage){
        return new StructuralPackageChecker(repositoryPackage);
    }

    /**
     * A {@link IWorkspaceRunnable} that executes {@link WorkspaceCreationHelper#shareProject(IProject, IRepositoryWorkspaceClientLocation, boolean, boolean, IProgressMonitor)}.
     *
     */
    protected class ShareProjectRunnable implements IWorkspaceRunnable{

        private final IRepositoryWorkspaceClientLocation workspaceClientLocation;
        private final IProject project;
        private boolean updateNatures; //whether or not the natures should be updated after the project was shared

        public ShareProjectRunnable(IRepositoryWorkspaceClientLocation workspaceClientLocation, IProject project){
            this.workspaceClientLocation = workspaceClientLocation;
            this.project = project;
            try{
                // If the nature check fails, updateNatures stays false and natures are not updated
                // during sharing.
                updateNatures = !project.hasNature("com.sap.ndb.studio.dwb.tools.core.hanaNature");
            }catch(CoreException e){
                DwbTeamPlugin.getLogger().log(e.getStatus());
            }
        }

        /*
         * (non-Javadoc)
         * @see org.eclipse.core.resources.IWorkspaceRunnable#run(org.eclipse.core.runtime.IProgressMonitor)
         */
        public void run(IProgressMonitor monitor) throws CoreException{
            WorkspaceCreationHelper.shareProject(project, workspaceClientLocation, updateNatures, true, monitor);
        }
    }

    protected class MoveProjectRunnable implements IWorkspaceRunnable{

        private final IProject project;
        private final IPath targetLocation;

        public MoveProjectRunnable(IProject project, IPath targetLocation){
            this.targetLocation = targetLocation;
            this.project = project;
        }

        /*
         * (non-Javadoc)
         * @see org.eclipse.core.resources.IWorkspaceRunnable#run(org.eclipse.core.runtime.IProgressMonitor)
         */
        public void run(IProgressMonitor monitor) throws CoreException{
            doMoveProject(project, targetLocation, monitor);
        }
    }

    /**
     * A {@link IWorkspaceRunnable} that executes a package authorization
     * check via {@link CheckAuthorizationRunnableWithConnection}.
     *
     */
    protected static class CheckAuthorizationRunnable implements IWorkspaceRunnable
    {
        final private IRepositoryWorkspaceClientLocation workspaceClientLocation;
        final private RepositoryPackageId packageId;
        private IRepositoryPackage parentPackageWithAuthorization;

        protected CheckAuthorizationRunnable(IRepositoryWorkspaceClientLocation workspaceClientLocation, RepositoryPackageId packageId)
        {
            this.workspaceClientLocation = workspaceClientLocation;
            this.packageId = packageId;
        }

        /**
         * Retrieve the parent {@link IRepositoryPackage} package that contains the authorization.
         *
         * @return The parent package with the authorization, may be <code>null</code>.
         */
        protected IRepositoryPackage getParentPackageWithAuthorization()
        {
            return parentPackageWithAuthorization;
        }

        public void run(IProgressMonitor monitor) throws CoreException
        {
            CheckAuthorizationRunnableWithConnection checkAuthorizationRunnableWithConnection = new CheckAuthorizationRunnableWithConnection(workspaceClientLocation, packageId);
            IStatus authorizationCheckStatus = checkAuthorizationRunnableWithConnection.run(monitor);
            // On success the parent package may still be null, and the caller checks for that.
            if(authorizationCheckStatus.isOK()){
                parentPackageWithAuthorization = checkAuthorizationRunnableWithConnection.getParentPackageWithAuthorization();
            }else{
                // A failed check is thrown as a CoreException carrying the check's status, which
                // aborts the sharing.
                throw new CoreException(authorizationCheckStatus);
            }
        }
    }

    /**
     * Checks whether the repository package is structural and throws a core exception if so.
     *
     */
    protected static class StructuralPackageChecker
    {
        final private IRepositoryPackage repositoryPackage;

        /**
         * The constructor is private, so instances come only through getStructuralPackageChecker.
         */
        private StructuralPackageChecker(IRepositoryPackage repositoryPackage)
        {
            this.repositoryPackage = repositoryPackage;
        }

        /**
         * Check the structural flag in the repository package.
         *
         * @throws CoreException If the package is structural and is not allowed to be shared.
         */
        protected void checkStructural() throws CoreException
        {
            // Throws only for a structural package. A package that is not structural passes
            // silently.
            if(repositoryPackage.isStructural()){
                String message = NLS.bind(Messages.HanaSharingWizard_structuralPackages_xmsg, new Object[] {repositoryPackage.getId()});
                throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", message));
            }
        }
    }

}
