package com.sap.ndb.studio.lcm.upd.ui.internal.control;

import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.SUMInfoProvider;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.UpdateDataProvider;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.comp.SoftwareComponent;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.comp.SumStatus;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.ui.ISaveablePart2;

/**
 * Initiates a remote shutdown of SUM.
 * 
 */
public class RemoteShutdownController implements ISaveablePart2 {
	
	/**
	 * Wait this number of seconds for SUM to shutdown in the event that a
	 * shutdown attempt has been made.
	 */
	private static final int SHUTDOWN_TIMEOUT_SECONDS = 30;
	private SUMInfoProvider sumInfoProvider = null;
	private UpdateDataProvider dataProvider = null;
	private RemoteShutdownProgressDialog dialog = null;
	
	public RemoteShutdownController(SUMInfoProvider sumInfoProvider, UpdateDataProvider dataProvider) {
		this.sumInfoProvider = sumInfoProvider;
		this.dataProvider = dataProvider;
	}
	
	/**
	 * Always dirty, so the workbench calls promptToSaveOnClose on every close of the part. That
	 * prompt is what offers the shutdown.
	 */
	public boolean isDirty() {
		return true;
	}

	private Thread shutdownThread = null;
	
	/**
	 * Starts a shutdown thread. The progress dialog will be closed by
	 * the shutdown thread upon successful completion. Upon error it will
	 * display a message explaining the error.
	 * 
	 * @return the shutdown thread
	 */
	public Thread shutdownSUM() {
		// Runs off the UI thread because it polls SUM and sleeps. The dialog methods it calls
		// marshal themselves onto the display thread.
		this.shutdownThread = new Thread() {
			public void run() {				
				SUMInfoProvider sumStatusChecker = sumInfoProvider;
				UpdateDataProvider dataProvider = RemoteShutdownController.this.dataProvider;
				// The dialog field is set in promptToSaveOnClose before this thread can exist,
				// since the thread is started from a button of that dialog.
				RemoteShutdownProgressDialog dialog = RemoteShutdownController.this.dialog;
				String sid = dataProvider.getSapSystem().getSystemName();
				String host = dataProvider.getSapSystem().getHostName();
				
				String message = 	MessageFormat.format(
									Resources.SHUTDOWN_ATTEMPT_START, 
									host,
									sid);
				IStatus status = null;
				
				if (LCMPlugin.getLogger() != null &&
					LCMPlugin.getStatusUtil() != null) {
					status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO, message);
					LCMPlugin.getLogger().log(status);
				}

				
				// The checks run in a fixed order: running, SP level, same SID, shutdown allowed.
				// The first one that fails ends the thread with its message, and no shutdown
				// request is sent.
				if (!sumStatusChecker.isSumRunning(false)) {
					message = MessageFormat.format(
							Resources.SHUTDOWN_SUM_NOT_RUNNING, 
							host,
							sid);
					hideDialogProgressBarAndDisplayMessage(
						dialog,
						IStatus.INFO,
						message);
					return;
				}
				
				boolean isRemoteShutdownSupported = isRemoteShutdownSupported(sumStatusChecker);
				
				if (!isRemoteShutdownSupported) {
					message = MessageFormat.format(
							Resources.REMOTE_SHUTDOWN_NOT_SUPPORTED, 
							host);
					hideDialogProgressBarAndDisplayMessage(
							dialog,
							IStatus.ERROR,
							message);
					return;
				}
				
				/**
				 * Remote shutdown is only supported if SUM is running
				 * under the same sid as the host system. The function
				 * <code>isSumStartedUnderTheSameSid()</code> is used
				 * to determine that.
				 * 
				 * The call of
				 * <code>sumStatusChecker.getSumSid().getSid()</code> below
				 * gives the SID of the remote SUM.
				 */
				String remoteSid = sumStatusChecker.getSumSid().getSid();
				
				if (!sumStatusChecker.isSumStartedUnderTheSameSid(remoteSid, dataProvider)) {
					message = MessageFormat.format(
							Resources.SHUTDOWN_SUM_RUNNING_ANOTHER_SID,
							host,
							remoteSid,
							sid);
					hideDialogProgressBarAndDisplayMessage(
							dialog,
							IStatus.ERROR,
							message);
					return;
				}
				
				SumStatus sumStatus = sumStatusChecker.getSumStatus();
				
				if (sumStatus == null ||
					!sumStatus.isShutdownAllowed()) {
					message = Resources.SHUTDOWN_NOT_ALLOWED;
					hideDialogProgressBarAndDisplayMessage(
						dialog,
						IStatus.ERROR,
						message);
					return;
				}
				
				// False means the request was not accepted. The failure message then falls through
				// to the error display after the else block.
				boolean isShuttingDown = sumStatusChecker.initiateSUMShutdown();
				
				if (!isShuttingDown) {
					message = Resources.SHUTDOWN_ATTEMPT_FAILED;
				} else {
					long startTime = System.currentTimeMillis();
					long elapsedTime = 0;
					
					// Polls every 500 ms. Against the 30 s limit that is about 60 checks before
					// the timeout message is shown.
					while (sumStatusChecker.isSumRunning(false)) {
						
						try {
							Thread.sleep(500);
						} catch (InterruptedException e) {
							// An interrupt comes from promptToSaveOnClose once the prompt is
							// answered. The thread then ends with only a log entry and leaves the
							// dialog untouched.
							status = LCMPlugin.getStatusUtil().getStatus(
									IStatus.INFO,
									Resources.SHUTDOWN_THREAD_ATTEMPT_CANCELED);
							
							LCMPlugin.getLogger().log(status);
							return;
						}

						elapsedTime = System.currentTimeMillis() - startTime;
						// 30 * 1000 = 30000 ms.
						if (elapsedTime >= SHUTDOWN_TIMEOUT_SECONDS * 1000) {
							message = MessageFormat.format(
									Resources.SHUTDOWN_TIMEOUT, 
									SHUTDOWN_TIMEOUT_SECONDS);
							hideDialogProgressBarAndDisplayMessage(
								dialog,
								IStatus.ERROR,
								message);
							return;
						}
					}
					message = MessageFormat.format(
							Resources.SHUTDOWN_SUCCESSFUL,
							host,
							sid);
					status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO, message);
					
					if (LCMPlugin.getLogger() != null) {
						LCMPlugin.getLogger().log(status);
					}
					// Closing here ends the blocking open() in promptToSaveOnClose. No button
					// press is recorded for the shutdown button, because buttonPressed intercepts
					// it.
					dialog.close();
					return;
				}
				
				hideDialogProgressBarAndDisplayMessage(
						dialog,
						IStatus.ERROR,
						message);
			}
			
