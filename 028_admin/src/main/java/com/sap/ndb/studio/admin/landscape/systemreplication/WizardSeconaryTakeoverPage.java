/*
 * Collects the host, instance number, logon credentials and stop-primary choice for a system
 * replication takeover, then runs the takeover as a background job. createPageContent builds the
 * widgets empty, and initializePage runs the manager's initialize step before filling, locking,
 * hiding or showing fields. What it shows depends on whether the manager reports a hint-capable
 * version whose site can take over, a stopped system, or a primary or secondary role. validatePage
 * gates the page, and performFinish copies the entries into the manager, schedules the job and
 * hides the wizard shell. A job listener then closes the shell or shows it again with the error,
 * and fillSummaryText echoes the entries for the summary page.
 */
package com.sap.ndb.studio.admin.landscape.systemreplication;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.misc.CharsToPixels;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Configure System Replication wizard page to takeover secondary.
 */
public class WizardSeconaryTakeoverPage extends ConfigureSystemReplicationBasePage implements Listener {

	/**
	 * Page name handed to the base constructor.
	 */
	final static String PAGE_NAME = "SecondaryTakeoverPage"; //$NON-NLS-1$

	private Label lbl_secondaryUserName;
	private Text m_userName;
	private Label lbl_secondaryUserPassword;
	private Text m_userPassword;
	/**
	 * Holds the result of the manager's initialize step and is later overwritten in the job
	 * listener with the wizard's status; the UI runnable in that listener reads it.
	 */
	protected IStatus status;
	private Label lbl_secondaryHost;
	private Text m_host;
	private Label lbl_secondaryInstanceNb;
	private Text m_secondaryInstanceNb;
	private Group configurationGroup;
	private Group credentialGroup;
	private Button stopPrimaryButton;
	private Button stopPrimaryButtonOnSecondary;
	private Label credentials;

	public WizardSeconaryTakeoverPage() {
		super(PAGE_NAME, 768);
	}

	@Override
	protected void initializePage() {

		// The manager is the shared state: this page reads role and version from it here and
		// writes the user's entries back into it in performFinish.
		final ConfigureSystemReplicationManager manager = getSystemReplicationWizard().getManager();

		IRunnableWithProgress runnable = new IRunnableWithProgress() {
			@Override
			public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				status = manager.initialize(monitor);
			}
		};
		// The initialize result goes into the status field; the widgets below are filled from
		// manager values.
		getSystemReplicationWizard().executeRunnableInSeparateThread(runnable, true);

		m_secondaryInstanceNb.setText(manager.getInstanceNumber());
		m_userName.setText(manager.getSapSystemObject().getCredentials().getUsername());

		setDescription(Messages.SystemReplication_takeover_XTXT);
		// With a hint-capable version whose site can take over, the host is this system's own host
		// and the credentials group keeps its default title.
		if (manager.isVersionWithHint() && manager.isThisSiteCanPerformTakeover()) {
			setDescription(getDescription() + " " + Messages.SystemReplication_srhint_takeover_add_info_XTXT);//$NON-NLS-1$
			m_host.setText(manager.getSAPSystem().getHostName());
		}else {
			// On a primary the host field names the secondary to take over, and the credentials
			// are for logging on to this system.
			if (manager.isPrimary()) {
				m_host.setText(manager.getSecondaryHost());
				credentialGroup.setText(NLS.bind(Messages.SystemReplication_LOGON_XTXT, manager.getSAPSystem().getSystemName()));

			} else {// current system is secondary
				// On a secondary the host is this system's own, and the credentials are those of
				// the primary host named in the group title.
				m_host.setText(manager.getSAPSystem().getHostName());
				credentialGroup.setText(NLS.bind(Messages.SystemReplication_logon_to_primary_XTXT, 
								manager.getSAPSystem().getSystemName(), manager.getPrimaryHost()));
				credentials.setText(Messages.SystemReplication_password_toprimary_xtxt);
			}
			
		}
		
