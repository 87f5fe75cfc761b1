/*
 * Connects a snapshot dialog to background jobs. Property events from the dialog (startup,
 * prepare, abandon, confirm) become retrieve, prepare, cancel or confirm jobs, which are handed to
 * the job manager. The manager's success and failure events come back as dialog updates and as
 * calls on the registered operation listeners. The constructor subscribes the presenter to both
 * the dialog and the manager, and propertyChange tells the two apart by event source. The current
 * snapshot starts as a placeholder and is replaced only by a successful retrieve; abandon and
 * confirm act only while it reports itself valid.
 */
package com.sap.ndb.studio.backup.snapshot;

import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.snapshot.jobs.SnapshotCancelJob;
import com.sap.ndb.studio.backup.snapshot.jobs.SnapshotConfirmJob;
import com.sap.ndb.studio.backup.snapshot.jobs.SnapshotPrepareJob;
import com.sap.ndb.studio.backup.snapshot.jobs.SnapshotRetrieveJob;
import com.sap.ndb.studio.backup.util.StringUtil;
import com.sap.ndb.studio.backup.util.TimeUtil;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class SnapshotDialogPresenter implements PropertyChangeListener {

	private SnapshotDialog dialog;
	private SnapshotDetailsRetriever snapshotDetailsRetriever;
	private SnapshotOperationExecutor executor;
	private SnapshotJobManager jobManager;
	/**
	 * Holds the latest retrieved snapshot. It is initialised to a NullPreparedSnapshot so that
	 * isValid and getBackupID can be called without a null check. Package-private, so code in the
	 * same package can read or set it directly.
	 */
	PreparedSnapshot snapshot;
	private List<SnapshotOperationListener> operationListeners;

	public SnapshotDialogPresenter(SnapshotDialog dialog, SnapshotDetailsRetriever snapshotDetailsRetriever,
			SnapshotOperationExecutor snapshotOperationExecutor) {
		// Uses SnapshotJobManagerImpl as the default job manager.
		this(dialog, snapshotDetailsRetriever, snapshotOperationExecutor, new SnapshotJobManagerImpl());
	}

	public SnapshotDialogPresenter(SnapshotDialog dialog, SnapshotDetailsRetriever snapshotDetailsRetriever,
			SnapshotOperationExecutor snapshotOperationExecutor, SnapshotJobManager jobManager) {

		// Arguments are checked before anything is stored. A null argument therefore throws before
		// the presenter registers itself as a listener anywhere.
		checkArguments(dialog, snapshotDetailsRetriever, snapshotOperationExecutor, jobManager);
		this.dialog = dialog;
		this.snapshotDetailsRetriever = snapshotDetailsRetriever;
		this.executor = snapshotOperationExecutor;
		this.jobManager = jobManager;
		this.snapshot = new NullPreparedSnapshot();
		this.operationListeners = new ArrayList<SnapshotOperationListener>();
		// Runs last, after every field is set, because events delivered from here on read the
		// dialog, the job manager and the snapshot.
		registerPropertyListeners();
	}

	private void checkArguments(SnapshotDialog dialog, SnapshotDetailsRetriever snapshotDetailsRetriever,
			SnapshotOperationExecutor prepareExecutor, SnapshotJobManager jobManager) {

		// All four must be non-null; if any is null, an IllegalArgumentException without a message
		// is thrown.
		if ((dialog != null) && (snapshotDetailsRetriever != null) && (prepareExecutor != null) && (jobManager != null)) {
			return;
		}
		throw new IllegalArgumentException();
	}

	private void registerPropertyListeners() {

		dialog.addPropertyChangeListener(this);
		jobManager.addPropertyChangeListener(this);
	}

	@Override
	public void propertyChange(PropertyChangeEvent event) {

		String property = event.getPropertyName();

		// Events are told apart by source identity, and property names are matched ignoring case.
		// Events from any other source, or with unknown names, are ignored.
		if (event.getSource() == dialog) {

			if ("startupAction".equalsIgnoreCase(property)) { //$NON-NLS-1$
				startupAction();
			}

			else if ("prepareAction".equalsIgnoreCase(property)) { //$NON-NLS-1$
				// A new value that is not a String, including null, is silently dropped, so no job
				// is scheduled.
				if (event.getNewValue() instanceof String) {
					String comment = (String) event.getNewValue();
					prepareAction(comment);
				}
			}

			else if ("abandonAction".equalsIgnoreCase(property)) { //$NON-NLS-1$
				if (event.getNewValue() instanceof String) {
					String comment = (String) event.getNewValue();
					cancelAction(comment);
				}
			}

			else if ("confirmAction".equalsIgnoreCase(property)) { //$NON-NLS-1$
				if (event.getNewValue() instanceof String) {
					// For confirmAction, the event's new value is the external backup ID, not a
					// comment.
					String ebid = (String) event.getNewValue();
					confirmAction(ebid);
				}
			}
		}

		else if (event.getSource() == jobManager) {

			if (SnapshotJobManager.RETRIEVE_SUCCESS.equalsIgnoreCase(property)) {
				if (event.getNewValue() instanceof PreparedSnapshot) {
					// The snapshot is replaced only when the event carries a PreparedSnapshot. A
					// null payload leaves the previous one, and the dialog, unchanged.
					this.snapshot = (PreparedSnapshot) event.getNewValue();
					updateSnapshotDetailsInDialog(this.snapshot);
				}
			}

			else if (SnapshotJobManager.PREPARE_SUCCESS.equalsIgnoreCase(property)
					|| SnapshotJobManager.CANCEL_SUCCESS.equalsIgnoreCase(property)
					|| SnapshotJobManager.CONFIRM_SUCCESS.equalsIgnoreCase(property)) {
				// All three successes produce the same notification. The dialog is not touched,
				// since it was already closed when the job was scheduled.
				notifyOperationSuccess();
			}

			else if (SnapshotJobManager.RETRIEVE_FAILED.equalsIgnoreCase(property)) {
				// Only a failed retrieve closes the dialog here. The other failures only notify,
				// because their dialog was closed before scheduling.
				closeDialog();
				notifyOperationFailed(Messages.SnapshotDialogPresenter_RETRIEVE_SNAPSHOT_ERROR_xmsg);
			}

			else if (SnapshotJobManager.PREPARE_FAILED.equalsIgnoreCase(property)) {
				notifyOperationFailed(Messages.SnapshotDialogPresenter_PREPARE_FAILED_ERROR_xmsg);
			}

			else if (SnapshotJobManager.CANCEL_FAILED.equalsIgnoreCase(property)) {
				notifyOperationFailed(Messages.SnapshotDialogPresenter_CANCEL_FAILED_ERROR_xmsg);
			}

			else if (SnapshotJobManager.CONFIRM_FAILED.equalsIgnoreCase(property)) {
				notifyOperationFailed(Messages.SnapshotDialogPresenter_CONFIRM_FAILED_ERROR_xmsg);
			}
		}

	}

	private void notifyOperationSuccess() {

		for (SnapshotOperationListener listener : operationListeners) {
			listener.operationSuccess();
		}
	}

	private void notifyOperationFailed(String msg) {

		for (SnapshotOperationListener listener : operationListeners) {
			listener.operationFailed(msg);
		}
	}

	private void startupAction() {
		// Startup only schedules the retrieve; the dialog is filled in later, when
		// RETRIEVE_SUCCESS arrives.
		scheduleRetrieve();
	}

	/**
	 * The schedule methods are package-private, so they can be driven without dialog events.
	 */
	void scheduleRetrieve() {
		jobManager.scheduleJob(new SnapshotRetrieveJob(snapshotDetailsRetriever));
	}

	private void prepareAction(String comment) {
		// The dialog closes before the job is scheduled; from then on, progress reaches the user
		// only through the operation listeners.
		closeDialog();
		schedulePrepare(comment);
	}

	void schedulePrepare(String comment) {
		notifyOperationPending(Messages.SnapshotDialogPresenter_PREPARING_SNAPSHOT_xmsg);
		jobManager.scheduleJob(new SnapshotPrepareJob(executor, comment));
	}

	private void cancelAction(String comment) {
		// With no valid snapshot nothing happens and the dialog stays open.
		if (snapshot.isValid()) {
			closeDialog();
			scheduleCancel(snapshot.getBackupID(), comment);
		}
	}

	void scheduleCancel(long backupID, String comment) {
		notifyOperationPending(Messages.SnapshotDialogPresenter_CANCEL_SNAPSHOT_xmsg);
		jobManager.scheduleJob(new SnapshotCancelJob(executor, backupID, comment));
	}

	private void notifyOperationPending(String msg) {

		for (SnapshotOperationListener listener : operationListeners) {
			listener.operationInProgress(msg);
		}
	}

	private void confirmAction(String ebid) {
		if (snapshot.isValid()) {
			closeDialog();
			scheduleConfirm(snapshot.getBackupID(), ebid);
		}
	}

	void scheduleConfirm(long backupID, String externalBackupID) {
		notifyOperationPending(Messages.SnapshotDialogPresenter_CONFIRMING_SNAPSHOT_xmsg);
		jobManager.scheduleJob(new SnapshotConfirmJob(executor, backupID, externalBackupID));
	}

	/**
	 * A valid snapshot shows its details and allows only cancel and confirm. Otherwise only
	 * prepare is enabled and the details are hidden. Both branches end by clearing warnings and
	 * busy info.
	 */
	private void updateSnapshotDetailsInDialog(PreparedSnapshot snapshot) {

		dialog.clearErrorMesage();
		if (snapshot.isValid()) {
			dialog.setSnapshotComment(snapshot.getComment());
			dialog.setSnapshotDate(formatTime(snapshot.getDate()));
			// The size is widened to a double and passed to StringUtil.format with the flag set to
			// true.
			final String sizeString = StringUtil.format(Double.valueOf(snapshot.getSize()).doubleValue(), true);
			dialog.setSnapshotSize(sizeString);
			dialog.enableButtonCancel();
			dialog.enableButtonConfirm();
			dialog.disableButtonPrepare();
			dialog.showSnapshotDetails();
			dialog.clearWarningsAndBusyInfo();
		} 
		else
		{
			dialog.disableButtonCancel();
			dialog.disableButtonConfirm();
			dialog.enableButtonPrepare();
			dialog.hideSnapshotDetails();
			dialog.clearWarningsAndBusyInfo();
		}
	}

	private void closeDialog() {
		dialog.closeDlg();
	}

	private String formatTime(final Date utcStartDate) {

		// The date is treated as GMT and converted by StringUtil. The default time zone ID is then
		// appended, so for example "X" and "UTC" give "X (UTC)".
		final String convertedTime = StringUtil.convertTimeToUserTimeZone(TimeZone.getTimeZone("GMT"), utcStartDate); //  $NON-NLS-1$
		final String timezoneName = TimeUtil.getDefaultTimeZone().getID();
		return MessageFormat.format("{0} ({1})", convertedTime, timezoneName); //  $NON-NLS-1$
	}

	public void addListener(SnapshotOperationListener listener) {

		// Null is rejected, but duplicates are not checked; a listener added twice is notified
		// twice.
		if (listener == null) {
			throw new IllegalArgumentException();
		}
		operationListeners.add(listener);
	}
}
