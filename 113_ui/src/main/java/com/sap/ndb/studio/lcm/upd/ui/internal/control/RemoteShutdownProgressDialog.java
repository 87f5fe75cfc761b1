package com.sap.ndb.studio.lcm.upd.ui.internal.control;

import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.text.MessageFormat;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;

/**
 * The dialog class which is for remote shutdown of SUM.
 * All of the methods can be called even from non UI threads as they
 * will be dispatched to the dialog in the correct thread.
 *
 */
public class RemoteShutdownProgressDialog {

	private InternalRemotePorgressDialog dialog = null;
	private Shell parentShell = null;
	private RemoteShutdownController shutdownController = null;
	private ISAPSystem system = null;
	/**
	 * Set while the progress bar is shown and cleared when any message replaces it. It keeps a
	 * second shutdown from starting while one runs.
	 */
	private volatile boolean isShutdownAttemptInProgress = false;
	
	public RemoteShutdownProgressDialog(Shell parentShell, ISAPSystem system) {
		this.parentShell = parentShell;
		this.system = system;
	}
	
	/**
	 * The internal dialog class which holds the actual UI related
	 * information.
	 *
	 */
	private class InternalRemotePorgressDialog extends MessageDialog {
		private RemoteShutdownController remoteShutdownController = null;
		private Control displayArea = null;
		private Composite displayComposite = null;
		
		/**
		 * Constructor which is used to initialize the dialog.
		 * @param parentShell the parent shell
		 * @param dialogTitle the dialog title
		 * @param dialogMessage the dialog message
		 */
		public InternalRemotePorgressDialog(Shell parentShell,
											String dialogTitle,
											String dialogMessage) {
			// The label order fixes the button ids 0, 1 and 2 that promptToSaveOnClose switches
			// on. The default button is 0, Close.
			super(parentShell,
				  dialogTitle,
				  null,
				  dialogMessage,
				  MessageDialog.QUESTION,
				  new String[] {
					IDialogConstants.CLOSE_LABEL,
					Resources.SHUTDOWN_AND_CLOSE_LABEL,
					IDialogConstants.CANCEL_LABEL},
				  0);
		}
		
		/**
		 * Sets the shutdown controller of the internal dialog.
		 * Has to be called after an instance of the InternalRemoteProgressDialog is created.
		 * @param remoteShutdownController the remote shutdown controller
		 */
		public void setRemoteShutdownController(RemoteShutdownController remoteShutdownController) {
			this.remoteShutdownController = remoteShutdownController;
		}
		
		/**
		 * The overridden method which takes care of the actions that will be performed on
		 * clicking the buttons of the dialog.
		 */
		protected void buttonPressed(int buttonId) {
			// A repeated press while a shutdown runs is ignored, so only one shutdown thread is
			// started.
			if (buttonId == 1 && RemoteShutdownProgressDialog.this.isShutdownAttemptInProgress) {
				return;
			}
			/**
			 * Code for 'Shutdown and Close' button.
			 */
			if (buttonId == 1) {
				// The progress bar is shown before the thread starts. The thread's messages arrive
				// through syncExec and replace it.
				displayShutdownAttempt();
				remoteShutdownController.shutdownSUM();
				// Skipping super.buttonPressed keeps the dialog open. It is later closed by the
				// controller or by the user.
				return;
			}
			
			super.buttonPressed(buttonId);
		}
		
		/**
		 * Creates the intermediary area where a progress bar will
		 * be displayed while a shutdown attempt is in progress.
		 */
		protected Control createCustomArea(Composite parent) {
			displayComposite = new Composite(
					parent,
					SWT.NONE);
			
			displayComposite.setLayoutData(new GridData(
					GridData.FILL,
					GridData.CENTER,
					false,
					false));
			
			displayComposite.setLayout(new GridLayout());
			
			GridDataFactory.fillDefaults().grab(true, true).applyTo(displayComposite);
			displayComposite.setFocus();
			return displayComposite;
		}
		
