/*
 * Drives a two-stage checkout and import. init takes the first selected element as the repository
 * package node, and the single CheckoutPage shows that package and the local folder it maps to.
 * Pressing Next calls getNextPage, which runs the checkout in the wizard container with progress;
 * on failure it keeps the same page and shows the status message as an error. On success it builds
 * an external project import wizard rooted at the package folder, hands it this wizard's container
 * and returns its first page, so the import continues inside the same dialog. This wizard never
 * finishes by itself: canFinish and performFinish both return false.
 */
package com.sap.ndb.studio.dwb.team.ui.wizards;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.jobs.JobFactory;
import com.sap.ndb.studio.dwb.team.internal.jobs.RepositoryCheckoutJob;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.internal.handlers.RepositoryCheckoutHandler;
import com.sap.ndb.studio.dwb.team.ui.util.RepositoryBrowserUtil;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import javax.xml.ws.Holder;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobManager;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWizard;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.wizards.datatransfer.DataTransferMessages;
import org.eclipse.ui.wizards.datatransfer.ExternalProjectImportWizard;

/**
 * Wizard for checking out a repository package and importing its projects.
 */
@SuppressWarnings("restriction")
public class CheckoutImportProjectsWizard extends Wizard implements IWorkbenchWizard {
    private IStructuredSelection selection;
    private final RepositoryBrowserUtil repositoryBrowserUtil = new RepositoryBrowserUtil();

    /**
     * Package node taken from the selection in init. The page, the folder path and the checkout
     * all read it, so init must run before addPages and getNextPage.
     */
    protected RepositoryBrowserPackageNode selectedPackage;
    /**
     * Outcome of the latest checkout attempt; null before the first press of Next.
     */
    private IStatus checkoutResult;

    public CheckoutImportProjectsWizard() {
        setHelpAvailable(false);
    }
    
    @Override
    public void addPages() {
        addPage(new CheckoutPage(this.selection));
        // Turns help off on the dialog as well when the container is a TrayDialog, in addition to
        // the wizard-level flag set in the constructor.
        IWizardContainer wizardContainer = getContainer();
        if (wizardContainer instanceof TrayDialog) {
            TrayDialog trayDialog = (TrayDialog)wizardContainer;
            trayDialog.setHelpAvailable(false);
        }
    }

    public boolean performFinish() {
        //never reached
        return false;
    }

    public boolean canFinish() {
        return false;
    }

    @Override
    public IWizardPage getNextPage(IWizardPage page) {
        // Each call starts a new checkout of the selected package.
        checkoutResult = runCheckoutJob(this.selectedPackage);
        if (!checkoutResult.isOK()) {
            ((WizardPage) page).setErrorMessage(checkoutResult.getMessage());
            // Returning the current page keeps the dialog where it is, now showing the error
            // message.
            return page;
        }

        IPath path = createAbsoluteFolderPath();

        // The folder path becomes the import wizard's initial location, and sharing this container
        // lets the import pages appear inside the current dialog.
        ExternalProjectImportWizard importWizard = new ExternalProjectImportWizard(path.toOSString());
        importWizard.init(PlatformUI.getWorkbench(), new StructuredSelection(path));
        importWizard.setContainer(getContainer());
        importWizard.setWindowTitle(getWindowTitle());
        importWizard.addPages();

        // disable the archive selection and copy-projects options once the import page's controls exist
        final IWizardPage startingPage = importWizard.getStartingPage();
        // Deferred with asyncExec because the starting page's control does not exist yet when the
        // page is returned; addListeners returns early if the control is still null.
        Display.getCurrent().asyncExec(new Runnable() {
            public void run() {
                Control control = startingPage.getControl();
                addListeners(control);
            }
        });

        return startingPage;
    }

    /**
     * Disables the archive selection and copy-projects options, i.e. clears and disables their buttons
     */
    protected void addListeners(Control control) {
        // Nothing to change when the page control was never created or is already disposed.
        if (control == null || control.isDisposed())
            return;
        
        String[] buttonTexts;
        try {
            buttonTexts = new String[] { 
                    DataTransferMessages.WizardProjectsImportPage_ArchiveSelectTitle,
                    DataTransferMessages.WizardProjectsImportPage_CopyProjectsIntoWorkspace };
        } catch (Throwable t) {
            //internal messages may be unavailable
            DwbTeamUiPlugin.getLogger().log(null, t);
            return;
        }
    
        // Buttons are matched by their visible label; a label with no matching button is skipped.
        for (String text : buttonTexts) {
            final Button button = findButton(control, text);
            if (button != null) {
                // The listener checks the button again on every repaint, so if the import page
                // enables or selects it again, the next paint turns it off and redraws it.
                button.addPaintListener(new PaintListener() {
                    public void paintControl(PaintEvent e) {
                        if (!button.isDisposed() && (button.isEnabled() || button.getSelection())) {
                            button.setEnabled(false);
                            button.setSelection(false);
                            button.redraw();
                        }
                    }
                });
            }
        }
    }

