/*
 * Polls backup progress on a timer and shows it on the overview page. fetchAndDisplayData replaces
 * any running timer with a new one. That timer schedules a background job every configured number
 * of seconds, and the job waits for the shared OverViewData to finish initializing before it
 * retrieves data over the connection. A job-change listener then does one of two things: it shows
 * the error and stops the timer, or it records the update time, notifies fetch listeners and calls
 * updateUI. updateUI fills the progress or last-success widgets on the display thread. The timer
 * field is read by the job, by its listener and by the next call to fetchAndDisplayData.
 */
package com.sap.ndb.studio.backup.editors.pages.overview.data;

import com.sap.ndb.studio.backup.editors.BackupEditor;
import com.sap.ndb.studio.backup.editors.pages.catalog.data.Backup;
import com.sap.ndb.studio.backup.editors.pages.catalog.data.DataFetchListener;
import com.sap.ndb.studio.backup.editors.pages.data.AbstractDataHandler;
import com.sap.ndb.studio.backup.editors.pages.overview.OverviewFormPage;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.preferences.BackupPreferences;
import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.sql.Connection;
import java.text.DateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.ui.progress.IProgressConstants;

/**
 * OverviewHandler. Data handler of the overview page; it periodically retrieves
 * the current backup progress data and displays it.
 * 
 */
public class OverviewHandler extends AbstractDataHandler {

	private OverviewFormPage overviewPage;
	/**
	 * Replaced on every fetchAndDisplayData call. The job and its listener read this field when
	 * they run, so they cancel whichever timer is current at that moment.
	 */
	private Timer timer = new Timer();

	public OverviewHandler(ISAPSystem system, BackupEditor editor, OverviewFormPage page) {
		super(system, editor, page);
		this.overviewPage = page;
		// backupData lives in the superclass, and the job and updateUI cast it back to
		// OverViewData, so it must stay that type.
		this.backupData = new OverViewData(system, this, editor.getConnection());
	}

	/*
	 * Just a dummy implementation, save does nothing
	 * @see com.sap.ndb.studio.backup.editors.pages.data.AbstractDataHandler#save(java.sql.Connection)
	 */
	@Override
	public boolean save(Connection connection) {
		return(false);
	}