		/**
		 * Displays the given message in the message area of the internal dialog
		 * while displaying a 'warning icon' in the image field.
		 * @param message
		 */
		public void displayMessage(final String message) {
			// Must run on the UI thread. The outer displayMessage ensures that through syncExec.
			clearDisplayArea();
			isShutdownAttemptInProgress = false;
			imageLabel.setImage(Display.getDefault().getSystemImage(SWT.ICON_WARNING));
			displayArea = new Group(displayComposite, SWT.SHADOW_ETCHED_IN);
			Group group = (Group) displayArea;
			group.setText(Resources.DETAILS_TITLE);
			group.setLayout(new GridLayout());
			group.setLayoutData(new GridData(
					GridData.FILL,
					GridData.CENTER,
					true,
					false));
			
			Label label = new Label(group, getMessageLabelStyle());
			label.setText(message);
			
			GridDataFactory.fillDefaults().
							align(SWT.FILL, SWT.BEGINNING).
							grab(true, false).
							hint(convertHorizontalDLUsToPixels(300), SWT.DEFAULT).
							applyTo(label);
			// Resizes the shell to fit the new group and label.
			getShell().pack();
		}
		
		/**
		 * Displays a progress bar while a shutdown attempt is in progress.
		 */
		private void displayShutdownAttempt() {
			clearDisplayArea();
			isShutdownAttemptInProgress = true;
			imageLabel.setImage(Display.getDefault().getSystemImage(SWT.ICON_QUESTION));
			
			displayArea = new ProgressBar(
					displayComposite,
					SWT.SMOOTH | SWT.INDETERMINATE);
			
			displayArea.setLayoutData(new GridData(
					GridData.FILL,
					GridData.CENTER,
					true,
					false));
			
			getShell().pack();
		}
		
		/**
		 * Clear the display area of its content.
		 */
		private void clearDisplayArea() {
			/**
			 * Dispose of the current content of the display area
			 * before using it again.
			 */
			if (displayArea != null) {
				// Disposes the previous progress bar or group, so displayComposite holds only one
				// control at a time.
				displayArea.dispose();
			}
		}
	}
	
	/**
	 * Open in thread wait mode.
	 * @return the value of the button pressed which triggered the close.
	 */
	public int open() {
		// The one-element array carries the return code out of the Runnable.
		final int[] result = new int[1];
		
		// syncExec blocks the calling thread until the dialog closes, because dialog.open() blocks
		// inside it.
		Display.getDefault().syncExec(new Runnable() {

			public void run() {
				Shell lParentShell = RemoteShutdownProgressDialog.this.parentShell;
				String lTitle = Resources.LM_REMOTE_DIALOG_TITLE;
				String lMsg = MessageFormat.format(Resources.SHUTDOWN_LABEL, system.getHostName(), system.getSystemName());
				dialog = new InternalRemotePorgressDialog(
						lParentShell,
						lTitle,
						lMsg);
				// shutdownController is copied into the inner dialog here, so
				// setRemoteShutdownController must be called before open().
				dialog.setRemoteShutdownController(shutdownController);
				
				int returnCode = dialog.open();
				result[0] = returnCode;
			}
		});
		
		return result[0];
	}
	
	/**
	 * Closes the dialog.
	 */
	public void close() {
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				dialog.close();
			}
		});
	}
	
	/**
	 * The ability to display a message in the message area
	 * while the progress bar of the dialog is being displayed.
	 * 
	 * This method will take care to remove the progress bar
	 * and display the specified message.
	 * 
	 * @param message
	 */
	public void displayMessage(final String message) {
		Display.getDefault().syncExec(new Runnable() {

			public void run() {
				// The message is dropped when the dialog was never opened or its shell is already
				// gone, e.g. after the user cancelled while the thread was still running.
				if (dialog == null ||
					dialog.getShell() == null ||
					dialog.getShell().isDisposed()) {
					return;
				}
				
				dialog.displayMessage(message);
			}
		});
	}
	
	public void setRemoteShutdownController(RemoteShutdownController remoteShutdownController) {
		this.shutdownController = remoteShutdownController;
	}
}