			/**
			 * Check if SUM has a SP level that supports remote shutdown.
			 * @param page the SUM info provider
			 * @return true if SUM has an appropriate SP level, false otherwise
			 */
			private boolean isRemoteShutdownSupported(SUMInfoProvider page) {
				SoftwareComponent softwareComponent = page.getSUMVersion();
				
				// Missing version info, a missing SP level, or a level below 5 counts as
				// unsupported. For example, "4" gives false and "5" gives true.
				if (softwareComponent == null ||
					softwareComponent.getSpLevel() == null ||
					Integer.parseInt(softwareComponent.getSpLevel()) < 5) {
					return false;
				}
				
				return true;
			}
			
			private void hideDialogProgressBarAndDisplayMessage(
					RemoteShutdownProgressDialog dialog,
					int logStatus,
					String message) {
				IStatus status = null;
				
				// Logging happens only when both logger and status util exist. The message is
				// shown in the dialog either way.
				if (LCMPlugin.getLogger() != null &&
					LCMPlugin.getStatusUtil() != null) {
					status = LCMPlugin.getStatusUtil().getStatus(logStatus, message);
					LCMPlugin.getLogger().log(status);
				}

				dialog.displayMessage(message);
			}
		};
		
		shutdownThread.start();
		
		return shutdownThread;
	}
	
	
	public int promptToSaveOnClose() {
		// A new dialog is created for each prompt, and the shutdown thread reads it from this
		// field.
		dialog = dataProvider.getDialogExecutor().createRemoteShutdownProgressDialog();
		dialog.setRemoteShutdownController(this);
		
		int buttonPressed = dialog.open();
		int returnCode = 0;
		
		// Button ids follow the label order of the dialog: 0 Close, 1 Shutdown and Close, 2
		// Cancel. Id 1 is consumed inside the dialog and never ends open() as a button press.
		switch (buttonPressed) {
		case 0:
			returnCode = ISaveablePart2.YES;
			
			if (LCMPlugin.getLogger() != null) {
				String logMessage = MessageFormat.format(
						Resources.SHUTDOWN_CLOSE_EVENT,
						dataProvider.getSapSystem().getHostName(),
						dataProvider.getSapSystem().getSystemName());
				
				IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO, logMessage);
				LCMPlugin.getLogger().log(status);
			}
			break;

		case 2:
			returnCode = ISaveablePart2.CANCEL;
			break;

		/**
		 * The dialog was not closed normally. Close it and return
		 * notifying that the editor should not be closed.
		 */
		default:
			returnCode = ISaveablePart2.CANCEL;
			break;
		}
		
		// A shutdown thread that is still polling is stopped once the prompt returns, whatever the
		// answer.
		if (this.shutdownThread != null &&
			!this.shutdownThread.isInterrupted()) {
			this.shutdownThread.interrupt();
			this.shutdownThread = null;
		}
		
		// Called even when the thread or the user has already closed the dialog.
		dialog.close();
		
		return returnCode;
	}
	
	public void doSave(IProgressMonitor monitor) {
		// Empty method, there is no saving stuff for this controller.
	}
	
	public void doSaveAs() {
		// Empty method, there is no saving stuff for this controller.
	}

	public boolean isSaveAsAllowed() {
		return false;
	}

	public boolean isSaveOnCloseNeeded() {
		return false;
	}
}
