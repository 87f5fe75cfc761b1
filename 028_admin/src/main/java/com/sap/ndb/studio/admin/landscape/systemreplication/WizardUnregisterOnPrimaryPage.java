/*
 * Lets the user pick one registered secondary site by name and unregister it on the primary as a
 * background job. initializePage fills a read-only combo from the manager's secondary names and
 * selects the first one, and validatePage requires a non-empty choice. performFinish passes the
 * name to the manager, picks the progress text by version, schedules the job and hides the wizard
 * shell. A job listener closes the shell on success or cancel, or shows it again with the error
 * message, and fillSummaryText shows the chosen name.
 */
package com.sap.ndb.studio.admin.landscape.systemreplication;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.misc.CharsToPixels;

import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Configure System Replication wizard page to unregister secondary in primary system.
 */
public class WizardUnregisterOnPrimaryPage extends ConfigureSystemReplicationBasePage implements Listener {

    /**
     * Page name handed to the base constructor.
     */
    final static String PAGE_NAME = "UnregisterrOnPrimaryPage"; //$NON-NLS-1$

    /**
     * Cached in initializePage and used in performFinish, so initializePage must run before
     * finishing.
     */
    private ConfigureSystemReplicationManager manager;
    private Label lbl_siteName;
    private CCombo m_siteName;
    /**
     * Progress text for the job, chosen anew on each finish.
     */
    private String monitorText;
    public WizardUnregisterOnPrimaryPage() {
        super(PAGE_NAME, 768);
    }

    @Override
    protected void initializePage() {

        manager = getSystemReplicationWizard().getManager();

        // Each value of the manager's secondary-name map is added by its string form, in the map's
        // iteration order.
        if (!manager.getSecondaryNames().isEmpty()) {
            for (Object element : manager.getSecondaryNames().values()) {
                m_siteName.add(element.toString());
            }
        }

        // Selects the first name. With no names the read-only combo stays empty, so validatePage
        // keeps the page incomplete.
        if (m_siteName != null) {
            m_siteName.select(0);
        }

        setDescription(Messages.SystemReplication_srhint_unregister_from_primary_only_metadata_XTXT);
        setPageComplete(validatePage());

        super.initializePage();
    }

    /*
     * Creates the contents of this page
     *
     * @param parent Parent composite
     */
    @Override
    protected void createPageContent(Composite parent) {

        GridLayoutFactory.fillDefaults().extendedMargins(8, 0, 10, 0).applyTo(parent);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(parent);

        CharsToPixels ctp = new CharsToPixels(parent);

        Text m_unregisterSelectInfoText = new Text(parent, SWT.WRAP | SWT.READ_ONLY);
        m_unregisterSelectInfoText.setText(Messages.SystemReplication_srhint_select_the_system_to_be_unregistered_XMSG);
        GridDataFactory.fillDefaults().hint(ctp.convertWidth(50), -1).grab(true, false).indent(-1, 5)
        .applyTo(m_unregisterSelectInfoText);

        Composite main = new Composite(parent, SWT.NONE);
        GridLayoutFactory.fillDefaults().numColumns(2).applyTo(main);

        // secondary site name
        lbl_siteName = new Label(main, SWT.NONE);
        lbl_siteName.setText(Messages.SystemReplication_srhint_secondary_system_name_XFLD);
        // m_siteName
        m_siteName = new CCombo(main, SWT.BORDER | SWT.READ_ONLY);
        // Both Modify and Selection events on the combo go to this page's Listener handling.
        m_siteName.addListener(SWT.Modify, this);
        m_siteName.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
        GridDataFactory.fillDefaults().hint(ctp.convertWidth(40), -1).indent(5, 0).applyTo(m_siteName);
        m_siteName.addListener(SWT.Selection, this);


        Text m_unregisterOnPrimaryInfotext = new Text(parent, SWT.WRAP | SWT.READ_ONLY);
        m_unregisterOnPrimaryInfotext.setText(Messages.SystemReplication_srhint_unregister_note_XMSG);
        GridDataFactory.fillDefaults().hint(ctp.convertWidth(50), -1).grab(true, false).indent(-1, 5)
        .applyTo(m_unregisterOnPrimaryInfotext);

        setPageComplete(false);
    }

