/*
 * Shows the progress of a running backup as one header per host followed by one BackupProgressItem
 * per subtask, keyed by host, port and volume. setRunningBackup builds the controls once the
 * backup has an ID or has finished. Later refresh calls build them if that has not happened yet;
 * otherwise they update the items, the dialog's status message and the cancel button. Pressing
 * cancel disables the button, sets a flag that keeps it disabled, and notifies the registered
 * CancelListeners.
 */
package com.sap.ndb.studio.backup.wizards.backup;

import com.sap.ndb.studio.admin.model.backup.BackupDefinition;
import com.sap.ndb.studio.admin.model.backup.RunningBackup;
import com.sap.ndb.studio.admin.model.backup.RunningSubTask;
import com.sap.ndb.studio.admin.model.backup.RunningTask;
import com.sap.ndb.studio.admin.model.backup.RunningTaskState;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.wizards.BaseWizardDialog;
import com.sap.ui.controls.swt.basic.buttons.Button;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.ManagedForm;
import org.eclipse.ui.forms.events.IHyperlinkListener;

public class BackupProgressComposite extends BackupBaseComposite {
	private RunningBackup mRunningBackup;
	/**
	 * Subtasks per host name, fetched again from the running backup on every build, reset and data
	 * update.
	 */
	private Hashtable<String, ArrayList<RunningSubTask>> mSubTasksByHost;
	/**
	 * Switches refresh from building the controls to updating them.
	 */
	private boolean mControlsBuild;
	private BaseWizardDialog backupWizardDialog;

	private ManagedForm managedForm;
	/**
	 * Progress items keyed by the host:port:volume strings from buildProgressItemKey; a subtask
	 * whose key is absent has no item.
	 */
	private Hashtable<String, BackupProgressItem> mProgressItems;

	private Button cancelButton;

	/**
	 * Once true, enableCancelButton keeps the button disabled for good. Volatile, so a write on
	 * one thread is seen by reads on another.
	 */
	volatile boolean cancelRequested = false;

	private List<CancelListener> cancelListeners = new ArrayList<CancelListener>();