    /**
     * Depth-first search of the control tree that returns the first Button whose text equals the
     * given text exactly, or null. Composites are searched only through their children.
     */
    protected Button findButton(Control control, String text) {
        if (control instanceof Composite) {
            Composite composite = (Composite)control;
            Control[] children = composite.getChildren();
            for (Control child : children) {
                Button button = findButton(child, text);
                if (button!= null)
                    return button;
            }
            return null;
        }
        else if (control instanceof Button) {
            Button button= (Button)control;
            if (text.equals(button.getText()))
                return button;
        }
        return null;
    }

    /**
     * @return the absolute path of the folder containing the project bundle
     */
    protected IPath createAbsoluteFolderPath() {
        // Requires the package's workspace location to be a workspace client location; otherwise
        // the cast throws ClassCastException. If the root is /ws and the package id's path is a/b,
        // the result is /ws/a/b.
        File rootDirectory = new File(((IRepositoryWorkspaceClientLocation) selectedPackage.getWorkspaceNode()
                .getWorkspaceLocation()).getRootPath().toOSString());
        IPath path = new Path(rootDirectory.getAbsolutePath());
        IPath workspacePath = selectedPackage.getPackage().getId().toPath();
        path = path.append(workspacePath);
        return path;
    }

    /**
     * Runs the checkout forked and cancelable in the container. A null status from the runnable
     * counts as OK, a failure wrapped in InvocationTargetException becomes an ERROR status for
     * this plug-in, and cancellation becomes CANCEL_STATUS.
     */
    protected IStatus runCheckoutJob(RepositoryBrowserPackageNode packageNode) {
        try {
            final CheckoutRunnable runnable = new CheckoutRunnable(packageNode);
            getContainer().run(true, true, runnable);
            IStatus result = runnable.getStatus();
            if (result != null)
                return result;
            else
                return Status.OK_STATUS;
        } catch (InvocationTargetException e) {
            return new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", null, e); //$NON-NLS-1$
        } catch (InterruptedException e) {
            return Status.CANCEL_STATUS;
        }
    }