		// No credentials or stop-primary choice is offered here, so the host is locked and both
		// checkboxes are cleared. A stopped system that is not hint-capable therefore passes
		// stopPrimary false in performFinish even though the boxes are hidden.
		if ((manager.isVersionWithHint() && manager.isThisSiteCanPerformTakeover())|| manager.isSystemStopped()) {
			m_host.setEditable(false);
			stopPrimaryButton.setSelection(false);
			stopPrimaryButtonOnSecondary.setSelection(false);
			WidgetUtil.setExclude(credentialGroup,true);
			WidgetUtil.setExclude(stopPrimaryButton,true);
			WidgetUtil.setExclude(stopPrimaryButtonOnSecondary,true);

		}else {
			// Otherwise only the checkbox matching the role is shown; both start selected in
			// createPageContent.
			WidgetUtil.setExclude(credentialGroup,false);
			if (manager.isPrimary()) {
				WidgetUtil.setExclude(stopPrimaryButton,false);
				WidgetUtil.setExclude(stopPrimaryButtonOnSecondary,true);
			}else {
				WidgetUtil.setExclude(stopPrimaryButton,true);
				WidgetUtil.setExclude(stopPrimaryButtonOnSecondary,false);
			}
		}
		// Re-layout is needed because excluding controls changes which ones take space.
		credentialGroup.getParent().layout(true, true);

		configurationGroup.setText(NLS.bind(Messages.SystemReplication_Configure_seconadry_XGRP, manager.getSAPSystem().getSystemName()));

		// Validate only now, since the fields were empty until filled above.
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

		// Builds the controls without data; values and visibility are set in initializePage.
		GridLayoutFactory.fillDefaults().extendedMargins(8, 0, 10, 0).applyTo(parent);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(parent);

		CharsToPixels ctp = new CharsToPixels(parent);

		// configurationGroup
		configurationGroup = new Group(parent, SWT.NONE);
		configurationGroup.setLayout(new GridLayout());
		configurationGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		configurationGroup.setText("");

		// These factories replace the layout and layout data set on the group just above.
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(configurationGroup);
		GridDataFactory.fillDefaults().span(2, 1).applyTo(configurationGroup);

		// host
		lbl_secondaryHost = new Label(configurationGroup, SWT.NONE);
		lbl_secondaryHost.setText(Messages.SystemReplication_host_XFLD);
		// m_host
		m_host = new Text(configurationGroup, SWT.BORDER);
		// Each editable field reports Modify events to this page, which implements Listener.
		m_host.addListener(SWT.Modify, this);
		GridDataFactory.fillDefaults().indent(5, 0).hint(ctp.convertWidth(50), -1).grab(true, false).applyTo(m_host);

		// instance number
		lbl_secondaryInstanceNb = new Label(configurationGroup, SWT.NONE);
		lbl_secondaryInstanceNb.setText(Messages.SystemReplication_instance_number_XFLD);
		// m_secondaryInstanceNb
		m_secondaryInstanceNb = new Text(configurationGroup, SWT.BORDER | SWT.READ_ONLY);
		m_secondaryInstanceNb.addListener(SWT.Modify, this);
		GridDataFactory.fillDefaults().indent(5, 0).applyTo(m_secondaryInstanceNb);
		// stopPrimaryButtonOnSecondary
		stopPrimaryButtonOnSecondary = new Button(parent, SWT.CHECK);
		stopPrimaryButtonOnSecondary.setText(Messages.SystemReplication_stop_primary_XBUT);
		stopPrimaryButtonOnSecondary.setSelection(true);
		GridDataFactory.fillDefaults().indent(8, 8).applyTo(stopPrimaryButtonOnSecondary);
		

