/*
 * Wizard page that collects a logical name for this site and shows its host, instance number and
 * last-backup state, then enables system replication in a background job. initializePage reads
 * everything from the wizard's manager and puts the page into one of two modes. A consumer site on
 * a hint-capable version gets the secondary name as a read-only field and no backup details.
 * Otherwise the user types the primary alias, and a backup is required. checkInput decides
 * completion, performFinish hands the name to the manager and schedules the job, and
 * fillSummaryText writes rows that match the chosen mode.
 */
package com.sap.ndb.studio.admin.landscape.systemreplication;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.misc.CharsToPixels;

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
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class WizardEnablePrimaryPage extends ConfigureSystemReplicationBasePage {

	static final String							PAGE_NAME       = "EnablePrimaryPage";
	/**
	 * Assigned in initializePage. checkInput, performFinish, fillSummaryText, isConsumer and
	 * getBackupDate all read it, so they depend on that call having run.
	 */
	private ConfigureSystemReplicationManager 	manager;

	private Label                				lbl_primaryHost;
	private Text                 				m_primaryHost;

	private Label                				lbl_primaryInstanceNb;
	private Text                 				m_primaryInstanceNb;

	private Label                				lbl_primaryAliasName;
	private Text                 				m_primaryAliasName;

	private Group								configurationGroup;

	private CLabel               				lbl_primaryBackup;
	private Text                 				m_lastBackup;

	/**
	 * Shows the valid-alias hint next to the name field; cleared in consumer mode, where the field
	 * is not editable.
	 */
	private ControlDecoration					aliasNameDecoration;
	/**
	 * Holds the backup label and the backup time field, and is laid out again once initializePage
	 * changes their content.
	 */
	private Composite 							backupComposite;

	public WizardEnablePrimaryPage() {
		super(PAGE_NAME, 768);
	}

	@Override
	protected void initializePage() {
		manager = getSystemReplicationWizard().getManager();

		m_primaryHost.setText(manager.getSAPSystem().getHostName());
		m_primaryInstanceNb.setText(manager.getInstanceNumber());

		// Non-empty only when the primary is not in the green state, and used only in the
		// description for versions without the hint.
		String textForSystemState = "";
		if(manager.getPrimarySystemColor()!=STATE_COLOR.SAP_CONTROL_GREEN) {
			textForSystemState = Messages.SystemReplication_system_not_running_you_must_start_XMSG;
		}

		if(manager.isVersionWithHint())	{
			// On hint versions the system state is not mentioned; a consumer site gets an extra
			// sentence instead.
			setDescription(Messages.SystemReplication_srhint_enable_system_replication_on_system_XTXT + " " + (manager.isThisSiteConsumer() ? Messages.SystemReplication_srhint_system_isConsumer_enable_system_replication_XTXT : ""));
		} else {
			setDescription(Messages.SystemReplication_enable_on_primary_system_XTIT + " " + textForSystemState);
		}

		// Consumer mode on a hint version: the name field becomes a read-only display of the
		// secondary name, and the backup row is hidden because the backup rule in checkInput does
		// not apply to consumers.
		if(manager.isVersionWithHint() && manager.isThisSiteConsumer()) {
			configurationGroup.setText(NLS.bind(Messages.SystemReplication_system_information_XGRP, manager.getSAPSystem().getSystemName()));
			lbl_primaryAliasName.setText(Messages.SystemReplication_secondary_system_logical_name_XFLD);
			// The label text changes length, so the parent is laid out again to resize it.
			lbl_primaryAliasName.getParent().layout(true, true);
			m_primaryAliasName.setText(manager.getSecondaryName());
			m_primaryAliasName.setEditable(false);
			aliasNameDecoration.setDescriptionText("");
			aliasNameDecoration.setImage(null);
			lbl_primaryBackup.setVisible(false);
			m_lastBackup.setVisible(false);

		} else {
			configurationGroup.setText(NLS.bind(Messages.SystemReplication_configure_XGRP, manager.getSAPSystem().getSystemName()));
		}

		// Neither branch runs for a consumer site, which leaves the backup widgets as the earlier
		// code set them or as they were created.
		if(manager.getBackupEndTime().isEmpty()&& !manager.isThisSiteConsumer()) {
			// With no backup, the page shows the error icon and message and hides the time field;
			// checkInput then keeps the page incomplete.
			lbl_primaryBackup.setImage(Images.IMAGES_OBJ16.ERROR.image());
			lbl_primaryBackup.setText(Messages.SystemReplication_no_backup_XMSG);
			m_lastBackup.setVisible(false);
		}else if(!manager.getBackupEndTime().isEmpty() && !manager.isThisSiteConsumer()) {
			lbl_primaryBackup.setImage(Images.IMAGES_OBJ16.BACKUP.image());
			lbl_primaryBackup.setText(Messages.SystemReplication_last_backup_XFLD);
			// Shows the end time up to its last dot, so a value 'a.b.c' is shown as 'a.b'.
			m_lastBackup.setText(manager.getBackupEndTime().substring(0, manager.getBackupEndTime().lastIndexOf(".")).trim());
		}

		// The image, text and visibility of the backup widgets may have changed, so the composite
		// is laid out again to fit them.
		backupComposite.layout(true, true);
		// Completion is evaluated only after every field has been filled.
		setPageComplete(validatePage());
		super.initializePage();
	}


	@Override
	protected void createPageContent(Composite parent) {
		CharsToPixels ctp = new CharsToPixels(parent);
		// Two columns, label then field, for the alias row; the group and the backup composite
		// below span both columns.
		GridLayoutFactory.fillDefaults().extendedMargins(8, 0, 10, 0).numColumns(2).applyTo(parent);

		lbl_primaryAliasName = new Label(parent, SWT.NONE);
		lbl_primaryAliasName.setText(Messages.SystemReplication_alias_primary_XFLD);

		m_primaryAliasName = new Text(parent, SWT.BORDER);
		m_primaryAliasName.addListener(SWT.Modify, this);
		m_primaryAliasName.addVerifyListener(new VerifyListener() {
			@Override
			public void verifyText(final VerifyEvent e) {
				// The whole inserted text is dropped if it contains any character other than an
				// ASCII letter or digit: typing 'a' is accepted, pasting 'ab-c' inserts nothing. A
				// deletion carries empty text, which matches, so deleting still works.
				if(!e.text.matches("[a-zA-Z0-9]*")) {
					e.text="";
				}
			}
		});
		GridDataFactory.fillDefaults().indent(5, -1).grab(true, false).hint(ctp.convertWidth(32), -1).applyTo(m_primaryAliasName);

		aliasNameDecoration = new ControlDecoration(m_primaryAliasName, SWT.TOP | SWT.LEAD);
		aliasNameDecoration.setDescriptionText(Messages.SystemReplication_valid_alias_XTOL);
		aliasNameDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		aliasNameDecoration.show();

		configurationGroup = new Group(parent, SWT.NONE);
		configurationGroup.setLayout(new GridLayout());
		configurationGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		configurationGroup.setText("");
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(configurationGroup);
		GridDataFactory.fillDefaults().indent(-1, 16).span(2, 1).grab(true, false).applyTo(configurationGroup);

		lbl_primaryHost = new Label(configurationGroup, SWT.NONE);
		lbl_primaryHost.setText(Messages.SystemReplication_host_XFLD);
		m_primaryHost = new Text(configurationGroup, SWT.READ_ONLY);
		m_primaryHost.addListener(SWT.Modify, this);
		// The read-only fields are given the widget background color.
		m_primaryHost.setBackground(m_primaryHost.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		GridDataFactory.fillDefaults().indent(5, 0).grab(true, false).hint(ctp.convertWidth(32), -1).applyTo(m_primaryHost);

		lbl_primaryInstanceNb = new Label(configurationGroup, SWT.NONE);
		lbl_primaryInstanceNb.setText(Messages.SystemReplication_instance_number_XFLD);
		m_primaryInstanceNb = new Text(configurationGroup, SWT.READ_ONLY);
		m_primaryInstanceNb.addListener(SWT.Modify, this);
		m_primaryInstanceNb.setBackground(m_primaryInstanceNb.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		GridDataFactory.fillDefaults().indent(5, -1).grab(true, false).hint(ctp.convertWidth(10), -1).applyTo(m_primaryInstanceNb);

		backupComposite = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(backupComposite);
		GridDataFactory.swtDefaults().grab(true, false).span(2, 1).indent(-1, 24).applyTo(backupComposite);

		lbl_primaryBackup = new CLabel(backupComposite, SWT.NONE);
		lbl_primaryBackup.setImage(Images.IMAGES_OBJ16.INFORMATION.image());
		lbl_primaryBackup.setText("");
		m_lastBackup = new Text(backupComposite, SWT.READ_ONLY);
		m_lastBackup.setText("");
		GridDataFactory.fillDefaults().hint(ctp.convertWidth(40),-1).grab(true, false).applyTo(lbl_primaryBackup);
		GridDataFactory.fillDefaults().grab(true, false).indent(-1, 5).hint(ctp.convertWidth(24), -1).applyTo(m_lastBackup);

		// The page stays incomplete until initializePage runs validatePage.
		setPageComplete(false);

	}

	@Override
	public IWizardPage getNextPage() {
		return getWizard().getPage("CONFIGURE_SYSTEM_REPLICATION_SUMMARY");
	}

	@Override
	protected boolean validatePage() {
		// Completion is defined entirely by checkInput.
		return checkInput();
	}

	/**
	 * Returns false at the first rule that fails, in this order: empty host, empty instance
	 * number, empty alias, then a missing backup for a non-consumer site. Only the backup rule
	 * sets an error message.
	 */
	public boolean checkInput() {
		if (getPrimaryHost().isEmpty()) {
			return false;
		}
		if (getPrimaryInstanzeNb().isEmpty()) {
			return false;
		}
		if (getPrimaryAliasName().isEmpty()) {
			return false;
		}
		// Consumers are exempt; any other site needs a non-empty backup end time from the manager.
		if(!isConsumer() && getBackupDate().isEmpty()) {
			setErrorMessage(Messages.SystemReplication_back_up_system_XMSG);
			return false;
		}

		return true;
	}

	@Override
	public boolean performFinish() {
		// In consumer mode this is the secondary name that initializePage put into the same field.
		manager.setPrimaryName(m_primaryAliasName.getText());

		SystemReplicationJob job = new SystemReplicationJob(Messages.SystemReplication_enabling_monitor_XMSG){
			@Override
			protected IStatus run(final IProgressMonitor monitor) {
				Callable<IStatus> callable = new Callable<IStatus>() {
					@Override
					public IStatus call() throws SAPControlException {
						// Executed on the job's worker thread with the job's progress monitor.
						return getSystemReplicationWizard().getManager().performEnablePrimary(monitor);
					}
				};
				// The operation's result goes through setStatus. The job always returns OK_STATUS,
				// so the done listener decides success or failure from the wizard's status.
				WizardEnablePrimaryPage.this.setStatus(CallableUtil.executeCallable(callable, null, monitor));
				setName("");
				return Status.OK_STATUS;
			}
		};
		job.addJobChangeListener(new JobChangeAdapter() {
			@Override
			public void done(final IJobChangeEvent event) {
				// done may run off the UI thread, so all widget work below goes through asyncExec
				// on the shell that was attached before scheduling.
				final Shell shell = ((SystemReplicationJob)event.getJob()).getShell();
				final IStatus status = getSystemReplicationWizard().getStatus();

				if (shell.isDisposed()) {
					return;
				}
				shell.getDisplay().asyncExec(new Runnable() {
					@Override
					public void run() {
						// Checked again because the shell may be disposed between the outer check
						// and this runnable.
						if (shell.isDisposed()) {
							return;
						}
						// An error other than cancel shows the wizard again, with the message on
						// the current page and on this page; OK or cancel closes the wizard.
						if (!status.isOK() && status.getSeverity() != IStatus.CANCEL) {
							shell.setVisible(true);
							((WizardPage)getContainer().getCurrentPage()).setPageComplete(false);
							((WizardPage)getContainer().getCurrentPage()).setErrorMessage(status.getMessage());
							WizardEnablePrimaryPage.this.setErrorMessage(status.getMessage());
						}
						else {
							shell.close();
						}
					}
				});
			}
		});

		job.setShell(getShell());
		job.setUser(true);
		job.schedule();

		// The wizard is hidden while the job runs. Returning false keeps it from closing, so the
		// listener can close it or show it again.
		getShell().setVisible(false);
		return false;
	}

	@Override
	protected void fillSummaryText(FormTextExtension text) {
		// Same mode test as initializePage, so in consumer mode the summary uses the
		// secondary-name label and the system-information title.
		if(manager.isVersionWithHint() && manager.isThisSiteConsumer())	{
			text.appendHeader(null, Messages.SystemReplication_srhint_configured_details_for_enabling_XTIT, true);
			text.appendItem(Messages.SystemReplication_secondary_system_logical_name_XFLD, m_primaryAliasName.getText().trim(), 10, 200, true);
			// The empty item acts as a spacer row before the group title.
			text.appendItem("", "");
			text.appendItem(NLS.bind(Messages.SystemReplication_system_information_XGRP, manager.getSAPSystem().getSystemName()), "", 10, 200, true);
		}else {
			text.appendHeader(null, Messages.SystemReplication_Configure_details_XTXT, true);
			text.appendItem(Messages.SystemReplication_alias_primary_XFLD, m_primaryAliasName.getText().trim(), 10, 200, true);
			text.appendItem("", "");
			text.appendItem(NLS.bind(Messages.SystemReplication_configure_XGRP, manager.getSAPSystem().getSystemName()), "", 10, 200, true);
		}

		text.appendItem(Messages.SystemReplication_host_XFLD, m_primaryHost.getText().trim(), 10, 200, true);
		text.appendItem(Messages.SystemReplication_instance_number_XFLD, m_primaryInstanceNb.getText().trim(), 10, 200, true);

		// The base class appends its own summary content after these rows.
		super.fillSummaryText(text);
	}

	/**
	 * These accessors return live widget text or manager values, and checkInput uses them for its
	 * rules.
	 */
	public String getPrimaryHost() {
		return m_primaryHost.getText();
	}

	public String getPrimaryInstanzeNb() {
		return m_primaryInstanceNb.getText();
	}

	public String getPrimaryAliasName() {
		return m_primaryAliasName.getText();
	}

	public boolean isConsumer() {
		return manager.isThisSiteConsumer();
	}

	/**
	 * An empty value here is the case initializePage shows as no backup, and checkInput blocks it
	 * for non-consumer sites.
	 */
	public String getBackupDate() {
		return manager.getBackupEndTime();
	}
}