    public void init(IWorkbench workbench, IStructuredSelection selection) {
        this.selection = selection;
        // Needed so the container shows a progress monitor when runCheckoutJob calls run.
        setNeedsProgressMonitor(true);
        setWindowTitle(Messages.CheckoutImportProjectsWizard_CheckoutAndImportProjects_xtit);
        setDefaultPageImageDescriptor(DwbTeamUiPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.dwb.team.ui", //$NON-NLS-1$
                "icons/full/wizban/importproj_wiz.png")); //$NON-NLS-1$
        selectedPackage = this.getSelectedDwbPackage(selection);
    }

    protected RepositoryBrowserPackageNode getSelectedDwbPackage(IStructuredSelection selection) {
        // Only the first element is used. An empty selection gives null, and any other element
        // type throws ClassCastException.
        RepositoryBrowserPackageNode selectedRepositoryPackage = (RepositoryBrowserPackageNode)selection.getFirstElement();
        return selectedRepositoryPackage;
    }

    protected RepositoryBrowserUtil getRepositoryBrowserUtil() {
        return repositoryBrowserUtil;
    }

    /**
     * Read-only summary page. Its folder field calls createAbsoluteFolderPath, so the path shown
     * here is the same one later used for the import.
     */
    class CheckoutPage extends WizardPage {
        protected CheckoutPage(IStructuredSelection selection) {
            super(Messages.CheckoutImportProjectsWizard_CheckoutPackage_xtit);
            CheckoutImportProjectsWizard.this.setHelpAvailable(false);
            setPageComplete(true);
            setTitle(Messages.CheckoutImportProjectsWizard_CheckoutSelectedPackage_xtit);
            setMessage(Messages.CheckoutImportProjectsWizard_CheckoutSelectedPackage_xtit);
            // Forces the Back and Next buttons even though the wizard has only one page of its
            // own, which is what lets Next reach getNextPage.
            CheckoutImportProjectsWizard.this.setForcePreviousAndNextButtons(true);
        }

        public void createControl(Composite parent) {
            Composite composite = new Composite(parent, SWT.NONE);
            GridDataFactory.fillDefaults().grab(true, true).applyTo(composite);
            // Two columns pair each label with its read-only text field.
            GridLayoutFactory.swtDefaults().numColumns(2).applyTo(composite);
            
            Label packageLabel = new Label(composite, SWT.NONE);
            packageLabel.setText(Messages.CheckoutImportProjectsWizard_Package_xfld);
            Text packageText = new Text(composite, SWT.READ_ONLY);
            RepositoryPackageId packageName = selectedPackage.getPackage().getId();
            packageText.setText(packageName.toString());

            Label folderLabel = new Label(composite, SWT.NONE);
            folderLabel.setText(Messages.CheckoutImportProjectsWizard_Folder_xfld);
            Text folderText = new Text(composite, SWT.READ_ONLY);
            folderText.setText(createAbsoluteFolderPath().toOSString());

            setControl(composite);
        }

        /**
         * WizardPage's default implementation calls getNextPage, which here would run the checkout
         * on every button update. Returning true keeps Next enabled without that side effect.
         */
        public boolean canFlipToNextPage() {
            return true;
        }
    }

    /**
     * Throws IllegalStateException rather than returning null when the workspace location is not a
     * client location.
     */
    public IRepositoryWorkspaceClientLocation getWorkspaceClientLocation() {
        IRepositoryWorkspaceLocation workspaceLocation = selectedPackage.getWorkspaceNode().getWorkspaceLocation();
        if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
            return (IRepositoryWorkspaceClientLocation)workspaceLocation;
        } else {
            throw new IllegalStateException("Active workspace does not have a client location"); //$NON-NLS-1$
        }
    }

    public IStatus getCheckoutResult() {
        return checkoutResult;
    }

    protected static class CheckoutRunnable implements IRunnableWithProgress {
        private final RepositoryBrowserPackageNode packageNode;
        private IStatus status;

        public CheckoutRunnable(RepositoryBrowserPackageNode packageNode) {
            this.packageNode = packageNode;
        }

        public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
            final Holder<RepositoryCheckoutJob> jobHolder = new Holder<RepositoryCheckoutJob>();

            // The active part of the first workbench window is handed to the conflict error
            // handler.
            final IWorkbenchPart activePart = PlatformUI.getWorkbench().getWorkbenchWindows()[0].getActivePage().getActivePart();

            IErrorStatusHandler errorHandler = RepositoryCheckoutHandler.createLocalInactiveConflictHandler(activePart);

            jobHolder.value = createRepositoryCheckoutJob(packageNode, monitor, errorHandler);

            // The job runs synchronously in this thread through runRun instead of being scheduled,
            // so its rule is claimed by hand. Ending it in finally keeps beginRule and endRule
            // paired even if the claim or the run throws.
            ISchedulingRule rule = jobHolder.value.getRule();
            IJobManager jobManager = Job.getJobManager();
            try {
                jobManager.beginRule(rule, monitor);
                status = jobHolder.value.runRun(monitor);
            } finally {
                jobManager.endRule(rule);
            }
        }

        protected RepositoryCheckoutJob createRepositoryCheckoutJob(RepositoryBrowserPackageNode packageNode, IProgressMonitor monitor, IErrorStatusHandler errorHandler) {
            RepositoryClientResourceSet<RepositoryPackageId> repositoryResources = new RepositoryClientResourceSet<RepositoryPackageId>((IRepositoryWorkspaceClientLocation)packageNode.getWorkspaceNode()
                    .getWorkspaceLocation());
            repositoryResources.add(packageNode.getPackage().getId());
            // The resource set holds only this package id, tied to its workspace client location.
            // The created job is cast to RepositoryCheckoutJob, so any other job type throws.
            return (RepositoryCheckoutJob) JobFactory.getInstance().createCheckoutJob(repositoryResources, 4096, errorHandler);
        }
        
        /**
         * Null until run completes; runCheckoutJob maps null to OK.
         */
        public IStatus getStatus() {
            return status;
        }
    }
}