	public BackupProgressComposite(Connection connection,
			BaseWizardDialog wizard, Composite parent, int style) {
		super(parent, style);

		backupWizardDialog = wizard;

		Composite composite = new Composite(this, style);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		GridLayout gl_backupProgressComp = new GridLayout(1, false);
		gl_backupProgressComp.marginHeight = 0;
		gl_backupProgressComp.marginWidth = 0;
		composite.setLayout(gl_backupProgressComp);

		managedForm = new ManagedForm(composite);
		managedForm.getForm().setLayoutData(
				GridDataFactory.fillDefaults().grab(true, true).create());
		managedForm.getForm().setExpandHorizontal(true);
		managedForm.getForm().setExpandVertical(true);

		GridLayout gl_body = new GridLayout();
		gl_body.verticalSpacing = 0;
		gl_body.numColumns = 1;
		managedForm.getForm().getBody().setLayout(gl_body);
		managedForm.getForm().getBody()
				.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		managedForm.getForm().getBody()
				.setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));

		managedForm.getForm().getBody()
				.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		// The cancel button exists only when a dialog is given. Without one, enableCancelButton
		// does nothing and no status messages are shown.
		if (backupWizardDialog != null) {
			cancelButton = new Button(this, SWT.PUSH);
			cancelButton.setText(Messages.BackupProgressComposite_CANCEL_BACKUP_XBUT);
			// The button starts disabled; fillData enables it once the backup has a non-empty ID.
			cancelButton.setEnabled(false);
			// Cancel button listener
			cancelButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// Disabling and flagging before notifying means the button stays off even if a
					// listener triggers a refresh right away.
					enableCancelButton(false);
					cancelRequested = true;
					notifyCancelListeners();
				}
			});
			GridDataFactory.swtDefaults().align(1, SWT.END)
					.applyTo(cancelButton);
		}

		managedForm.getToolkit();

		mControlsBuild = false;
		layout(true);
	}

	private void notifyCancelListeners() {
		for (CancelListener listener : cancelListeners) {
			listener.updateCancelPressed();
		}

	}

	protected void enableCancelButton(final boolean enable) {
		// Applies the state through a synchronous UI-thread call. A missing or disposed button is
		// skipped, and a tenant backup or an earlier cancel forces the button off whatever enable
		// says.
		DisplayShellHelper.syncExec(new Runnable() {

			@Override
			public void run() {
				if (cancelButton != null && cancelButton.isDisposed() == false) {
					if (isBackupTenantDB() || cancelRequested) {
						cancelButton.setEnabled(false);
					} else {
						cancelButton.setEnabled(enable);
					}
				}
			}
		});
	}

	private boolean isBackupTenantDB() {
		return false;
	}

	public void addHyperlinkListener(IHyperlinkListener listener) {
	}

	public void setBackupDefinition(BackupDefinition backupDefinition) {
	}

	public void setRunningBackup(RunningBackup backup) {
		mRunningBackup = backup;
		this.buildControls();
	}

	/**
	 * Before the controls exist, this schedules buildControls asynchronously. While the backup
	 * still has no ID, that call only shows the waiting message again, so refresh can be repeated
	 * until building succeeds.
	 */
	public void refresh() {
		if (!mControlsBuild) {
			DisplayShellHelper.asyncExec(new Runnable() {

				@Override
				public void run() {
					BackupProgressComposite.this.buildControls();
				}
			});

		} else {
			this.fillData();
		}
	}
	
	/**
	 * Assigns the current subtasks of the running backup to the existing progress items.
	 */
    public void resetProgress() {
         // Precondition: buildControls must already have created an item for every current subtask
         // key. Before that, mProgressItems is null.
         mSubTasksByHost = mRunningBackup.getSubTasksByHost();

         for (String hostName : mSubTasksByHost.keySet()) {
                 for (RunningSubTask subTask : mSubTasksByHost.get(hostName)) {
                                 BackupProgressItem item = mProgressItems
                                                                 .get(this.buildProgressItemKey(subTask));
                                 item.setTask(subTask);
                 }
         }
    }

	private void buildControls() {
		if (this.mRunningBackup != null && !mControlsBuild) {
			// A backup with no ID that has not finished is not yet acknowledged, so building waits
			// and shows a warning. A finished backup without an ID is still built.
			if (mRunningBackup.getId() == null
					&& !mRunningBackup.isFinished()) {
				// wait until we have the id of the started backup
				if (backupWizardDialog != null) {
					backupWizardDialog
							.setMessage(
									Messages.BackupProgressComposite_WAITIN_FOR_RESPONSE_XMSG,
									IMessageProvider.WARNING);
				}
				return;
			}

			mProgressItems = new Hashtable<String, BackupProgressItem>();

			mSubTasksByHost = this.mRunningBackup.getSubTasksByHost();

			// Each host gets a bold header line, followed by that host's subtask rows in the same
			// grid column.
			for (String hostName : mSubTasksByHost.keySet()) {
				FormTextExtension host = new FormTextExtension(managedForm
						.getForm().getBody(), SWT.NONE);
				host.setLayoutData(GridDataFactory.fillDefaults().grab(false, false).create());
				host.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_LIST_BACKGROUND));
				host.beginText();

				// host name header
				host.appendHeader(null, hostName, true);
				host.finishText();

				for (RunningSubTask subTask : mSubTasksByHost.get(hostName)) {
					BackupProgressItem item = BackupProgressItem.create_2(
							managedForm.getForm().getBody(), SWT.NONE, 10);
					item.setLabelWidth(150);
					item.setBackground(getDisplay().getSystemColor(
							SWT.COLOR_LIST_BACKGROUND));
					item.setTask(subTask);
					item.refresh();
					// Subtasks with the same host, port and volume share a key, so only the last
					// one keeps an item here.
					mProgressItems.put(this.buildProgressItemKey(subTask),
							item);
				}
				// This flag is set inside the host loop, so an empty host map leaves it false and
				// later refresh calls try to build again.
				mControlsBuild = true;
				host.layout(true);
			}
			// Reflowing the form and laying out the parent makes the newly added rows visible.
			managedForm.reflow(true);
			this.getParent().layout(true);
		}
	}

	/**
	 * Example: host hostA, port 30003, volume 2 gives the key hostA:30003:2.
	 */
	private String buildProgressItemKey(RunningSubTask task) {
		StringBuilder result = new StringBuilder();
		result.append(task.getHostName());
		result.append(":");
		result.append(task.getPort());
		result.append(":");
		result.append(task.getVolume());
		return result.toString();
	}

	private void fillData() {
		// enable cancel button

		enableCancelButton(this.mRunningBackup.getId() != null
				&& this.mRunningBackup.getId().length() > 0);

		if (this.mControlsBuild) {
			DisplayShellHelper.asyncExec(new Runnable() {

				@Override
				public void run() {
					RunningTask task = BackupProgressComposite.this.mRunningBackup;
					BackupProgressComposite.this.mSubTasksByHost = task
							.getSubTasksByHost();
					// Counts finished subtasks across all hosts for the message. For example,
					// three finished subtasks with a volume count of 5 bind "3" and 5.
					int finished = 0;
					for (String hostName : BackupProgressComposite.this.mSubTasksByHost
							.keySet()) {
						for (RunningSubTask subTask : BackupProgressComposite.this.mSubTasksByHost
								.get(hostName)) {
							BackupProgressItem item = BackupProgressComposite.this.mProgressItems
									.get(BackupProgressComposite.this
											.buildProgressItemKey(subTask));

							// Subtasks that appeared after the build have no item, so they are
							// only counted and not shown.
							if (item != null) {
								item.refresh();
							}

							if (subTask.isFinished()) {
								finished++;
							}
						}
					}

					if (BackupProgressComposite.this.backupWizardDialog != null) {
						BackupProgressComposite.this
								.enableCancelButton(!task.isFinished());

						if (!task.isFinished()) {
							BackupProgressComposite.this.backupWizardDialog
									.setMessage(
											NLS.bind(
													Messages.BackupProgressComposite_BACKUP_IS_RUNNING_XMSG,
													String.valueOf(finished),
													task.getVolumeCount()),
											IMessageProvider.INFORMATION);
						} else {
							// A finished backup is reported as complete only in state FINISHED;
							// any other end state shows an error carrying the task's message.
							if (task.getState() == RunningTaskState.FINISHED) {
								BackupProgressComposite.this.backupWizardDialog
										.setMessage(
												NLS.bind(
														Messages.BackupProgressComposite_BACKUP_COMPLETE_XMSG,
														String.valueOf(finished),
														task.getVolumeCount()),
												IMessageProvider.INFORMATION);
							} else {
								BackupProgressComposite.this.backupWizardDialog
										.setMessage(
												NLS.bind(
														Messages.BackupProgressComposite_BACKUP_FAILED_XMSG,
														task.getMessage()),
												IMessageProvider.ERROR);
							}
						}
						BackupProgressComposite.this.backupWizardDialog
								.getShell().layout(true);
					}

					// Re-enables drawing and lays out the body and this composite so the updated
					// rows and message take effect.
					BackupProgressComposite.this.managedForm.getForm()
							.getBody().setRedraw(true);
					BackupProgressComposite.this.managedForm.getForm()
							.getBody().layout(true);
					BackupProgressComposite.this.layout(true);
				}
			});
		}
	}

	/**
	 * Null listeners are ignored. A duplicate is kept and notified once per registration.
	 */
	public void addCancelListener(CancelListener listener) {
		if (listener == null) {
			return;
		}
		cancelListeners.add(listener);
	}
}
