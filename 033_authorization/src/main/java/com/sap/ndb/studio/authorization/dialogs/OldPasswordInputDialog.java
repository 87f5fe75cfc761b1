/*
 * Asks for the user's current password on a system and checks it by opening a connection. On OK,
 * buttonPressed writes the trimmed text into the system's JDBC connection properties, saves them,
 * and tries to connect without blocking the UI. The dialog closes only when a connection is
 * obtained, and callers then read getOldPassword and getConnection. When the attempt fails, the
 * error goes into errorLabel and the dialog stays open for another try.
 */
package com.sap.ndb.studio.authorization.dialogs;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.sql.Connection;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class OldPasswordInputDialog extends MessageDialog {

	private Text textOldPassword;

	private CLabel errorLabel;

	/**
	 * Set on every OK press, including failed ones, so it holds the last text tried, which is not
	 * necessarily a verified password.
	 */
	private String oldPassword = null;

	private final ISAPSystem system;

	/**
	 * Stays null until an OK press produces a connection.
	 */
	private Connection connection;

	/**
	 * @param parentShell
	 *            parent shell
	 * @param system
	 *            system to connect to with the entered password
	 */
	public OldPasswordInputDialog(Shell parentShell, ISAPSystem system) {
		// The final argument makes button 0, OK, the default button.
		super(parentShell, Resources.CHANGE_PASSOWRD_xtit, null, null,
				MessageDialog.QUESTION, new String[] {
						IDialogConstants.OK_LABEL,
						IDialogConstants.CANCEL_LABEL }, 0);
		this.system = system;
	}

	public String getOldPassword() {
		return oldPassword;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.
	 * widgets.Composite)
	 */
	@SuppressWarnings("boxing")
	@Override
	protected Control createDialogArea(Composite parent) {

		Composite container = new Composite(parent, SWT.NONE);
		// Three columns: the label takes one, the password field spans the other two, and the
		// policy text and the error label span all three.
		GridLayoutFactory.fillDefaults().numColumns(3).margins(10, 10)
				.applyTo(container);

		FormTextExtension passwordPolicyLabel = new FormTextExtension(
				container, SWT.NULL);
		GridDataFactory.fillDefaults().hint(420, SWT.DEFAULT).span(3, 1)
				.indent(-1, 5).applyTo(passwordPolicyLabel);
		passwordPolicyLabel.setText(Resources.ENTER_OLD_PASSWORD_xtxt, false,
				false);

		// Old password label
		Label oldPasswordLabel = new Label(container, SWT.NULL);
		oldPasswordLabel.setText(Resources.OLD_PASSWORD_xfld + ":");
		GridDataFactory.fillDefaults().indent(-1, 5).applyTo(oldPasswordLabel);

		// Old password text
		textOldPassword = new Text(container, SWT.BORDER | SWT.PASSWORD);
		GridDataFactory.fillDefaults().span(2, 1).applyTo(textOldPassword);

		textOldPassword.setFocus();

		errorLabel = new CLabel(container, SWT.NULL);
		errorLabel.setText("");
		WidgetUtil.setName(errorLabel, "OldPasswordDialog.errorLabel");
		// The height hint of 30 keeps space for the error line before any error is shown.
		GridDataFactory.fillDefaults().hint(0, 30).span(3, 1)
				.applyTo(errorLabel);

		return container;
	}

	/**
	 * @see org.eclipse.jface.dialogs.Dialog#buttonPressed(int)
	 */
	@Override
	protected void buttonPressed(int buttonID) {
		if (buttonID == OK) {
			// trim removes leading and trailing whitespace, so a password that starts or ends with
			// spaces is tried without them.
			oldPassword = textOldPassword.getText().trim();
			AtomicReference<IStatus> statusRef = new AtomicReference<IStatus>();
			IJDBCConnectionProps props = (IJDBCConnectionProps) system
					.getAdapter(IJDBCConnectionProps.class);

			String storedOldPassword = oldPassword;
			// The properties are updated and saved before the attempt, because the connection call
			// is given only the system and not the password.
			props.setPassword(oldPassword);
			props.save();

			connection = AuthorizationPlugin.getConnectionNonUiBlocking(system,
					null, statusRef);

			if (connection != null) {
				// Calling super only on success is what keeps the dialog open after a failed
				// attempt.
				super.buttonPressed(buttonID);
			} else {
				props.setPassword(storedOldPassword);
				props.save();
				IStatus status = statusRef.get();
				errorLabel.setImage(Images.IMAGES_OBJ16.ERROR.image());
				if (status != null) {
					if (status.getException() instanceof JDBCConnectionStatus) {
						JDBCConnectionStatus exc = (JDBCConnectionStatus) status
								.getException();
						// JDBC message code 10 gets the dedicated invalid-old-password text, and
						// any other code shows the handler's own message text.
						if (exc.getJDBCExceptionHandler().getMessageCode() == 10) {
							errorLabel
									.setText(Resources.INALID_OLD_PASSWORD_xmsg);
						} else {
							errorLabel.setText(exc.getJDBCExceptionHandler()
									.getMessageText());
						}
					} else {
						// Without a JDBCConnectionStatus, the dialog shows the exception's
						// localized message, or the generic SQL error text when the status carries
						// no exception.
						errorLabel
								.setText(status.getException() != null ? status
										.getException().getLocalizedMessage()
										: Resources.ERROR_OPEN_SQL_xmsg);
					}
				} else {
					errorLabel.setText(Resources.ERROR_OPEN_SQL_xmsg);
				}
				// The layout is redone so the label shows its new image and text, which may be
				// longer than before.
				errorLabel.getParent().layout(true);
			}
		} else {
			super.buttonPressed(buttonID);
		}
	}

	public Connection getConnection() {
		return connection;
	}
}