    /**
     * Determines the next page.
     *
     * @see org.eclipse.jface.wizard.WizardPage#getNextPage()
     */
    @Override
    public IWizardPage getNextPage() {
        return getWizard().getPage("CONFIGURE_SYSTEM_REPLICATION_SUMMARY"); //$NON-NLS-1$
    }

    /*
     * Validates this page
     */
    @Override
    protected boolean validatePage() {
        // A site counts as chosen only if the combo shows non-empty text.
        if (m_siteName.getText().isEmpty()){
            return false;
        }
        return true;
    }

    /*
     * Is called if button Finish is pressed
     * Passes the selected site to the manager and starts the unregister job.
     *
     * @see org.eclipse.jface.wizard.IWizardPage#performFinish()
     */
    @Override
    public boolean performFinish() {

        // The combo's shown text, not an index, is what the manager receives.
        manager.setSiteNameToUnregister(m_siteName.getText());

        monitorText = "";  //$NON-NLS-1$
        // The progress text differs between hint-capable and older versions; the unregister call
        // is the same.
        if (manager.isVersionWithHint()) {
            monitorText = Messages.SystemReplication_srhint_unregister_monitor_XMSG;
        }else {
            monitorText = Messages.SystemReplication_unregister_monitor_XMSG;
        }

        // The unregister result goes to setStatus while the job itself always returns OK_STATUS;
        // the listener reads the outcome from the wizard's getStatus.
        SystemReplicationJob job = new SystemReplicationJob(monitorText){
            @Override
            protected IStatus run(IProgressMonitor monitor) {

                Callable<IStatus> callable = new Callable<IStatus>() {
                    @Override
                    public IStatus call() throws SAPControlException {
                        return getSystemReplicationWizard().getManager().performUnregisterOnPrimary(monitor);
                    }
                };

                WizardUnregisterOnPrimaryPage.this.setStatus(CallableUtil.executeCallable(callable, null, monitor));
                setName(""); //$NON-NLS-1$

                return Status.OK_STATUS;

            }
        };

        // add job listener
        job.addJobChangeListener(new JobChangeAdapter() {

            @Override
            public void done(IJobChangeEvent event) {
                // get shell from job
                final Shell shell = ((SystemReplicationJob)event.getJob()).getShell();
                // Read on the job thread and captured for the UI runnable below.
                IStatus status =  getSystemReplicationWizard().getStatus();


                // Disposal is checked before queuing and again inside the runnable, because the
                // dialog may close in between.
                if (shell.isDisposed()) {
                    return;
                }
                shell.getDisplay().asyncExec(new Runnable() {
                    @Override
                    public void run() {

                        if (shell.isDisposed()) {
                            return;
                        }

                        // OK or CANCEL closes the wizard. Other severities show the hidden wizard
                        // again with the error and mark the current page incomplete so it cannot
                        // be finished unchanged.
                        if (status.isOK() || status.getSeverity() == IStatus.CANCEL) {

                            shell.close();

                        } else {

                            shell.setVisible(true);
                            ((WizardPage)getContainer().getCurrentPage()).setPageComplete(false);
                            ((WizardPage)getContainer().getCurrentPage()).setErrorMessage(status.getMessage());
                            setErrorMessage(status.getMessage());

                        }
                    }
                });
            }
        });

        // The listener reads this shell back from the job to close or restore the dialog.
        job.setShell(getShell()); // wizard dialog
        job.setUser(true); // job shows a UI-related dialog or notice
        job.schedule();   // Start the Job

        // Set wizard not visible - progress info is shown in JobManager.
        getShell().setVisible(false);

        // The shell is only hidden here; the job listener closes it or shows it again.
        return false;
    }

    /* (non-Javadoc)
     * @see com.sap.ndb.studio.admin.landscape.systemreplication.ConfigureSystemReplicationBasePage#fillSummaryText(com.sap.ndb.studio.ui.forms.FormTextExtension)
     */
    @Override
    protected void fillSummaryText(FormTextExtension text) {
        // The summary lists only the chosen secondary name before the base class adds its part.
        text.appendHeader(null, Messages.SystemReplication_configure_details_unregister_XTXT, true);

        // secondary name
        text.appendItem(Messages.SystemReplication_srhint_secondary_system_name_XFLD, m_siteName.getText().trim(), 10, 250, true);

        super.fillSummaryText(text);
    }
}
