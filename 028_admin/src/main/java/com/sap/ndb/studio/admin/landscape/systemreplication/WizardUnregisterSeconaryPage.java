/*
 * Collects the secondary host, instance number and, for a system that is not itself the secondary,
 * logon credentials, then runs the unregister as a background job. initializePage fills the
 * widgets from the wizard's manager and picks the description text. validatePage decides whether
 * the page is complete, and every text field also reports its Modify events to this page as
 * listener. performFinish copies the input into the manager, schedules the job, hides the wizard
 * shell while the job runs, and afterwards closes the shell or shows it again with the error.
 * fillSummaryText lists the same values for the summary page.
 */
package com.sap.ndb.studio.admin.landscape.systemreplication;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.misc.CharsToPixels;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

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
 * Unregister Secondary.
 */
public class WizardUnregisterSeconaryPage extends ConfigureSystemReplicationBasePage implements
		Listener {

	/**
	 * Page name.
	 */
	static final String	PAGE_NAME	= "UnregisterSecondaryPage";

	/**
	 * Assigned in initializePage, and performFinish and fillSummaryText read it, so those two
	 * depend on initializePage having run first.
	 */
	private ConfigureSystemReplicationManager			manager;
	private Label										lbl_secondaryHost;
	private Text										m_secondaryHost;
	private Label										lbl_secondaryInstanceNb;
	private Text										m_secondaryInstanceNb;
	private Label										lbl_secondaryUserName;
	private Text										m_secondaryUserName;
	private Text										m_secondaryUserPassword;
	private Label										lbl_secondaryUserPassword;
	private Group 										credentialGroup;
	private Group 										configurationGroup;
	private Button 										startSecondaryButton;
	private Composite									containerComposite;
	/**
	 * Job name chosen in performFinish: the hint-variant message or the plain unregister message.
	 */
	private String 										monitorText;
	protected static final String						COLON		= ":";

	/**
	 * Constructs the page.
	 */
	public WizardUnregisterSeconaryPage() {
		super(PAGE_NAME, 768);
	}

	@Override
	protected void initializePage() {
		manager = getSystemReplicationWizard().getManager();
		m_secondaryInstanceNb.setText(manager.getInstanceNumber());
		m_secondaryUserName.setText(manager.getSapSystemObject().getCredentials().getUsername());
		// The host is prefilled only when replication is already set or this system is the
		// secondary; otherwise it stays empty and validatePage keeps the page incomplete until the
		// user types one.
		if (manager.isReplicationIsSet() || manager.isSecondary()) {
			m_secondaryHost.setText(manager.getSecondaryHost());
		}
		configurationGroup.setText(NLS.bind(
				Messages.SystemReplication_Configure_seconadry_XGRP,
				manager.getSAPSystem().getSystemName()));
		credentialGroup.setText(NLS.bind(
				Messages.SystemReplication_LOGON_XTXT, manager.getSAPSystem()
						.getSystemName()));
		// For a secondary system its own stored password is filled in and the host field is
		// locked, so the target cannot be changed.
		if (manager.isSecondary()) {
			m_secondaryUserPassword.setText(manager.getSapSystemObject().getCredentials().getPassword());
			m_secondaryHost.setEditable(false);
		}
		// validatePage and performFinish both test credentialGroup.isVisible(), so whether user
		// name and password are required and stored follows from whether this group ends up shown.
		if (manager.isSecondary()) {
			WidgetUtil.setExclude(credentialGroup, true);
		} else {
			WidgetUtil.setExclude(credentialGroup, false);
		}
		// Passing true and true makes the parent and all its children lay out again, so the other
		// widgets shift after the group is excluded or included.
		credentialGroup.getParent().layout(true, true);

		// stopText stays empty unless a secondary system is still running; for a stopped secondary
		// without the hint variant the description is the unregister text plus a trailing space.
		String stopText = ""; 
		if (manager.isSecondary()) {
			if (!manager.isSystemStopped()) {
				stopText = Messages.SystemReplication_before_unregister_you_must_stop_secondary_XTXT;
			}
			if (manager.isVersionWithHint()) {
				setDescription(Messages.SystemReplication_unregister_from_primary_or_tier_2_XTXT);
			}
			else {
				setDescription(Messages.SystemReplication_unregister_secondary_XTXT + " " + stopText);
			}
		} else {
			// For a system that is not the secondary, no stopped check is made here, so the stop
			// hint is always appended.
			setDescription(Messages.SystemReplication_unregister_from_primary_XTXT + " " + Messages.SystemReplication_before_unregister_you_must_stop_secondary_XTXT);
		}
		// Completion is computed from the prefilled values; for example, a secondary system with a
		// prefilled host and instance number is complete without any typing.
		setPageComplete(validatePage());
		super.initializePage();

	}

	@Override
	protected void createPageContent(Composite parent) {

		containerComposite = parent;
		GridLayoutFactory.fillDefaults().extendedMargins(8, 0, 10, 0)
				.applyTo(containerComposite);
		GridDataFactory.fillDefaults().grab(true, false)
				.applyTo(containerComposite);

		// Converts character counts to pixels for the current font, giving the host field a width
		// of about 50 characters and the credentials note about 64.
		CharsToPixels ctp = new CharsToPixels(containerComposite);

		configurationGroup = new Group(containerComposite, SWT.NONE);
		configurationGroup.setLayout(new GridLayout());
		configurationGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		configurationGroup.setText(""); //$NON-NLS-1$
		GridLayoutFactory.swtDefaults().numColumns(2)
				.applyTo(configurationGroup);
		GridDataFactory.fillDefaults().span(2, 1)
				.applyTo(configurationGroup);

		// details
		lbl_secondaryHost = new Label(configurationGroup, SWT.NONE);
		lbl_secondaryHost.setText(Messages.SystemReplication_host_XFLD);
		m_secondaryHost = new Text(configurationGroup, SWT.BORDER);
		m_secondaryHost.addListener(SWT.Modify, this);
		GridDataFactory.fillDefaults().indent(5, 0).grab(true, false)
				.hint(ctp.convertWidth(50), -1).applyTo(m_secondaryHost);

		lbl_secondaryInstanceNb = new Label(configurationGroup, SWT.NONE);
		lbl_secondaryInstanceNb
				.setText(Messages.SystemReplication_instance_number_XFLD);
		// Read-only, so its value comes only from the manager in initializePage.
		m_secondaryInstanceNb = new Text(configurationGroup, SWT.BORDER
				| SWT.READ_ONLY);
		m_secondaryInstanceNb.addListener(SWT.Modify, this);
		GridDataFactory.fillDefaults().indent(5, 0)
				.applyTo(m_secondaryInstanceNb);

		credentialGroup = new Group(containerComposite, SWT.NONE);
		credentialGroup.setLayout(new GridLayout());
		credentialGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		credentialGroup.setText(""); //$NON-NLS-1$
		GridLayoutFactory.swtDefaults().numColumns(2)
				.applyTo(credentialGroup);
		GridDataFactory.fillDefaults().indent(-1, 16).span(2, 1)
				.applyTo(credentialGroup);

		Label l_credentials = new Label(credentialGroup, SWT.WRAP);
		l_credentials
				.setText(Messages.SystemReplication_credentials_XTXT);
		GridDataFactory.fillDefaults().hint(ctp.convertWidth(64), -1)
				.grab(true, false).indent(-1, 8).span(2, 1).applyTo(l_credentials);
		lbl_secondaryUserName = new Label(credentialGroup, SWT.NONE);
		lbl_secondaryUserName.setText(Messages.SystemReplication_user_name_XFLD);
		m_secondaryUserName = new Text(credentialGroup, SWT.BORDER);
		m_secondaryUserName.addListener(SWT.Modify, this);
		GridDataFactory.fillDefaults().indent(5, 0)
				.applyTo(m_secondaryUserName);
		lbl_secondaryUserPassword = new Label(credentialGroup, SWT.NONE);
		lbl_secondaryUserPassword.setText(Messages.SystemReplication_password_xfld);
		m_secondaryUserPassword = new Text(credentialGroup, SWT.BORDER
				| SWT.PASSWORD);
		m_secondaryUserPassword.addListener(SWT.Modify, this);
		GridDataFactory.fillDefaults().indent(5, 0)
				.applyTo(m_secondaryUserPassword);

		// The box is selected and disabled, so this page always asks for a start after unregister;
		// performFinish passes its selection to the manager.
		startSecondaryButton = new Button(containerComposite, SWT.CHECK);
		startSecondaryButton.setText(Messages.SystemReplication_start_system_after_unregister_XCKL);
		startSecondaryButton.setSelection(true);
		startSecondaryButton.setEnabled(false);
		GridDataFactory.fillDefaults().indent(8, 16)
		.applyTo(startSecondaryButton);
		
		// The page starts incomplete until initializePage validates the prefilled fields.
		setPageComplete(false);

	}

	public IWizardPage getNextPage() {
		// Next always jumps to the summary page by its name, whatever the wizard's page order.
		return getWizard().getPage("CONFIGURE_SYSTEM_REPLICATION_SUMMARY");
	}

	/**
	 * Stops at the first empty required field: host and instance number always count, user name
	 * and password only while the credential group is visible. Text is not trimmed, so a field
	 * holding only spaces counts as filled.
	 */
	protected boolean validatePage() {
		if (m_secondaryHost.getText().isEmpty()) {
			return false;
		}
		if (m_secondaryInstanceNb.getText().isEmpty()) {
			return false;
		}
		if (credentialGroup.isVisible()) {
			if (m_secondaryUserName.getText().isEmpty()) {
				return false;
			}
		}
		if (credentialGroup.isVisible()) {
			if (m_secondaryUserPassword.getText().isEmpty()) {
				return false;
			}
		}
		return true;
	}

	public boolean performFinish() {
		manager.setSecondaryHost(m_secondaryHost.getText());
		// For a secondary system the credential group is hidden, so the manager keeps whatever
		// user and password it already had.
		if (credentialGroup.isVisible()) {
			manager.setSecondaryUserName(m_secondaryUserName.getText());
			manager.setSecondaryUserPassword(m_secondaryUserPassword.getText());
		}
		monitorText = "";
		if (manager.isVersionWithHint()) {
			monitorText = Messages.SystemReplication_srhint_unregister_secondary_monitor_XMSG; 
		}
		else {
			monitorText = Messages.SystemReplication_unregister_monitor_XMSG;
		}
		manager.setStartSecondary(startSecondaryButton.getSelection());
		SystemReplicationJob job = new SystemReplicationJob(monitorText) {

			@Override
			protected IStatus run(final IProgressMonitor monitor) {
				Callable<IStatus> callable = new Callable<IStatus>() {
					public IStatus call() throws SAPControlException {
						// The manager is read through the wizard when the job runs, not through
						// the field.
						return WizardUnregisterSeconaryPage.this.getSystemReplicationWizard().getManager().performUnregisterSecondary(monitor);
					}
				};
				// The job itself always returns OK, so a failure of the unregister reaches the
				// user only through the recorded status and the done listener below.
				WizardUnregisterSeconaryPage.this.setStatus(CallableUtil.executeCallable(callable, null, monitor));
				setName(""); //$NON-NLS-1$
				return Status.OK_STATUS;
			}
		};
		// done is called from the job's thread, so all shell work is posted to the UI thread. The
		// shell is checked for disposal both before posting and inside the runnable, because it
		// can be disposed in between.
		job.addJobChangeListener(new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent event) {
				// close wizard in the UI thread
				final Shell shell = ((SystemReplicationJob)event.getJob()).getShell();
				final IStatus status = getSystemReplicationWizard().getStatus();
				if (shell.isDisposed()) {
					return;
				}
				shell.getDisplay().asyncExec(new Runnable() {
					public void run() {
						if (shell.isDisposed()) {
							return;
						}
						// OK or cancel closes the wizard; any other severity shows the shell
						// again, marks the current page incomplete and puts the message on it and
						// on this page.
						if (status.isOK() || status.getSeverity() == IStatus.CANCEL) {
							shell.close();
						} else {
							// keep wizard open with error message
							shell.setVisible(true);
							((WizardPage)getContainer().getCurrentPage()).setPageComplete(false);
							((WizardPage)getContainer().getCurrentPage()).setErrorMessage(status.getMessage());
							setErrorMessage(status.getMessage());
						}
					}
				});
			}
		});
		// The job carries the shell so the done listener can reach it from the event.
		job.setShell(getShell());
		job.setUser(true);
		job.schedule();
		// The shell stays hidden while the job runs, and returning false stops the wizard from
		// closing itself, so closing is left to the done listener.
		getShell().setVisible(false);
		return false;
	}

	@Override
	protected void fillSummaryText(FormTextExtension text) {
		text.appendHeader(null,
				Messages.SystemReplication_configure_details_unregister_XTXT,
				true);
		text.appendItem(NLS.bind(
				Messages.SystemReplication_Configure_seconadry_XGRP,
				manager.getSAPSystem().getSystemName()), "", 10, 200, true);
		text.appendItem(Messages.SystemReplication_host_XFLD, m_secondaryHost.getText().trim(), 10, 250, true);
		text.appendItem(Messages.SystemReplication_instance_number_XFLD, m_secondaryInstanceNb.getText().trim(), 10, 250, true);
		text.appendItem("","");
		// Logon details are listed only for a system that is not the secondary, and only the user
		// name is shown, never the password.
		if (!getSystemReplicationWizard().getManager().isSecondary()) {
			text.appendItem(NLS.bind(
					Messages.SystemReplication_LOGON_XTXT, manager
							.getSAPSystem().getSystemName()), "", 10, 200, true);
			text.appendItem(Messages.SystemReplication_user_name_XFLD, m_secondaryUserName.getText().trim(), 10, 250, true);
		}
		// The start-after-unregister line is added only while the check box is selected.
		if (startSecondaryButton.getSelection()) {
			text.appendItem("","");
			text.appendItem(Messages.SystemReplication_start_system_after_unregister_XCKL, "", 10, 200, true);
		}
		super.fillSummaryText(text);
	}



}
