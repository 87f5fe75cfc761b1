/*
 * Wizard page that shows the source system's host and instance number read-only, offers a checkbox
 * to ignore secondary systems, and on finish runs the disable-primary operation in a background
 * job. initializePage reads these values from the wizard's ConfigureSystemReplicationManager and
 * stores that manager in a field, so it must run before performFinish or fillSummaryText, which
 * both read the field. performFinish hides the wizard shell and schedules the job. A job listener
 * later either closes the shell or shows it again with the error. fillSummaryText writes the same
 * fields for the summary page, which getNextPage always returns.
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
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class WizardDisablePrimaryPage extends ConfigureSystemReplicationBasePage {
	static final String							PAGE_NAME       = "DisablePrimaryPage";
	/**
	 * Assigned in initializePage and null until then; performFinish and fillSummaryText depend on
	 * that call having happened.
	 */
	private ConfigureSystemReplicationManager 	manager;

	private Text                 				m_primaryHost;
	private Label                				lbl_primaryHost;

	private Label                				lbl_secondaryInstanceNb;
	private Text                 				m_primaryInstanceNb;
	private Group								configurationGroup;

	/**
	 * Its state reaches the manager only in performFinish, and it also decides whether the summary
	 * gets the extra warning rows.
	 */
	private Button								forceButton;

	public WizardDisablePrimaryPage() {
		super(PAGE_NAME, 768);
		// The page starts incomplete; only initializePage's validation or a toggle of the force
		// checkbox changes that.
		setPageComplete(false);
	}

	@Override
	protected void initializePage() {
		manager = getSystemReplicationWizard().getManager();
		m_primaryHost.setText(manager.getSAPSystem().getHostName());
		m_primaryInstanceNb.setText(manager.getInstanceNumber());
		// The hint-capable version gets a different description and group title; both titles have
		// the system name bound into them.
		if (manager.isVersionWithHint()) {
			setDescription(Messages.SystemReplication_srhint_disable_XTXT);
			configurationGroup.setText(NLS.bind(Messages.SystemReplication_source_system_information_XGRP, manager.getSAPSystem().getSystemName()));
		}
		else {
			setDescription(Messages.SystemReplication_disable_system_replication_unregister_before_XTXT);
			configurationGroup.setText(NLS.bind(Messages.SystemReplication_configure_XGRP, manager.getSAPSystem().getSystemName()));
		}
		// Completion comes from the inherited validatePage, evaluated only after the text fields
		// have been filled.
		setPageComplete(validatePage());
		super.initializePage();
	}


	@Override
	protected void createPageContent(Composite parent) {
		GridLayoutFactory.fillDefaults().extendedMargins(8, 0, 10, 0).applyTo(parent);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(parent);

		CharsToPixels ctp = new CharsToPixels(parent);

		configurationGroup = new Group(parent, SWT.NONE);
		configurationGroup.setLayout(new GridLayout());
		configurationGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		configurationGroup.setText("");
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(configurationGroup);
		GridDataFactory.fillDefaults().indent(-1, 16).applyTo(configurationGroup);

		lbl_primaryHost = new Label(configurationGroup, SWT.NONE);
		lbl_primaryHost.setText(Messages.SystemReplication_host_XFLD);
		// The field is read-only and only initializePage fills it; the Modify listener passes its
		// changes to this page as a Listener.
		m_primaryHost = new Text(configurationGroup, SWT.READ_ONLY);
		m_primaryHost.addListener(SWT.Modify, this);
		GridDataFactory.fillDefaults().hint(ctp.convertWidth(40), -1).indent(5, -1).applyTo(m_primaryHost);

		lbl_secondaryInstanceNb = new Label(configurationGroup, SWT.NONE);
		lbl_secondaryInstanceNb.setText(Messages.SystemReplication_instance_number_XFLD);
		m_primaryInstanceNb = new Text(configurationGroup, SWT.READ_ONLY);
		m_primaryInstanceNb.addListener(SWT.Modify, this);
		GridDataFactory.fillDefaults().hint(ctp.convertWidth(10), -1).indent(5, -1).applyTo(m_primaryInstanceNb);

		forceButton = new Button(parent, SWT.CHECK);
		forceButton.setText(Messages.SystemReplication_ignore_secondary_system_XCKL);
		forceButton.setToolTipText(Messages.SystemReplication_disable_removes_all_secondary_metadata_XTOL);
		forceButton.setSelection(false);
		forceButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Every selection event, whether it checks or unchecks the box, marks the page
				// complete.
				setPageComplete(true);
			}
		});
		GridDataFactory.fillDefaults().indent(8, 16).applyTo(forceButton);
	}

	@Override
	public IWizardPage getNextPage() {
		// Always moves on to the summary page, looked up in the wizard by its page id.
		return getWizard().getPage("CONFIGURE_SYSTEM_REPLICATION_SUMMARY");
	}

	@Override
	public boolean performFinish() {
		// The checkbox value is copied into the manager before scheduling, so the background
		// operation sees the chosen force mode.
		manager.setForceDisable(forceButton.getSelection());

		SystemReplicationJob job = new SystemReplicationJob(Messages.SystemReplication_disabling_XMSG){
			@Override
			protected IStatus run(final IProgressMonitor monitor) {
				Callable<IStatus> callable = new Callable<IStatus>() {
					@Override
					public IStatus call() throws SAPControlException {
						// Runs on the job's worker thread, with the job's progress monitor passed
						// through to the operation.
						return getSystemReplicationWizard().getManager().performDisablePrimary(monitor);
					}
				};
				// The operation's result is stored through setStatus. The job itself always
				// returns OK_STATUS, so success or failure is decided by the listener below, not
				// by the job result.
				WizardDisablePrimaryPage.this.setStatus(CallableUtil.executeCallable(callable, null, monitor));
				setName("");
				return Status.OK_STATUS;
			}
		};
		job.addJobChangeListener(new JobChangeAdapter() {
			@Override
			public void done(final IJobChangeEvent event) {

				// done may run off the UI thread; the shell is read back from the job because it
				// was attached before scheduling.
				final Shell shell = ((SystemReplicationJob)event.getJob()).getShell();
				final IStatus status = getSystemReplicationWizard().getStatus();

				// The disposal check is repeated inside the runnable because the shell can close
				// before asyncExec gets to run it.
				if (shell.isDisposed()) {
					return;
				}
				shell.getDisplay().asyncExec(new Runnable() {
					@Override
					public void run() {
						if (shell.isDisposed()) {
							return;
						}
						// Any non-OK result other than cancel brings the hidden wizard back, with
						// the message on the current page and on this page. Success or cancel
						// closes the wizard.
						if (!status.isOK() && status.getSeverity() != IStatus.CANCEL) {
							shell.setVisible(true);
							((WizardPage)getContainer().getCurrentPage()).setPageComplete(false);
							((WizardPage)getContainer().getCurrentPage()).setErrorMessage(status.getMessage());
							WizardDisablePrimaryPage.this.setErrorMessage(status.getMessage());
						}
						else {
							shell.close();
						}
					}
				});
			}
		});

		// This must happen before schedule, because the done listener takes the shell from the
		// job.
		job.setShell(getShell());
		job.setUser(true);
		job.schedule();

		// The wizard stays open but hidden while the job runs. Returning false keeps the wizard
		// from closing itself and leaves closing to the listener.
		getShell().setVisible(false);
		return false;
	}

	@Override
	protected void fillSummaryText(FormTextExtension text) {
		text.appendHeader(null, Messages.SystemReplication_configure_details_disable_XTXT, true);
		// Uses the same title choice as initializePage, so the summary matches the page.
		if (manager.isVersionWithHint()) {
			text.appendItem(NLS.bind(Messages.SystemReplication_source_system_information_XGRP,
					manager.getSAPSystem().getSystemName()), "", 10, 200, true);
		}
		else {
			text.appendItem(NLS.bind(Messages.SystemReplication_configure_XGRP, manager.getSAPSystem().getSystemName()), "", 10, 200, true);
		}
		text.appendItem(Messages.SystemReplication_host_XFLD, m_primaryHost.getText().trim(), 10, 200, true);
		text.appendItem(Messages.SystemReplication_instance_number_XFLD, m_primaryInstanceNb.getText().trim(), 10, 200, true);
		// With force selected, a blank spacer row and then the checkbox's tooltip warning are
		// added.
		if (forceButton.getSelection()) {
			text.appendItem("", "");
			text.appendItem(Messages.SystemReplication_disable_removes_all_secondary_metadata_XTOL, "", 10, 200, true);
		}
		// The base class appends its own summary content after these rows.
		super.fillSummaryText(text);
	}
}