		// credentialsGroup
		credentialGroup = new Group(parent, SWT.NONE);
		credentialGroup.setLayout(new GridLayout());
		credentialGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		credentialGroup.setText("");

		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(credentialGroup);
		GridDataFactory.fillDefaults().span(2, 1).applyTo(credentialGroup);
		credentials = new Label(credentialGroup, SWT.WRAP);
		credentials.setText(Messages.SystemReplication_credentials_XTXT);
		GridDataFactory.fillDefaults().hint(ctp.convertWidth(64), SWT.DEFAULT).grab(true, false).indent(-1, 8).span(2, 1).applyTo(credentials);
		// user name
		lbl_secondaryUserName = new Label(credentialGroup, SWT.NONE);
		lbl_secondaryUserName.setText(Messages.SystemReplication_user_name_XFLD);
		// m_secondaryUserName
		m_userName = new Text(credentialGroup, SWT.BORDER);
		m_userName.addListener(SWT.Modify, this);
		GridDataFactory.fillDefaults().indent(5, 0).applyTo(m_userName);


		// password
		lbl_secondaryUserPassword = new Label(credentialGroup, SWT.NONE);
		lbl_secondaryUserPassword.setText(Messages.SystemReplication_password_xfld);
		// m_secondaryUserPassword
		m_userPassword = new Text(credentialGroup, SWT.BORDER | SWT.PASSWORD);
		m_userPassword.addListener(SWT.Modify, this);
		GridDataFactory.fillDefaults().indent(5, 0).applyTo(m_userPassword);
		// stopPrimaryButton
		stopPrimaryButton = new Button(parent, SWT.CHECK);
		stopPrimaryButton.setText(Messages.SystemReplication_stop_primary_XBUT);
		stopPrimaryButton.setSelection(true);

		GridDataFactory.fillDefaults().indent(8, 16).applyTo(stopPrimaryButton);


