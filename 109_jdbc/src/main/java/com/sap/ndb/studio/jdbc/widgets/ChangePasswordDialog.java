/*
 * Shows a modal dialog that asks for a new password, and also for the old one when users change
 * their own, then checks it against the connection's password policy and deploys the change over
 * JDBC. createDialogArea builds the fields and wires listeners that fill or clear the shared
 * errorLabel and turn the OK button on or off. buttonPressed checks the confirmation and then
 * calls deployModifications, which uses the given connection or opens one through
 * createConnection. On success the password is kept for getPassword and the dialog closes with OK.
 * createConnection replaces connectedUser and mUser, so any checks made after it see the rebuilt
 * objects.
 */
package com.sap.ndb.studio.jdbc.widgets;

import com.sap.ndb.studio.common.CloseConnectionJob;
import com.sap.ndb.studio.common.text.ParserUtil;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.jdbc.ui.i18n.Messages;
import com.sap.ndb.studio.jdbc.util.PasswordPolicy;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.IPasswordChangeable;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ChangePasswordDialog extends MessageDialog {
	/**
	 * Created only when isOwnPassword() holds at build time, so it can stay null;
	 * setEnableOkButton guards for that.
	 */
	private Text textOldPassword;
	private Text textconfirmPassword;
	private Text textPassword;
	protected Composite mRootComposite;
	protected Connection connection;
	/**
	 * Zero means no minimum; it is read from the connection's policy only when isConnected is
	 * true.
	 */
	protected int min_password_length = 0;
	/**
	 * Stays null when not connected, and the focus check then skips the layout test.
	 */
	protected String password_layout;
	protected CLabel errorLabel = null;
	/**
	 * Filled on each OK attempt that reaches deployModifications; null until then, and returned by
	 * getDeployResult.
	 */
	protected DeployResult result;
	protected ISAPSystem sapSystem;
	/**
	 * Null when built through the two-argument constructor; createConnection then supplies a fresh
	 * one.
	 */
	protected ConnectedUser connectedUser;
	protected User mUser;
	/**
	 * Set only after a successful deploy, so getPassword returns null after cancel or failure.
	 */
	protected String password;
	/**
	 * Saved connection-property password, put back when logging in with the typed old password
	 * fails.
	 */
	private String oldPassword;
	/**
	 * When true, the policy is read from connection and a rule label is shown below the fields.
	 */
	protected boolean isConnected;
	
	/**
	 * Button index 0, OK, is the default; the visible text comes from getMessageText in
	 * createDialogArea, not from the null message argument.
	 */
	public ChangePasswordDialog(Shell parentShell, Connection connection, ISAPSystem pSystem, ConnectedUser connectedUser, User mUser, boolean isConnected, String title) {
		super(parentShell, title, null, null, MessageDialog.QUESTION, new String[] {
				IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL}, 0);
		this.sapSystem = pSystem;
		this.connectedUser = connectedUser;
		this.mUser = mUser;
		this.isConnected = isConnected;
		this.connection = connection;
	}
	
	public ChangePasswordDialog(Shell parentShell, Connection connection, ISAPSystem pSystem, ConnectedUser connectedUser, User mUser, boolean isConnected) {
		this(parentShell, connection, pSystem, connectedUser, mUser, isConnected, Messages.ChangePassword_XTIT);
		
	}
	
	/**
	 * With no connection and no users, deployModifications must open its own connection, and
	 * isOwnPassword is true, so the old-password field is shown.
	 */
	public ChangePasswordDialog(Shell parentShell, ISAPSystem pSystem) {
		this(parentShell, null, pSystem, null, null, false, Messages.ChangePassword_XTIT);
	}
	
	/**
	 * Names mUser when one is given, otherwise the user name stored on the system.
	 */
	protected String getMessageText() {
		
		String userName;
		if(mUser != null) {
			userName = mUser.getName();
			return NLS.bind(Messages.ChangePassword_2_XFLD, userName);
		}
		else {
			return NLS.bind(Messages.ChangePassword_2_XFLD, this.sapSystem.getUserName());
		}

	}
	
	/**
	 * Short messages keep a 20-pixel height; longer ones are wrapped and get 20 pixels per line,
	 * so a three-line message gets a hint of 60. The shell is laid out and packed so the dialog
	 * grows to fit.
	 */
	private String lineBreakMessage(String errorMessage) {
		
		if(errorMessage.length() <= 60) {
			GridDataFactory.fillDefaults().hint(SWT.DEFAULT, 20).span(3, 1).applyTo(this.errorLabel);
			this.errorLabel.getShell().layout();
			this.errorLabel.getShell().pack();
			return errorMessage;
		}
		
		else {
			String lineBreakErrorMessage = breakMessageTo60CharWidth(errorMessage);
			GridDataFactory.fillDefaults().hint(0, (20*(lineBreakErrorMessage.split("\\n")).length)).span(3, 1).applyTo(this.errorLabel);
			this.errorLabel.getShell().layout();
			this.errorLabel.getShell().pack();
			return lineBreakErrorMessage;
		}

	}
	
	/**
	 * Cuts at the last space within the first 60 characters and repeats on the rest, which keeps
	 * that space at its start; a 70-character text with its last early space at index 50 gives a
	 * 50-character line plus newline, then 20 characters.
	 */
	private String breakMessageTo60CharWidth(String message){
		String subString;
		int nextwhitespace = 0;
		List<String> lines = new ArrayList<String>();
		while(message.length() > 60) {
			nextwhitespace = message.substring(0, 60).lastIndexOf(" ");
			subString = message.substring(0, nextwhitespace);
			lines.add(subString+"\n");
			message = message.substring((nextwhitespace), message.length());
		}
		lines.add(message);
		StringBuilder sb = new StringBuilder();
		for(String string : lines) {
			sb.append(string);
		}
		return sb.toString();
	}
	
	protected Control createDialogArea(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		
		// Three columns: labels take the first, inputs span the other two, and messages span all
		// three.
		GridLayoutFactory.fillDefaults().numColumns(3).margins(10, 10).applyTo(container);
		
		FormTextExtension passwordPolicyLabel = new FormTextExtension(container, SWT.NONE);
		String generalText = getMessageText();
		// Both branches set the same heading; only the connected branch also loads the minimum
		// length and layout rules.
		if(isConnected) {
			//Password Policy of the connection;
			PasswordPolicy policy = PasswordPolicy.getPolicy(connection);
			min_password_length  = policy.getPasswordLength();
			password_layout = policy.getPasswordLayout();
			
			passwordPolicyLabel.setText(generalText, false, false);
			
		} else {
			passwordPolicyLabel.setText(generalText, false, false);
		}
		GridDataFactory.fillDefaults().hint(420,-1).span(3, 1).indent(-1, 5).applyTo(passwordPolicyLabel);
		
		// The old-password row appears only for one's own password and takes the initial focus.
		if (isOwnPassword()) {
			Label oldPasswordLabel = new Label(container, SWT.NONE);
			
			oldPasswordLabel.setText(Messages.OLD_PASSWORD_XFLD + "*:");
			GridDataFactory.fillDefaults().indent(-1, 5).applyTo(oldPasswordLabel);
			
			textOldPassword = new Text(container, SWT.BORDER | SWT.PASSWORD);
			GridDataFactory.fillDefaults().span(2, 1).applyTo(textOldPassword);
			textOldPassword.setFocus();
			textOldPassword.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					resetErrorLabel();
					setEnableOkButton();
				}
			});
		}
		
		Label passwordLabel = new Label(container, SWT.NONE);
		passwordLabel.setText(Messages.ChangePassword_XFLD + "*:");
		GridDataFactory.fillDefaults().indent(-1, 5).applyTo(passwordLabel);
		
		textPassword = new Text(container, SWT.BORDER | SWT.PASSWORD);
		textPassword.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
								
			String password = textPassword.getText();
			
			if (password.length() < 1) {
				return;
			}
			
			if (min_password_length > 0 && password.length() < min_password_length) {
				errorLabel.setImage(Images.IMAGES_OBJ16.ERROR.image());
				String cLabelMessage = lineBreakMessage(NLS.bind(Messages.Error_MinimalPasswordLength_YMSG, ParserUtil.numberTostring(min_password_length).toLowerCase()));
				errorLabel.setText(cLabelMessage);
				return;
			}
			
			if(password.length()<min_password_length || password_layout == null) {
				// do nothing
			}
			else {
				if(!ParserUtil.checkPasswordLayout(textPassword.getText(), password_layout)) {
					errorLabel.setImage(Images.IMAGES_OBJ16.ERROR.image());
					String cLabelMessage = lineBreakMessage(NLS.bind(Messages.ERROR_WRONG_PASSWORD_LAYOUT_YMSG, ParserUtil.passwordLayoutText(password_layout)));
					errorLabel.setText(cLabelMessage);
					return;
				}
			}
			
			// The quotation-mark check runs only on input that passes checkPasswordLayout, so a
			// layout failure reported earlier is not overwritten.
			if(textPassword.getText().length() != 0 && ParserUtil.checkPasswordLayout(textPassword.getText(), password_layout) && !ParserUtil.checkQuotationMark(textPassword.getText())) {
				errorLabel.setImage(Images.IMAGES_OBJ16.ERROR.image());
				String cLabelMessage = lineBreakMessage(Messages.ERROR_WRONG_PASSWORD_QUOTATION_MARK_YMSG);
				errorLabel.setText(cLabelMessage);
				
			}
			else if(textPassword.getText().contains(" ")) {
				errorLabel.setImage(Images.IMAGES_OBJ16.WARNING.image());
				String cLabelMessage = lineBreakMessage(Messages.WARNING_PASSOWRD_CONTAINS_SPACE_xmsg);
				errorLabel.setText(cLabelMessage);
			}
			
		}

			@Override
			public void focusGained(FocusEvent e) {
				setEnableOkButton();
			}
		});
		
		// Any edit clears the previous message, so a stale error never stays beside changed input.
		textPassword.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				resetErrorLabel();
				setEnableOkButton();
			}
		});
		GridDataFactory.fillDefaults().span(2, 1).indent(-1, 5).applyTo(textPassword);
		
		Label confirmLabel = new Label(container, SWT.NONE);
		confirmLabel.setText(Messages.ConfirmPassword_XFLD + "*:");
		GridDataFactory.fillDefaults().applyTo(confirmLabel);
		
		textconfirmPassword = new Text(container, SWT.BORDER | SWT.PASSWORD);
		GridDataFactory.fillDefaults().span(2, 1).applyTo(textconfirmPassword);
		// Edits here only toggle OK and do not clear errorLabel, so a mismatch message stays until
		// the new-password field is edited.
		textconfirmPassword.addModifyListener(new ModifyListener() {
		
			public void modifyText(ModifyEvent e) {
			setEnableOkButton();
		}
		});
		
		textconfirmPassword.addFocusListener(new FocusListener() {
			
			// Mismatch is flagged on leaving the field; buttonPressed checks it again, since focus
			// may never leave.
			public void focusLost(FocusEvent e) {
				if (!textPassword.getText().equals(textconfirmPassword.getText())) {
					errorLabel.setImage(Images.IMAGES_OBJ16.ERROR.image());
					String cLabelMessage = lineBreakMessage(Messages.Error_MismatchPassword_YMSG);
					errorLabel.setText(cLabelMessage);
				}
			}
			public void focusGained(FocusEvent e) {			
			}
		});
		
		
		// An empty filler label takes the first column so the rule text lines up under the input
		// fields.
		if(isConnected) {
			//Rule label
			GridDataFactory.fillDefaults().span(1, 1).applyTo(new Label(container, SWT.NONE));
			Label policyRule = new Label(container, SWT.NONE);
			String rule = breakMessageTo60CharWidth(NLS.bind(Messages.CHANGE_PASSWORD_LAYOUT_XFLD, ParserUtil.numberTostring(min_password_length).toLowerCase(), ParserUtil.passwordLayoutText(password_layout)));
			policyRule.setText(rule);
			GridDataFactory.fillDefaults().span(2, 1).applyTo(policyRule);
		}		
		
		// Created last, after the listeners that use it; they fire only on later user events, by
		// which time the field is set.
		errorLabel = new CLabel(container, SWT.NONE);
		errorLabel.setText("");
		WidgetUtil.setName(errorLabel, "ChangePasswordDialog.errorLabel");
		GridDataFactory.fillDefaults().hint(0,20).span(3, 1).applyTo(errorLabel);

		return container;
	}
	
	/**
	 * Puts the label back to its one-line height and repacks its parent container, undoing the
	 * growth from lineBreakMessage.
	 */
	private void resetErrorLabel() {
		this.errorLabel.setImage(null);
		this.errorLabel.setText(null);
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, 20).span(3, 1).applyTo(this.errorLabel);
		this.errorLabel.getParent().layout();
		this.errorLabel.getParent().pack();

	}
	
	/**
	 * OK needs non-empty new and confirm fields, plus a non-empty old password when users change
	 * their own.
	 */
	private void setEnableOkButton (){
		boolean enable = textPassword.getText().length()  > 0 && textconfirmPassword.getText().length() > 0;
		enable =  enable && (!isOwnPassword() || textOldPassword != null && textOldPassword.getText().length() > 0);
		getButton(IDialogConstants.OK_ID).setEnabled(enable);
	}
	
	/**
	 * On OK with matching fields and a successful deploy, the dialog closes with OK. A mismatch or
	 * failed deploy leaves it open with a message, unless deployModifications closed it. Any other
	 * button closes with CANCEL.
	 */
	protected void buttonPressed(int buttonID) {
		
		if (buttonID == IDialogConstants.OK_ID) {
			if (textPassword.getText().equals(textconfirmPassword.getText())) {
				if (deployModifications() == true ) {
					// Only for the connected user's own password are the stored connection
					// properties updated and saved, trimmed, so later logins use the new value.
					if(connectedUser.getUser().equals(mUser)) {
						Object adapter = this.sapSystem.getAdapter(IJDBCConnectionProps.class);
						if(adapter instanceof IJDBCConnectionProps) {
							IJDBCConnectionProps props = (IJDBCConnectionProps) adapter;
							props.setPassword(textPassword.getText().trim());
							props.save(true);
						}						
						

					}		
					
					this.setPassword(textPassword.getText());
					setReturnCode(IDialogConstants.OK_ID);
					close();
					return;

				}
				
			} else {
				this.errorLabel.setImage(Images.IMAGES_OBJ16.ERROR.image());
				String cLabelMessage = lineBreakMessage(Messages.Error_MismatchPassword_YMSG);
				this.errorLabel.setText(cLabelMessage);
				}
			// Runs after either failure path so a resized error label is shown correctly.
			this.errorLabel.getParent().layout(true);
		} else {
			setReturnCode(IDialogConstants.CANCEL_ID);
			close();
		}
	}
	
	/**
	 * Returns false when a deploy fails with exactly one error, when SQLException is thrown, or
	 * when mUser cannot change passwords. A connection opened here is always handed to the close
	 * job.
	 */
	protected boolean deployModifications() {
		// Connection to set password		
		Connection currentConnection = null;
		if(connection != null) {
			currentConnection = connection;
		}
		
		else {
			// Opening a connection here also checks the typed old password and rebuilds
			// connectedUser and mUser.
			currentConnection = createConnection();
		}
		if (currentConnection != null && mUser instanceof IPasswordChangeable) {
			IPasswordChangeable user =(IPasswordChangeable)mUser;

			// The model gets the new password before deployPasswordChange sends it over
			// currentConnection.
			user.setPassword(textPassword.getText());
			
			try {
				result = user.deployPasswordChange(currentConnection);
				if(result.getResultCode() != DeployResultCode.SUCCESS && result.getErrorsOnSQLObjects().size() == 1 ) {
					// Wraps the single error's exception in a status object to reach its message
					// code.
					JDBCConnectionStatus status = new JDBCConnectionStatus(null, null, null, null, null, result.getErrorsOnSQLObjects().get(0).getException());
					// Codes 412, 257 and 413 show the server text inline and keep the dialog open.
					// Codes 420, 19, 437 and any unlisted code go to DialogHandlerForExceptions
					// and close the dialog with CANCEL. Code -708 opens an error box through
					// syncExec and leaves the dialog open.
					switch(status.getJDBCExceptionHandler().getMessageCode()) {
					
						case -708: {
							//Connect failed
							final String cLabelMessage = NLS.bind(Messages.ERROR_CONNECT_SYSTEM_NOT_AVAILABLE_xmsg, sapSystem.getSystemName());
							Display.getDefault().syncExec(new Runnable() {
								@Override
								public void run() {
									MessageDialog.openError(Display.getDefault().getActiveShell(),
											com.sap.ndb.studio.ui.i18n.Messages.ChangePassword_XTIT, cLabelMessage);
								}
							});
							break;
						}
						case 420:
						case 19:
						case 437:
						new DialogHandlerForExceptions().getMessagesDialog(status, isConnected);
						setReturnCode(IDialogConstants.CANCEL_ID);
						close();
						break;
						case 412:
							errorLabel.setImage(Images.IMAGES_OBJ16.ERROR.image());
							String text = lineBreakMessage(status.getJDBCExceptionHandler().getMessageText());
							errorLabel.setText(text);
							break;
						case 257:						
						case 413:
							errorLabel.setImage(Images.IMAGES_OBJ16.ERROR.image());
							errorLabel.setText(lineBreakMessage(status.getJDBCExceptionHandler().getMessageText()));
							break;
						default:
							//Other errors
							new DialogHandlerForExceptions().getMessagesDialog(status, isConnected);
							setReturnCode(IDialogConstants.CANCEL_ID);
							close();
						break;
					}
					
					return false;

				}
				
			} catch (SQLException e) {
				return false;
			
			
			} finally {
				// Only a connection opened by this method is closed; one passed in by the caller
				// stays open.
				if(connection == null) {
					CloseConnectionJob.scheduleCloseConnectionJob("", currentConnection, false);
				}
			}
		
		} 
		else {
			// Builds a one-error FAILURE result so callers of getDeployResult can read why nothing
			// was deployed.
			result = InterfacesFactory.eINSTANCE.createDeployResult();
			DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
			error.setMessage(Messages.PASSWORD_CHANGE_NOT_SUPPORTED_xmsg);
			result.getErrorsOnSQLObjects().add(error);
			result.setResultCode(DeployResultCode.FAILURE);
			if(connection == null) {
				CloseConnectionJob.scheduleCloseConnectionJob("", currentConnection, false);
			}
			return false;

		}		
		
		return true;
	}
	
	/**
	 * OK exists only after super.createContents creates the button bar, so validateInput must come
	 * after it.
	 */
	protected Control createContents(Composite parent) {
		Control contents = super.createContents(parent);
		validateInput();
		return contents;
	}

	private void validateInput() {
		// The fields start empty, so OK starts disabled; typing enables it again through
		// setEnableOkButton.
		if (this.textPassword.getText().length() == 0 || this.textPassword.getText().length() < min_password_length) {
			getButton(IDialogConstants.OK_ID).setEnabled(false);
			return;
		}

		getButton(IDialogConstants.OK_ID).setEnabled(true);

	}
	
	public DeployResult getDeployResult(){
		return result;
	}
	
	private void setPassword(String password) {
			this.password = password;
		}
		public String getPassword() {
			return this.password;
		}
		
		/**
		 * Temporarily puts the typed old password into the connection properties so that opening
		 * the connection verifies it, and restores the saved value on failure. With
		 * check-connection turned on, the login is actually tried.
		 */
		private Connection createConnection() {
			Connection connection = null;
			IJDBCConnectionProps props = (IJDBCConnectionProps) sapSystem.getAdapter(IJDBCConnectionProps.class);
			try {				
				//When recreating the connection the old password must be equals with the user input.	
				if (textconfirmPassword != null) {
					oldPassword = props.getPassword();
					props.setPassword(textOldPassword.getText());
				}
				props.setCheckConnection(true);
				connection = JDBCPlugin.createConnection(props);
			}
			catch (JDBCConnectionStatus e) {
				// The thrown status can still carry a usable connection, which is then returned as
				// success.
				if (e.getConnection() == null) {
					props.setPassword(oldPassword);								
					errorLabel.setImage(Images.IMAGES_OBJ16.ERROR.image());
					// Message code 10 gets the dedicated old-password message; other codes show
					// the handler's text.
					if (e.getJDBCExceptionHandler().getMessageCode() == 10) {
						errorLabel.setText(lineBreakMessage(Messages.OLD_PASSWORD_INVALID_xmsg));

					} 
					else {
						errorLabel.setText(lineBreakMessage(e.getJDBCExceptionHandler().getMessageText()));
					}									
				}
				else{
					connection =  e.getConnection();					
				}
			}
			catch (Exception e) {
				props.setPassword(oldPassword);	
				errorLabel.setImage(Images.IMAGES_OBJ16.ERROR.image());
				errorLabel.setText(lineBreakMessage(e.getLocalizedMessage()));
			}
			
			// Runs whether or not a connection was made. It links a new connected user and
			// internal user under the property user name, so isOwnPassword and the check in
			// buttonPressed treat them as one user.
			final String connectedUserName = props.getUserName();
			
			connectedUser = AccesscontrolFactory.eINSTANCE.createConnectedUser();
			connectedUser.setName(connectedUserName);
			mUser = AccesscontrolFactory.eINSTANCE.createInternalUser();
			mUser.setName(connectedUserName);
			connectedUser.setUser(mUser);

			return connection;
		}
		
		/**
		 * True when no connected user is known, or when that user's user equals mUser.
		 */
		private boolean isOwnPassword() {
			boolean flag = true;
			if (connectedUser != null) {
				if (!connectedUser.getUser().equals(mUser)) {
					flag = false;
				}
			}
			return flag;
		}
	
}
