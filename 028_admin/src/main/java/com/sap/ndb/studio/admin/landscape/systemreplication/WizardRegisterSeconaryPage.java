/*
 * Collects the settings for registering a system as the secondary site of a system replication,
 * then runs that registration as a background job. createPageContent must run before
 * initializePage, since initializePage fills the widgets from the wizard's manager. initializePage
 * also picks group titles and which groups are shown from the manager's flags: hint version,
 * stopped, primary and secondary. checkInput decides whether the page is complete. performFinish
 * first copies the input into the shared manager through saveInputToModel, hides the wizard shell
 * and schedules the job. When the job ends, the shell is closed on success or cancel, or shown
 * again with the error message. fillSummaryText renders the same input, under the same conditions,
 * as a summary.
 */
package com.sap.ndb.studio.admin.landscape.systemreplication;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.images.Images;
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
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * The page registers itself as the Modify and Selection listener on its inputs. Because the class
 * is concrete, the handling method comes from the base class.
 */
public class WizardRegisterSeconaryPage extends ConfigureSystemReplicationBasePage implements Listener {

	// **********************************************************************
	// ATTRIBUTES
	// **********************************************************************

	/** the PAGE_NAME */
	final static String PAGE_NAME = "RegisterSecondaryPage"; //$NON-NLS-1$

	/**
	 * Assigned only in initializePage and null before it. fillSummaryText and the getManager
	 * callers depend on that call having happened.
	 */
	private ConfigureSystemReplicationManager manager;

	/** the current status when a thread has end */
	protected IStatus status;

	// GUI -------------------------------------------------------------------

	// Manage Groups ---------------------------------------------------------
	private Text m_secondaryHost;
	private Label lbl_secondaryHost;
	private Label lbl_secondaryInstanceNb;
	private Text m_secondaryInstanceNb;

	// Credential -----------------------------------------------------
	private Label lbl_secondaryUserName;
	private Text m_secondaryUserName;
	private Label lbl_secondaryUserPassword;
	private Text m_secondaryUserPassword;

	// Configuration ---------------------------------------------------------
	private Label lbl_secondaryAliasName;
	private Text m_secondaryAliasName;
	private Label lbl_secondaryReplicationMode;
	private CCombo m_secondaryReplicationMode;
	private Label lbl_secondaryOperationMode;
	private CCombo m_secondaryOperationMode;

	private Group credentialGroup;
	private Group configurationGroup;

	private Button startSecondaryButton;
	private Button forceFullReplica;

	private Composite containerComposite;

	/**
	 * Becomes the name of the registration job. saveInputToModel sets it, so it must run before
	 * the job is built in performFinish.
	 */
	private String monitorText;

	/**
	 * Holds only the former-primary notice. The notice is relaid out in initializePage after its
	 * visibility is decided.
	 */
	private Composite primaryComposite;
	private CLabel lbl_formerPrimary;

	// **********************************************************************
	// CONSTRUCTORS
	// **********************************************************************

	/**
	 * Create an instance of this Wizard page.
	 */
	public WizardRegisterSeconaryPage() {
		super(PAGE_NAME, 768);
		
	}

	// **********************************************************************
	// METHODS -initializePage
	// **********************************************************************