	/**
	 * 
	 * Fetches the information about current backup progress
	 * 
	 * @param connection The connection to the system
	 * 
	 */
	@Override
	public void fetchAndDisplayData(final Connection connection) {

		// Cancel and purge the previous timer first, so that repeated calls do not leave several
		// polling loops scheduling the job at once.
		if (timer != null) {
			timer.cancel();
			timer.purge();
		}
		// A cancelled java.util.Timer accepts no new tasks, so a fresh one is needed.
		timer = new Timer();

		// create a job that will retrieve the backup progress data
		final StatusCallableJob job = new StatusCallableJob(
				Messages.ConfigurationHandler_FETCH_CONF_XMSG) {

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				// When the editor is closing, stop polling and report cancellation without
				// touching the connection.
				if (editor.isClosing) {
					timer.cancel();
					return(Status.CANCEL_STATUS);
				}
				setBusy(true);
				
				// wait until the overview data is initialized
				boolean init = true;
				// Checks the init flag and then sleeps 200 ms on each pass; because the sleep
				// follows the check, every run waits at least 200 ms, even when init is already
				// done.
				while (init) {
					init = !((OverViewData)backupData).isInitDone();
					try {
						Thread.sleep(200);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				return backupData.retrieve(connection);
			}
		};
		// install listener which will notify the handler on the completion
		job.addJobChangeListener(new JobChangeAdapter() {

			@Override
			public void done(final IJobChangeEvent event) {
				// A non-OK result or a closing editor stops polling for good; only another
				// fetchAndDisplayData call starts it again.
				if (editor.isClosing || !event.getResult().isOK()) {
					timer.cancel();
					// we set the error message if the result is not OK
					DisplayShellHelper.asyncExec(new Runnable() {
						public void run() {
							// The runnable runs later on the display thread, and by then the form
							// may already be disposed.
							if (!overviewPage.getManagedForm().getForm()
									.isDisposed()) {
								String message = "";
								// For a MultiStatus, each child message is put on its own line and
								// any exception message is appended right after it; two children
								// "A" and "B" without exceptions give "A\nB\n".
								if (event.getResult() instanceof MultiStatus) {
									MultiStatus st = (MultiStatus) event
											.getResult();
									IStatus[] states = st.getChildren();
									IStatus[] childStatuses = states;
									int length = states.length;

									for (int i = 0; i < length; i++) {
										IStatus iStatus = childStatuses[i];
										message = message + iStatus.getMessage()
												+ "\n";
										if (iStatus.getException() != null) {
											message = message
													+ iStatus.getException()
															.getMessage();
										}

									}
								} else {
									message = event.getResult().getMessage();
									if (event.getResult().getException() != null) {
										message = message
												+ "\n"
												+ event.getResult()
														.getException()
														.getMessage();
									}
								}

								overviewPage
										.setMessageAndCheckForReconnect(
												"MessageProvider_Prio0",
												message, IMessageProvider.ERROR);
								// Controls stay enabled only when the message contains "No such
								// file or directory"; any other error disables the form.
								if (message.indexOf("No such file or directory") < 0) {
									overviewPage
									.enableControls(
											overviewPage
													.getManagedForm()
													.getForm(), false);
									
								}
							}
						}
					});

					// Fetch listeners are told of completion on the failure path as well.
					for (DataFetchListener listener : dataFetchListener.values()) {
						listener.completed();
					}
					return;
				}				
				// The time of this successful fetch, formatted in the default locale's medium time
				// style; updateUI shows it on the page and in the editor.
				updateTime = DateFormat.getTimeInstance(DateFormat.MEDIUM).format(new Date());
				// Messages are cleared and listeners notified only while the page is active, but
				// updateUI runs in either case.
				if (overviewPage.isActive()) {
					DisplayShellHelper.asyncExec(new Runnable() {
						public void run() {
							// we want to clear it if available
							overviewPage.clearMessages("MessageProvider_Prio0");
							overviewPage.enableControls(
									overviewPage.getManagedForm().getForm(), true);
						}
					});
					for (final DataFetchListener listener : dataFetchListener.values()) {
						listener.completed();
					}					
				}
				// With done false, updateUI shows live progress when a maximum byte count is
				// known, and the idle view otherwise.
				updateUI(false);
			}
		});

		// Errors are shown on the page rather than in the platform's error prompt, and a system
		// job is not shown in the progress UI by default.
		job.setProperty(IProgressConstants.NO_IMMEDIATE_ERROR_PROMPT_PROPERTY,
				Boolean.TRUE);
		job.setSystem(true);
		TimerTask task = new TimerTask() {
			public boolean cancel() {
				return (super.cancel());
			}

			public void run() {
				// schedule the job
				job.schedule();
				job.getInternalStatus().isOK();
			}
		};
		BackupPreferences prefs = new BackupPreferences();
		
		// The first run comes after 100 ms and then every getUpdateSeconds() seconds; a value of 5
		// gives a 5000 ms period. Timer.schedule throws IllegalArgumentException if the period is
		// not positive.
		timer.schedule(task, 100, prefs.getUpdateSeconds() * 1000);
	}
	
	/**
	 * update the UI widgets with the current backup data
	 */
	public void updateUI(final boolean done) {
		DisplayShellHelper.asyncExec(new Runnable() {
			@Override
			public void run() {
				if (editor.isClosing) {
					return;
				}
				OverViewData overViewData = (OverViewData)backupData;
				try {
					
					// Progress branch: the fraction is progress divided by maximum, so 250 of 1000
					// bytes gives 0.25. The check that the maximum is greater than 0 also keeps
					// the division away from zero.
					if (!done && overViewData.getMaximumBytes() > 0) {
												
						overviewPage.setProgress((1.0*overViewData.getProgressBytes())/overViewData.getMaximumBytes());
						overviewPage.setProgressText(overViewData.getProgressText());	
						overviewPage.setSizeLabelText(overViewData.getProgressBytes(), overViewData.getMaximumBytes());
						// The backup id string is parsed as hexadecimal, so "ff" becomes 255; a
						// value that is not hex throws, and the catch below skips the rest of the
						// try block.
						overviewPage.setRunningBackup(overViewData.getRunningTask());
					    ((BackupEditor) overviewPage
								.getEditor())
								.setBackupId(Long.parseLong(overViewData.getBackupId(), 16));
					} else {
						// Idle branch: reset the bar, then show the last update time, the last
						// successful backup and, when the editor supports snapshots, the prepared
						// snapshot.
						overviewPage.setProgress(0);
						overviewPage.setLastUpdate(updateTime);
						// we want to clear it if available
						overviewPage.clearMessages("MessageProvider_Prio0");
						if (overviewPage.isActive()) {
							((BackupEditor) overviewPage
									.getEditor())
									.setUpdateTime(updateTime);
						}
						Backup lastSuccessBackup = overViewData.getLastSuccessBackup();
						overviewPage.buildSuccessComposite(lastSuccessBackup);
						if (isSnapshotSupported()) {
							overviewPage.setSnapshot(overViewData.getPreparedSnapshot());
							overviewPage.updateSnapshot();
						}
					}										
				} catch (Exception e) {
				}
				// add an entry to the backup section
				overviewPage.updateRunningBackupSection();
				// These two calls run even after the try block threw, so controls are enabled
				// after every update.
				overviewPage.enableControls(overviewPage.getPartControl(), true);				
			}
		});
	}


	public boolean isSnapshotSupported() {
		
		return editor.isSnapshotSupported();
	}		
}