		// The page starts incomplete until initializePage validates it.
		setPageComplete(false);
	}

	/**
	 * Determines the next page.
	 *
	 * @see org.eclipse.jface.wizard.WizardPage#getNextPage()
	 */
	@Override
	public IWizardPage getNextPage() {
		// Always goes straight to the summary page, whatever the role or version.
		return getWizard().getPage("CONFIGURE_SYSTEM_REPLICATION_SUMMARY"); //$NON-NLS-1$
	}

	/*
	 * Validates this page
	 */
	@Override
	protected boolean validatePage() {
		// If the version is not hint-capable, host and instance number are required. User name and
		// password are required only while the system is running, so with both fields empty a
		// running system fails and a stopped one passes.
		if (!getSystemReplicationWizard().getManager().isVersionWithHint()) {
			if (m_host.getText().isEmpty()) {

				return false;
			}
			if (m_secondaryInstanceNb.getText().isEmpty()) {
				return false;
			}

			if (!getSystemReplicationWizard().getManager().isSystemStopped()) {
				if (m_userName.getText().isEmpty()) {
					return false;

				}
				if (m_userPassword.getText().isEmpty()) {
					return false;
				}	
			}

		}else {
			// For a hint-capable version only the host is checked, regardless of role.
			if (m_host.getText().isEmpty()) {
				return false;
			} 
		}
		return true;
	}

	/*
	 * Is called if button Finish is pressed
	 * Passes the entered settings to the manager and starts the takeover job.
	 *
	 * @see org.eclipse.jface.wizard.IWizardPage#performFinish()
	 */
	@Override
	public boolean performFinish() {		

		final ConfigureSystemReplicationManager manager = getSystemReplicationWizard().getManager();

		// The hint case copies no fields and never stops the primary.
		if (manager.isVersionWithHint() && manager.isThisSiteCanPerformTakeover()) {

			manager.setStopPrimary(false);

		}else {
			// On a primary, the entered host and credentials describe the secondary, and the
			// visible checkbox decides whether the primary is stopped.
			if (manager.isPrimary()) {
				manager.setSecondaryHost(m_host.getText());
				manager.setSecondaryUserName(m_userName.getText());
				manager.setSecondaryUserPassword(m_userPassword.getText());
				manager.setStopPrimary(stopPrimaryButton.getSelection());

			}else {
				// the current system credentials are used for the secondary
				manager.setPrimaryUserName(m_userName.getText());
				// On a secondary, the entries are the primary's credentials, while the secondary
				// side takes this system's host and stored user and password.
				manager.setPrimaryUserPassword(m_userPassword.getText());
				manager.setSecondaryHost( getSystemReplicationWizard().getManager().getSAPSystem().getHostName());
				manager.setSecondaryUserName(getSystemReplicationWizard().getManager().getSapSystemObject().getCredentials().getUsername());
				manager.setSecondaryUserPassword( getSystemReplicationWizard().getManager().getSapSystemObject().getCredentials().getPassword());
				manager.setStopPrimary(stopPrimaryButtonOnSecondary.getSelection());
			}
		}

		// The takeover result is passed to setStatus instead of being returned. The job always
		// ends with OK_STATUS, so the listener reads the real outcome back through the wizard's
		// getStatus.
		SystemReplicationJob job = new SystemReplicationJob(Messages.SystemReplication_takeover_monitor_XMSG) {
			@Override
			protected IStatus run(IProgressMonitor monitor) {

				Callable<IStatus> callable = new Callable<IStatus>() {
					@Override
					public IStatus call() throws SAPControlException {
						return getSystemReplicationWizard().getManager().performTakeover(monitor);
					}
				};

				WizardSeconaryTakeoverPage.this.setStatus(CallableUtil.executeCallable(callable, null, monitor));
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
				WizardSeconaryTakeoverPage.this.status = getSystemReplicationWizard().getStatus();
				// The dialog may be disposed both before and after asyncExec is queued, so
				// disposal is checked on both sides.
				if (shell.isDisposed()) {
					return;
				}
				shell.getDisplay().asyncExec(new Runnable() {
					@Override
					public void run() {

						if (shell.isDisposed()) {
							return;
						}

						// OK or CANCEL closes the wizard. Any other severity shows the hidden
						// wizard again, marks the current page incomplete and puts the message on
						// it and on this page.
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

		// The listener reads this shell back from the job.
		job.setShell(getShell()); // wizard dialog
		job.setUser(true); // job shows a UI-related dialog or notice
		job.schedule();   // Start the Job

		// Set wizard not visible - progress info is shown in JobManager. 
		getShell().setVisible(false);
		// The wizard shell is only hidden here; the job listener closes it or shows it again.
		return false;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.admin.landscape.systemreplication.ConfigureSystemReplicationBasePage#fillSummaryText(com.sap.ndb.studio.ui.forms.FormTextExtension)
	 */
	@Override
	protected void fillSummaryText(FormTextExtension text) {
		text.appendHeader(null, Messages.SystemReplication_takeover_details_XTXT, true);


		// Summary order follows the page: system group, host, instance number, and for a non-hint
		// version or a stopped system the logon section; the password is never listed.
		text.appendItem(NLS.bind(Messages.SystemReplication_Configure_seconadry_XGRP, getSystemReplicationWizard().getManager().getSAPSystem().getSystemName()),"", 10, 200, true);

		text.appendItem(Messages.SystemReplication_host_XFLD, m_host.getText().trim(), 10, 250, true);

		text.appendItem(Messages.SystemReplication_instance_number_XFLD, m_secondaryInstanceNb.getText().trim(), 10, 250, true);

		if (!getSystemReplicationWizard().getManager().isVersionWithHint() || getSystemReplicationWizard().getManager().isSystemStopped()) {
			text.appendItem("", "");  //$NON-NLS-1$  //$NON-NLS-1$
			text.appendItem(NLS.bind(Messages.SystemReplication_LOGON_XTXT, getSystemReplicationWizard().getManager().getSAPSystem().getSystemName()),"",10, 200, true);
			text.appendItem(Messages.SystemReplication_user_name_XFLD, m_userName.getText().trim(), 10, 250, true);


			// Only the primary's checkbox is consulted for the stop-primary line.
			if (stopPrimaryButton.getSelection()) {
				text.appendItem("", "");  //$NON-NLS-1$  //$NON-NLS-1$
				text.appendItem(Messages.SystemReplication_stop_primary_XBUT, "", 10, 200, true);
			}
		}
		super.fillSummaryText(text);
	}
}