	@Override
	protected void initializePage() {

		// Get the manager of the current system replication wizard.
		manager = getSystemReplicationWizard().getManager();

		// Set the logical secondary host and display the value.
		if (manager.isReplicationIsSet())
			m_secondaryHost.setText(manager.getSecondaryHost());

		// set the instance number and display the value
		m_secondaryInstanceNb.setText(manager.getInstanceNumber());

		// Set the user name and display the value
		m_secondaryUserName.setText(manager.getSapSystemObject().getCredentials().getUsername());

		// Index 1 is the second entry added in createPageContent, "Synchronous in memory
		// (mode=syncmem)", so syncmem is the default mode.
		if (m_secondaryReplicationMode != null)
			m_secondaryReplicationMode.select(1);

		// When the site supports an operation mode, index 1 preselects "delta_datashipping".
		// Otherwise the combo and its label are excluded, and checkInput then skips the operation
		// mode because it checks only while the combo reports visible.
		if (manager.isThisSiteCanPerformRegisterWithOperationMode()) {
			if (m_secondaryOperationMode != null)
				m_secondaryOperationMode.select(1);
		} else {
			WidgetUtil.setExclude(m_secondaryOperationMode, true);
			WidgetUtil.setExclude(lbl_secondaryOperationMode, true);
		}

		// For the hint variant, the configuration group describes the source system, and the
		// credential group is excluded further below.
		if (manager.isVersionWithHint()) {

			setDescription(Messages.SystemReplication_srhint_register_XTXT);
			// initialize the 1st group as source system information
			configurationGroup.setText(NLS.bind(Messages.SystemReplication_source_system_information_XGRP, manager
					.getSAPSystem().getSystemName()));

		} else {

			// Without the hint, the configuration group is titled as source system information
			// only for a stopped system that is neither primary nor secondary. In every other case
			// it is titled as configuring the secondary.
			setDescription(Messages.SystemReplication_register_secondary_XTXT + " " //$NON-NLS-1$
					+ Messages.SystemReplication_before_register_you_must_stop_system_XMSG);

			// intitialize the 1st group as Configure seconady system
			if (manager.isSystemStopped() && (!manager.isPrimary()) && (!manager.isSecondary()))
				configurationGroup.setText(NLS.bind(Messages.SystemReplication_source_system_information_XGRP, manager
						.getSAPSystem().getSystemName()));
			else
				configurationGroup.setText(NLS.bind(Messages.SystemReplication_Configure_seconadry_XGRP, manager
						.getSAPSystem().getSystemName()));

			// initialize the 2nd group as Logon informations
			credentialGroup.setText(NLS.bind(Messages.SystemReplication_LOGON_XTXT, manager.getSAPSystem()
					.getSystemName()));
		}

		// Visibility of the credential group
		if (manager.isVersionWithHint())
			WidgetUtil.setExclude(credentialGroup, true);
		else {
			// The credential group is shown only when the hint is absent and the system is
			// running, primary or secondary. saveInputToModel and fillSummaryText test the same
			// condition.
			if (manager.isSystemStopped() && (!manager.isPrimary()) && (!manager.isSecondary()))
				WidgetUtil.setExclude(credentialGroup, true);
			else
				WidgetUtil.setExclude(credentialGroup, false);
		}
		// Relayout after changing exclusions, so that a group hidden or shown here does not leave
		// stale space in the parent.
		credentialGroup.getParent().layout(true, true);

		// Add a short warning if the former primary is a primary
		addShortWarningIfFormerPrimary(manager.isVersionWithHint(), manager.isPrimary());
		// The former-primary label's visibility was just set, so its composite is laid out again.
		primaryComposite.layout(true, true);

		// Recomputed here because the prefilled host, instance number, user and combo selections
		// may already satisfy checkInput, while createPageContent left the page incomplete.
		setPageComplete(validatePage());
		super.initializePage();

	}

	// **********************************************************************
	// METHODS -UI Content
	// **********************************************************************

