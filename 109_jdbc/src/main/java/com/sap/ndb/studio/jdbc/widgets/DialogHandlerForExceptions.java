/*
 * Shows the user a dialog for a failed connection, chosen by the message code that the connection
 * status's exception handler reports. Most codes open an error box with the handler's message text
 * under a title picked for that code. Code 259 also logs the text, and code 414 runs an
 * interactive password change that saves the new password. The outcome is recorded in a status
 * field that only codes 414 and 415 set, so read getStatus right after the call that set it. The
 * returned dialog is likewise a field that only code 414 assigns.
 */
package com.sap.ndb.studio.jdbc.widgets;

import static com.sap.ndb.studio.common.i18n.Messages.Error_XTXT;
import static com.sap.ndb.studio.common.i18n.Messages.Install_License_Key_XTIT;
import static com.sap.ndb.studio.common.i18n.Messages.SSL_Connection_XTIT;
import static com.sap.ndb.studio.datamodel.util.LabelUtil.LABEL_FORMAT.ALL;
import static com.sap.ndb.studio.jdbc.JDBCUIPlugin.getLogger;
import static com.sap.ndb.studio.jdbc.ui.i18n.Messages.ChangedPassword_XTIT;
import static com.sap.ndb.studio.jdbc.ui.i18n.Messages.Connection_XTIT;
import static org.eclipse.osgi.util.NLS.bind;

import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.ui.i18n.Messages;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Keeps the change-password dialog and the status between calls, so one instance reports the
 * result of the last call that set them.
 */
public class DialogHandlerForExceptions {

	/**
	 * Assigned only in the 414 branch and never cleared, so it is null until a 414 is handled, and
	 * it is returned again by later calls with other codes.
	 */
	private ChangePasswordDialog dialog;
	/**
	 * OK or CANCEL after code 414, OK after code 415; other codes leave the previous value, which
	 * starts as null.
	 */
	private IStatus status;

	public MessageDialog getMessagesDialog(final JDBCConnectionStatus exception, final boolean connected) {
		// A null shell makes the three-argument version fall back to the active shell of the
		// default display.
		return getMessagesDialog(exception, connected, null);
	}

	public MessageDialog getMessagesDialog(final JDBCConnectionStatus exception, final boolean connected, final Shell shell) {

		// Display.getActiveShell returns null when no shell of the application is active, so the
		// dialogs may then open without a parent.
		final Shell currentShell = (shell == null) ? Display.getDefault().getActiveShell() : shell;

		// Codes 0 to 3 all lead to the same generic error box showing the handler's message text.
		switch (exception.getJDBCExceptionHandler().getMessageCode()) {
		case 0: {
			MessageDialog.openError(currentShell, Messages.ERROR_XTXT, exception.getJDBCExceptionHandler()
					.getMessageText());
			break;
		}
		case 1: {
			MessageDialog.openError(currentShell, Messages.ERROR_XTXT, exception.getJDBCExceptionHandler()
					.getMessageText());
			break;
		}
		case 2: {
			MessageDialog.openError(currentShell, Messages.ERROR_XTXT, exception.getJDBCExceptionHandler()
					.getMessageText());
			break;
		}
		case 3: {
			MessageDialog.openError(currentShell, Messages.ERROR_XTXT, exception.getJDBCExceptionHandler()
					.getMessageText());
			break;
		}
		case 10: {
			// Code 10 ignores the handler's text and shows a fixed invalid-authentication message
			// under the change-password title.
			MessageDialog.openError(currentShell, Messages.ChangePassword_XTIT, Messages.INVALID_AUTHENTICATION_xmsg);
			break;
		}
		case 19: {
			MessageDialog.openError(currentShell, Error_XTXT, exception.getJDBCExceptionHandler().getMessageText());
			break;
		}

		case 259: {
			MessageDialog.openError(currentShell, Error_XTXT, exception.getJDBCExceptionHandler().getMessageText());
			// The log entry has the form "[system label] message text" and passes the status's
			// cause so the stack trace is kept.
			getLogger().log(
					bind("[{0}] {1}", LabelUtil.getSAPSystemLabel(exception.getSystem(), ALL),
							exception.getJDBCExceptionHandler().getMessageText()), exception.getCause());
			break;
		}

		// the password has to be changed before connecting
		case 414: {

			// The dialog is built inside syncExec so that its widgets are created on the UI
			// thread. syncExec returns only after run has finished, so the dialog field is set
			// before the next line uses it.
			Display.getDefault().syncExec(new Runnable() {

				@Override
				public void run() {
					dialog = new ChangePasswordDialog(currentShell, null, exception.getSystem(),
							exception.getConnectedUser(), exception.getUser(), connected);
				}
			});

			// Only the OK return code confirms and saves the change; any other result sets
			// CANCEL_STATUS.
			if (dialog.open() == Window.OK) {
				Display.getDefault().syncExec(new Runnable() {

					@Override
					public void run() {
						// Each '&' in the user name is doubled so that SWT does not read it as a
						// mnemonic marker; for example, "A&B" becomes "A&&B" and is shown as
						// "A&B".
						MessageDialog.openInformation(currentShell, ChangedPassword_XTIT, bind(
								Messages.Confirm_ChangePassword_YMSG, exception.getUser().getName()
										.replace("&", "&&")));
					}
				});

				setStatus(Status.OK_STATUS);

				// If the system offers no IJDBCConnectionProps adapter, the new password is not
				// stored, although the status is already OK.
				Object adapter = exception.getSystem().getAdapter(IJDBCConnectionProps.class);
				if (adapter instanceof IJDBCConnectionProps) {
					IJDBCConnectionProps props = (IJDBCConnectionProps) adapter;
					props.setPassword(dialog.getPassword());
					props.save();
				}
			} else {
				setStatus(Status.CANCEL_STATUS);
			}

			break;
		}
		case 415: {
			// The handler's text is used as an NLS pattern, with {0} filled by the system name and
			// {1} by the user name.
			MessageDialog.openError(currentShell, Error_XTXT, bind(exception.getJDBCExceptionHandler().getMessageText(),
					exception.getSystem().getName(), exception.getUserName()));
			setStatus(Status.OK_STATUS);
			break;
		}

		case 416: {
			MessageDialog.openError(Display.getCurrent().getActiveShell(), Connection_XTIT, exception
					.getJDBCExceptionHandler().getMessageText());
			break;
		}

		case 420: {
			MessageDialog.openError(currentShell, Messages.ChangePassword_XTIT, exception.getJDBCExceptionHandler()
					.getMessageText());
			break;
		}

		case 436: {
			MessageDialog.openError(currentShell, Install_License_Key_XTIT, exception.getJDBCExceptionHandler()
					.getMessageText());
			break;
		}
		case 437: {
			MessageDialog.openError(currentShell, Error_XTXT, exception.getJDBCExceptionHandler().getMessageText());
			break;
		}

		// SSL connection errors
		case 11389:
		// Codes 11389 through 11414 form a contiguous range that shares the SSL connection title.
		case 11390:
		case 11391:
		case 11392:
		case 11393:
		case 11394:
		case 11395:
		case 11396:
		case 11397:
		case 11398:
		case 11399:
		case 11400:
		case 11401:
		case 11402:
		case 11403:
		case 11404:
		case 11405:
		case 11406:
		case 11407:
		case 11408:
		case 11409:
		case 11410:
		case 11411:
		case 11412:
		case 11413:
		case 11414: {
			MessageDialog.openError(currentShell, SSL_Connection_XTIT, exception.getJDBCExceptionHandler()
					.getMessageText());
			break;
		}

		default: {
			// Unknown codes bind the system label into the Error_XTXT title and show the status's
			// own getMessage instead of the handler's text.
			Display.getDefault().syncExec(new Runnable() {

				@Override
				public void run() {
					MessageDialog.openError(currentShell, bind(Error_XTXT, LabelUtil.getSAPSystemLabel(
							exception.getSystem(), ALL)), exception.getMessage());
				}
			});
			break;
		}

		}

		return dialog;
	}

	public IStatus getStatus() {
		return status;
	}

	private void setStatus(IStatus status) {
		this.status = status;
	}

}