	/**
	 * Create the content of the page.
	 * 
	 * @param parent
	 *            the Composite where the widgets will be created
	 */
	protected void createPageContent(Composite parent) {

		// The parent holds the main composite, both groups and both checkboxes directly.
		// primaryComposite is also created on it, further below.
		containerComposite = parent;
		GridLayoutFactory.fillDefaults().extendedMargins(8, 0, 10, 0).applyTo(containerComposite);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(containerComposite);

		CharsToPixels ctp = new CharsToPixels(containerComposite);

		// main composite
		Composite main = new Composite(containerComposite, SWT.NONE);
		// Two columns give a label cell and an input cell for each alias and mode row.
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(main);

		// secondary name
		lbl_secondaryAliasName = new Label(main, SWT.NONE);
		lbl_secondaryAliasName.setText(Messages.SystemReplication_alias_secondary_XFLD);
		m_secondaryAliasName = new Text(main, SWT.BORDER);
		m_secondaryAliasName.addListener(SWT.Modify, this);
		GridDataFactory.fillDefaults().indent(5, 0).applyTo(m_secondaryAliasName);
		m_secondaryAliasName.addListener(SWT.Modify, this);
		// An edit whose inserted text contains anything other than ASCII letters or digits is
		// replaced by an empty insert, so the whole insert is dropped. For example, pasting
		// "site-1" adds nothing, not "site1". Deletions carry empty text, which matches the
		// pattern and passes.
		m_secondaryAliasName.addVerifyListener(new VerifyListener() {

			@Override
			public void verifyText(VerifyEvent e) {
				if (!e.text.matches("[a-zA-Z0-9]*")) { //$NON-NLS-1$
					e.text = ""; //$NON-NLS-1$
				}
			}

		});
		// This layout data replaces the one applied above, because the later applyTo is the one
		// that takes effect. It widens the field to about 32 characters.
		GridDataFactory.fillDefaults().indent(5, 0).grab(true, false)
				.hint(ctp.convertWidth(32), SWT.DEFAULT).applyTo(m_secondaryAliasName);

		// add a tooltip
		ControlDecoration aliasNameDecoration = new ControlDecoration(m_secondaryAliasName, SWT.LEFT | SWT.TOP);
		aliasNameDecoration.setDescriptionText(Messages.SystemReplication_valid_secondary_alias_XTOL);
		aliasNameDecoration.setImage(FieldDecorationRegistry.getDefault()
				.getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		aliasNameDecoration.show();

		// Replication mode
		lbl_secondaryReplicationMode = new Label(main, SWT.NONE);
		lbl_secondaryReplicationMode.setText(Messages.SystemReplication_mode_XFLD);
		m_secondaryReplicationMode = new CCombo(main, SWT.BORDER | SWT.READ_ONLY);
		m_secondaryReplicationMode.addListener(SWT.Modify, this);
		m_secondaryReplicationMode.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		GridDataFactory.fillDefaults().indent(5, 0).applyTo(m_secondaryReplicationMode);
		// These texts are parsed by saveInputToModel, which takes the part between '=' and ')'.
		// Any new entry must keep the "(mode=value)" form.
		m_secondaryReplicationMode.add("Synchronous (mode=sync)"); //$NON-NLS-1$
		m_secondaryReplicationMode.add("Synchronous in memory (mode=syncmem)"); //$NON-NLS-1$
		m_secondaryReplicationMode.add("Asynchronous (mode=async)"); //$NON-NLS-1$
		m_secondaryReplicationMode.addListener(SWT.Selection, this);

		// Operation mode
		lbl_secondaryOperationMode = new Label(main, SWT.NONE);
		lbl_secondaryOperationMode.setText(Messages.SystemReplication_operation_mode_XFLD);
		m_secondaryOperationMode = new CCombo(main, SWT.BORDER | SWT.READ_ONLY);
		m_secondaryOperationMode.addListener(SWT.Modify, this);
		m_secondaryOperationMode.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		GridDataFactory.fillDefaults().indent(5, 0).applyTo(m_secondaryOperationMode);
		// The chosen text is passed unchanged to the manager as the operation mode, so these
		// strings are the values themselves.
		m_secondaryOperationMode.add("logreplay"); //$NON-NLS-1$
		m_secondaryOperationMode.add("delta_datashipping"); //$NON-NLS-1$
		m_secondaryOperationMode.addListener(SWT.Selection, this);

		// Group for source system information : hostname and instance number
		configurationGroup = new Group(containerComposite, SWT.NONE);
		configurationGroup.setLayout(new GridLayout());
		configurationGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		configurationGroup.setText(""); //$NON-NLS-1$
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(configurationGroup);
		GridDataFactory.fillDefaults().indent(-1, 8).span(2, 1).applyTo(configurationGroup);

		lbl_secondaryHost = new Label(configurationGroup, SWT.NONE);
		lbl_secondaryHost.setText(Messages.SystemReplication_host_XFLD);
		m_secondaryHost = new Text(configurationGroup, SWT.BORDER);
		m_secondaryHost.addListener(SWT.Modify, this);
		GridDataFactory.fillDefaults().indent(5, 0).grab(true, false)
				.hint(ctp.convertWidth(46), SWT.DEFAULT).applyTo(m_secondaryHost);

		lbl_secondaryInstanceNb = new Label(configurationGroup, SWT.NONE);
		lbl_secondaryInstanceNb.setText(Messages.SystemReplication_instance_number_XFLD);
		// Read-only because initializePage fills it from the manager. checkInput still requires it
		// to be non-empty.
		m_secondaryInstanceNb = new Text(configurationGroup, SWT.BORDER | SWT.READ_ONLY);
		m_secondaryInstanceNb.addListener(SWT.Modify, this);
		GridDataFactory.fillDefaults().indent(5, 0).grab(true, false)
				.hint(ctp.convertWidth(46), SWT.DEFAULT).applyTo(m_secondaryInstanceNb);

		// Group for credential information.
		credentialGroup = new Group(containerComposite, SWT.NONE);
		credentialGroup.setLayout(new GridLayout());
		credentialGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		credentialGroup.setText(""); //$NON-NLS-1$
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(credentialGroup);
		GridDataFactory.fillDefaults().indent(-1, 8).span(2, 1).applyTo(credentialGroup);

		// Text
		Label l_credentials = new Label(credentialGroup, SWT.WRAP);
		l_credentials.setText(Messages.SystemReplication_credentials_XTXT);
		GridDataFactory.fillDefaults().hint(ctp.convertWidth(50), SWT.DEFAULT).grab(true, false).indent(-1, 6).span(2, 1)
				.applyTo(l_credentials);

		// User name
		lbl_secondaryUserName = new Label(credentialGroup, SWT.NONE);
		lbl_secondaryUserName.setText(Messages.SystemReplication_user_name_XFLD);
		m_secondaryUserName = new Text(credentialGroup, SWT.BORDER);
		m_secondaryUserName.addListener(SWT.Modify, this);
		GridDataFactory.fillDefaults().indent(5, 0).applyTo(m_secondaryUserName);

		// Password
		lbl_secondaryUserPassword = new Label(credentialGroup, SWT.NONE);
		lbl_secondaryUserPassword.setText(Messages.SystemReplication_password_xfld);
		// The password is masked. fillSummaryText lists only the user name, never the password.
		m_secondaryUserPassword = new Text(credentialGroup, SWT.BORDER | SWT.PASSWORD);
		m_secondaryUserPassword.addListener(SWT.Modify, this);
		GridDataFactory.fillDefaults().indent(5, 0).applyTo(m_secondaryUserPassword);

		// Button
		forceFullReplica = new Button(containerComposite, SWT.WRAP | SWT.CHECK);
		forceFullReplica.setText(Messages.SystemReplication_initiate_data_shipping_XCKL);
		forceFullReplica.setToolTipText(Messages.SystemReplication_initiate_data_shipping_XTOL);
		// A full data shipping is off by default. It reaches the manager through
		// isForceFullReplicaSelection.
		forceFullReplica.setSelection(false);
		GridDataFactory.fillDefaults().indent(8, 8).applyTo(forceFullReplica);

		// Button
		startSecondaryButton = new Button(containerComposite, SWT.CHECK);
		startSecondaryButton.setText(Messages.SystemReplication_start_secondary_XBUT);
		// Starting the secondary after registration is on by default.
		startSecondaryButton.setSelection(true);
		GridDataFactory.fillDefaults().indent(8, -1).applyTo(startSecondaryButton);

		// primary Composite
		primaryComposite = new Composite(parent, SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(1).applyTo(primaryComposite);
		GridDataFactory.fillDefaults().indent(-1, 24).applyTo(primaryComposite);

		lbl_formerPrimary = new CLabel(primaryComposite, SWT.NONE);
		lbl_formerPrimary.setImage(Images.IMAGES_OBJ16.INFORMATION.image());
		lbl_formerPrimary.setText(Messages.SystemReplication_former_primary_xfld);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(lbl_formerPrimary);

		// The page stays incomplete until initializePage validates the prefilled values.
		setPageComplete(false);

	}

	@Override
	public IWizardPage getNextPage() {
		// The next page is always the summary page, looked up by this id in the wizard.
		return this.getWizard().getPage("CONFIGURE_SYSTEM_REPLICATION_SUMMARY"); //$NON-NLS-1$
	}

	@Override
	protected boolean validatePage() {
		// Page completion is decided only by checkInput.
		return checkInput();
	}

	/**
	 * Check user input
	 * 
	 * @return true if user input if valid else false
	 */
	public boolean checkInput() {

		// Each check compares the raw text without trimming. An empty field fails, but a host of "
		// " passes, while fillSummaryText shows the trimmed value.
		if (getSecondaryHost().isEmpty())
			return false;

		if (getSecondaryInstanceNb().isEmpty())
			return false;

		// User and password are required only while the credential group is visible, which
		// initializePage decides.
		if (isCredentialGroupVisible()) {

			if (getSecondaryUserName().isEmpty())
				return false;

			if (getSecondaryUserPassword().isEmpty())
				return false;

		}

		if (getSecondaryAliasName().isEmpty())
			return false;

		// A non-empty mode is also what saveInputToModel needs. With an empty text, both indexOf
		// calls return -1 and substring(0, -1) would throw.
		if (getSecondaryReplicationMode().isEmpty())
			return false;

		// The operation mode is checked only when the combo is visible, matching its exclusion in
		// initializePage.
		if (isOperationModeVisible()) {
			if (getSecondaryOperationMode().isEmpty())
				return false;

		}

		return true;
	}

	@Override
	public boolean performFinish() {

		// Must come first: it fills the manager that the job reads and sets monitorText, which
		// becomes the job name.
		saveInputToModel();

		// Runs the registration off the UI thread, as a job that reports progress to the monitor.
		SystemReplicationJob job = new SystemReplicationJob(monitorText) {

			@Override
			protected IStatus run(final IProgressMonitor monitor) {

				Callable<IStatus> callable = new Callable<IStatus>() {
					@Override
					public IStatus call() throws SAPControlException {
						// registerSecondary
						return getSystemReplicationWizard().getManager().performRegisterSecondary(monitor);
					}
				};

				// The registration result is stored on the page through setStatus. run itself
				// always returns OK_STATUS, so a failure is never reported through the job's own
				// result.
				WizardRegisterSeconaryPage.this.setStatus(CallableUtil.executeCallable(callable, null, monitor));
				// Clears the job name once the work is done.
				setName(""); //$NON-NLS-1$
				return Status.OK_STATUS;
			}
		};
		job.addJobChangeListener(new JobChangeAdapter() {

			@Override
			public void done(IJobChangeEvent event) {
				// executed in non-UI thread
				final Shell shell = ((SystemReplicationJob) event.getJob()).getShell();
				// The outcome checked below is read from the wizard's status, not from the job's
				// result.
				final IStatus status = getSystemReplicationWizard().getStatus();

				// This check returns early if the wizard was closed while the job ran. The check
				// is repeated inside the runnable because the shell can be disposed before the UI
				// thread gets to it.
				if (shell.isDisposed())
					return;

				shell.getDisplay().asyncExec(new Runnable() {
					/* executed in UI thread */
					public void run() {

						if (shell.isDisposed())
							return;

						// Success or cancel closes the wizard. Any other severity brings the
						// hidden shell back, marks the current page incomplete and shows the
						// status message on it and on this page.
						if (status.isOK() || status.getSeverity() == IStatus.CANCEL)
							shell.close(); // will release shell
						else {
							shell.setVisible(true);
							((WizardPage) getContainer().getCurrentPage()).setPageComplete(false);
                            ((WizardPage) getContainer().getCurrentPage()).setErrorMessage(status.getMessage());
                            setErrorMessage(status.getMessage());

						}
					}

				});
			}

		});

		// The job keeps the shell so that the done listener can close it or show it again.
		job.setShell(getShell());
		job.setUser(true);
		job.schedule();

		// The wizard is hidden while the job runs and only reappears on failure.
		getShell().setVisible(false);

		// Returning false keeps the wizard from closing itself. The done listener decides whether
		// to close it.
		return false;
	}

	/**
	 * Save the current wizard page input in the system replication
	 */
	public void saveInputToModel() {

		// Host, user and password are copied only for a primary without the hint. In the other
		// branch further below, the host goes to the manager as the remote host instead.
		if ((!getManager().isVersionWithHint()) && getManager().isPrimary()) {

			getManager().setSecondaryHost(getSecondaryHost());
			getManager().setSecondaryUserName(getSecondaryUserName());
			getManager().setSecondaryUserPassword(getSecondaryUserPassword());

		}

		// Syntax is 'name (mode=xyz)', so take the text between '=' and ')'.
		int begin = getSecondaryReplicationMode().indexOf("=");//$NON-NLS-1$
		// Example: for "Synchronous in memory (mode=syncmem)", begin is the index of '=' and end
		// is the index of the closing ')', so the substring is "syncmem".
		int end = getSecondaryReplicationMode().indexOf(")");//$NON-NLS-1$
		String replicationMode = getSecondaryReplicationMode().substring(begin + 1, end);

		getManager().setSysRepMode(replicationMode);

		// The operation mode is stored only when the site supports it, matching whether
		// initializePage kept the combo.
		if (getManager().isThisSiteCanPerformRegisterWithOperationMode()) {
			getManager().setOperationMode(getSecondaryOperationMode());
		}
		getManager().setSecondaryName(getSecondaryAliasName());
		getManager().setStartSecondary(isSecondaryButtonSelection());
		getManager().setForceFullReplica(isForceFullReplicaSelection());

		// init monitor text
		setMonitorText(""); //$NON-NLS-1$
		// Uses the same test as the credential group. A running, primary or secondary system
		// without the hint gets the plain register message. Otherwise, which also covers every
		// hint case, the entered host is set as the remote host and the hint message is used.
		if ((!getManager().isVersionWithHint())
				&& ((!getManager().isSystemStopped()) || getManager().isPrimary() || getManager().isSecondary())) {

			setMonitorText(Messages.SystemReplication_register_monitor_XMSG);

		} else {
			// Configure the remote host name
			getManager().setRemoteHost(getSecondaryHost());

			setMonitorText(Messages.SystemReplication_srhint_register_monitor_XMSG);
		}

	}

	@Override
	protected void fillSummaryText(FormTextExtension text) {

		// Configure Details
		text.appendHeader(null, Messages.SystemReplication_configure_details_registering_XTXT, true);
		// Values are trimmed for display. The first two numbers follow the same 10 and 250 pattern
		// used for every value row.
		text.appendItem(Messages.SystemReplication_alias_secondary_XFLD, m_secondaryAliasName.getText().trim(), 10,
				250, true);
		text.appendItem(Messages.SystemReplication_mode_XFLD, m_secondaryReplicationMode.getText().trim(), 10, 250,
				true);
		// The operation mode row appears only under the same manager flag that kept the combo in
		// initializePage.
		if (manager.isThisSiteCanPerformRegisterWithOperationMode())
			text.appendItem(Messages.SystemReplication_operation_mode_XFLD, m_secondaryOperationMode.getText().trim(),
					10, 250, true);
		// An empty item serves as a blank spacer line between sections.
		text.appendItem("", ""); //$NON-NLS-1$ //$NON-NLS-2$

		// Source system information or Configure secondary system
		if ((!manager.isVersionWithHint())
				&& ((!manager.isSystemStopped()) || manager.isPrimary() || manager.isSecondary()))
			text.appendItem(NLS.bind(Messages.SystemReplication_Configure_seconadry_XGRP, manager.getSAPSystem()
					.getSystemName()), "", 10, 200, true); //$NON-NLS-1$
		else
			text.appendItem(NLS.bind(Messages.SystemReplication_source_system_information_XGRP, manager.getSAPSystem()
					.getSystemName()), "", 10, 200, true); //$NON-NLS-1$
		text.appendItem(Messages.SystemReplication_host_XFLD, m_secondaryHost.getText().trim(), 10, 250, true);
		text.appendItem(Messages.SystemReplication_instance_number_XFLD, m_secondaryInstanceNb.getText().trim(), 10,
				250, true);
		text.appendItem("", ""); //$NON-NLS-1$ //$NON-NLS-2$

		// LOGON
		if ((!manager.isVersionWithHint())
				&& ((!manager.isSystemStopped()) || manager.isPrimary() || manager.isSecondary())) {

			text.appendItem(NLS.bind(Messages.SystemReplication_LOGON_XTXT, manager.getSAPSystem().getSystemName()), "",
					10, 200, true); //$NON-NLS-1$
			text.appendItem(Messages.SystemReplication_user_name_XFLD, m_secondaryUserName.getText().trim(), 10, 250,
					true);

		}

		// Each checkbox adds a titled line only when it is checked, preceded by a spacer.
		if (forceFullReplica.getSelection()) {
			text.appendItem("", "");//$NON-NLS-1$//$NON-NLS-2$
			text.appendItem(Messages.SystemReplication_initiate_data_shipping_XCKL, "", 10, 200, true); //$NON-NLS-1$
		}

		// Start secondary
		if (startSecondaryButton.getSelection()) {
			text.appendItem("", ""); //$NON-NLS-1$ //$NON-NLS-2$
			text.appendItem(Messages.SystemReplication_start_secondary_XBUT, "", 10, 200, true); //$NON-NLS-1$
		}

		// Add a short warning if the former primary is a primary
		if (isLabelPrimaryInfoVisible()) {
			text.appendItem("", ""); //$NON-NLS-1$ //$NON-NLS-2$
			text.appendItem(Messages.SystemReplication_former_primary_xfld, "", 10, 200, true); //$NON-NLS-1$
		}

		// The base class appends its own content after this page's rows.
		super.fillSummaryText(text);

	}

	// **********************************************************************
	// METHODS - GETTERS
	// **********************************************************************

	public String getSecondaryInstanceNb() {
		return m_secondaryInstanceNb.getText();
	}

	public String getSecondaryHost() {
		return m_secondaryHost.getText();
	}

	public String getSecondaryReplicationMode() {
		return m_secondaryReplicationMode.getText();
	}

	public String getSecondaryOperationMode() {
		return m_secondaryOperationMode.getText();
	}

	/**
	 * Uses getVisible, which reflects only this group's own flag and not its parents'. That lets
	 * checkInput follow the exclusion set in initializePage.
	 */
	public boolean isCredentialGroupVisible() {
		return credentialGroup.getVisible();
	}

	public String getSecondaryAliasName() {
		return m_secondaryAliasName.getText();

	}

	public String getSecondaryUserName() {
		return m_secondaryUserName.getText();
	}

	public String getSecondaryUserPassword() {
		return m_secondaryUserPassword.getText();
	}

	public boolean isSecondaryButtonSelection() {
		return startSecondaryButton.getSelection();
	}

	public boolean isForceFullReplicaSelection() {
		return forceFullReplica.getSelection();
	}

	public void setMonitorText(String monitorText) {
		this.monitorText = monitorText;
	}

	public ConfigureSystemReplicationManager getManager() {
		return manager;
	}

	/**
	 * Read by checkInput to decide whether an operation mode is required.
	 */
	public boolean isOperationModeVisible() {
		return m_secondaryOperationMode.getVisible();
	}

	public void addShortWarningIfFormerPrimary(boolean versionWithHint, boolean primary) {

		// The former-primary notice is shown only for the hint variant on a primary system, and
		// hidden in every other case.
		if ((!versionWithHint) || (!primary))
			setLabelPrimaryInfoVisible(false);

		else
			setLabelPrimaryInfoVisible(true);

	}

	// **********************************************************************
	// METHODS - LABEL Primary information
	// **********************************************************************

	public CLabel getLabelPrimaryInfo() {
		return lbl_formerPrimary;
	}

	public boolean isLabelPrimaryInfoVisible() {
		// Unlike getVisible, this also requires every ancestor to be visible.
		return lbl_formerPrimary.isVisible();
	}

	public void setLabelPrimaryInfoVisible(boolean visible) {
		getLabelPrimaryInfo().setVisible(visible);
	}

}
