/*
 * Builds the password part of a user editor form: a check box that turns password authentication
 * on or off, a password field, a confirmation field and, when the user model reports feature
 * 16384, a yes/no radio row for forcing a password change at first logon. Listeners copy each edit
 * into the shared AuthenticatedUser and mark the owning editor dirty. The password is checked
 * against the editor's password policy on every focus change, and the results appear in control
 * decorations whose images come from the UserSection. The parent drives the composite after
 * construction through the public enable, disable, reset and decorator methods.
 */
package com.sap.ndb.studio.authorization.editor.user;

import com.sap.ndb.studio.authorization.editor.AbstractAuthorizationObjectEditor;
import com.sap.ndb.studio.authorization.editor.AbstractAuthorizationObjectEditor.MessageType;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.common.text.ParserUtil;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticatedUser;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

final class PasswordComposite extends Composite
{

	/**
	 * Shared with the parent editor: setDirty, the password policy and the error image all come
	 * from here.
	 */
	private final AbstractAuthorizationObjectEditor		mEditor;
	/**
	 * Model object that every listener writes into, so this composite and the editor see the same
	 * password state.
	 */
	private final AuthenticatedUser						mUser;
	private final FormToolkit							mToolkit;
	/**
	 * Supplies decorator images, the check box indent and the same-user check used by disableAll.
	 */
	private final UserSection							mUserSection;
	private Label										mPasswordLabel;
	private Text										mPasswordText;
	private ControlDecoration							mPasswordDecoration;
	private Label										mConfirmPasswordLabel;
	private Text										mConfirmPasswordText;
	private ControlDecoration							mConfirmDecoration;
	private Button										mUserTypeInternal;
	/**
	 * These three force-change widgets are created only when feature 16384 is present and stay
	 * null otherwise.
	 */
	private Button										mUserForceFirstPasswordChangeYES;
	private Button										mUserForceFirstPasswordChangeNO;
	private Label										mUserForceFirstPasswordChange;

	/**
	 * Collaborators are stored before createContent runs, because the listeners it installs read
	 * them.
	 */
	public PasswordComposite(final Composite parent, final FormToolkit toolkit, final int style,
			final UserSection userSection, final AbstractAuthorizationObjectEditor editor,
			final AuthenticatedUser user, final int labelWidth)
	{
		super(parent, style);
		mEditor = editor;
		mUser = user;
		mToolkit = toolkit;
		mUserSection = userSection;

		// Four columns hold password label, password text, confirm label and confirm text on one
		// row; the check box and the radio row span all four.
		GridLayoutFactory.fillDefaults().numColumns(4).spacing(LayoutConstants.getSpacing().x, -1).applyTo(this);
		createContent(labelWidth);
	}

	/**
	 * The feature guard matters because without feature 16384 the three widgets were never
	 * created.
	 */
	protected void enableForceFirstPasswordChange(final boolean enabled)
	{
		if (mUser.hasUserManagementFeature(16384))
		{
			mUserForceFirstPasswordChangeYES.setEnabled(enabled);
			mUserForceFirstPasswordChangeNO.setEnabled(enabled);
			mUserForceFirstPasswordChange.setEnabled(enabled);
		}
	}

	public void enableChangeAuthenticationType(boolean enabled)
	{
		mUserTypeInternal.setEnabled(enabled);
	}

	/**
	 * Creates all widgets first, then sets initial selections, then attaches listeners, so the
	 * initial state causes no dirty marking.
	 */
	private final void createContent(final int labelWidth)
	{
		mUserTypeInternal = mToolkit.createButton(this, Resources.UserTypePassword_XFLD, SWT.CHECK);
		GridData gd = new GridData();
		gd.horizontalSpan = 4;
		mUserTypeInternal.setLayoutData(gd);

		// Password Field
		mPasswordLabel = mToolkit.createLabel(this, Resources.Password_XFLD + "*:", SWT.NONE);
		gd = new GridData();
		// Indenting by the check box width lines the label up under the check box text.
		gd.horizontalIndent = UserSection.checkBoxSize.x;
		gd.minimumWidth = labelWidth;
		gd.grabExcessHorizontalSpace = true;
		mPasswordLabel.setLayoutData(gd);

		mPasswordText = mToolkit.createText(this, null, SWT.FLAT | SWT.PASSWORD | SWT.BORDER);

		gd = new GridData();
		gd.widthHint = 150;
		gd.minimumWidth = 150;
		gd.horizontalIndent = 4;
		mPasswordText.setLayoutData(gd);
		mPasswordDecoration = new ControlDecoration(mPasswordText, SWT.LEFT | SWT.TOP);
		mPasswordDecoration.setMarginWidth(2);
		WidgetUtil.setNameWithDecorator(mPasswordDecoration.getControl(),
				"com.sap.ndb.studio.authorization.editor.user.newusersection.password", mPasswordDecoration); //$NON-NLS-1$

		// confirm password field
		mConfirmPasswordLabel = mToolkit.createLabel(this, Resources.ConfirmPassword_XFLD + "*:", SWT.NONE);
		gd = new GridData();
		gd.horizontalIndent = 15;
		mConfirmPasswordLabel.setLayoutData(gd);

		mConfirmPasswordText = mToolkit.createText(this, null, SWT.FLAT | SWT.PASSWORD | SWT.BORDER);
		gd = new GridData();
		gd.widthHint = 150;
		gd.minimumWidth = 150;
		gd.horizontalIndent = 4;
		mConfirmPasswordText.setLayoutData(gd);

		// The radio row sits in its own four-column composite spanning the whole parent row, so
		// its column widths are independent of the password row.
		if (mUser.hasUserManagementFeature(16384))
		{
			Composite noForceFirstPasswordChangeComposite = mToolkit.createComposite(this, SWT.NONE);
			gd = new GridData();
			gd.horizontalSpan = 4;
			gd.verticalIndent = 4;
			noForceFirstPasswordChangeComposite.setLayoutData(gd);
			GridLayoutFactory.fillDefaults().numColumns(4).spacing(LayoutConstants.getSpacing().x, -1)
					.applyTo(noForceFirstPasswordChangeComposite);

			mUserForceFirstPasswordChange = mToolkit.createLabel(noForceFirstPasswordChangeComposite,
					Resources.UserForceFirstPasswordChange_XFLD, SWT.NONE);
			mUserForceFirstPasswordChange.setToolTipText(Resources.UserForceFirstPasswordChange_XTOL);
			gd = new GridData();
			gd.horizontalIndent = UserSection.checkBoxSize.x;
			mUserForceFirstPasswordChange.setLayoutData(gd);

			mUserForceFirstPasswordChangeYES = mToolkit.createButton(noForceFirstPasswordChangeComposite,
					Resources.UserForceFirstPasswordChangeYES_XFLD, SWT.RADIO);
			mUserForceFirstPasswordChangeYES.setToolTipText(Resources.UserForceFirstPasswordChangeYES_XTOL);
			gd = new GridData();
			mUserForceFirstPasswordChangeYES.setLayoutData(gd);

			mUserForceFirstPasswordChangeNO = mToolkit.createButton(noForceFirstPasswordChangeComposite,
					Resources.UserForceFirstPasswordChangeNO_XFLD, SWT.RADIO);
			mUserForceFirstPasswordChangeNO.setToolTipText(Resources.UserForceFirstPasswordChangeNO_XTOL);
			gd = new GridData();
			mUserForceFirstPasswordChangeNO.setLayoutData(gd);

			// The row starts disabled; the password modify listener enables it once the password
			// is non-empty.
			enableForceFirstPasswordChange(false);
		}

		mConfirmDecoration = new ControlDecoration(mConfirmPasswordText, SWT.LEFT | SWT.TOP);
		WidgetUtil.setNameWithDecorator(mConfirmDecoration.getControl(),
				"com.sap.ndb.studio.authorization.editor.user.newusersection.confirm.password", mConfirmDecoration); //$NON-NLS-1$
		mConfirmDecoration.setMarginWidth(2);

		// A programmatic setSelection fires no SWT selection event, so password authentication
		// starts on without marking the editor dirty.
		mUserTypeInternal.setSelection(true);
		mUserTypeInternal.addSelectionListener(new SelectionListener()
		{
			public void widgetSelected(final SelectionEvent e)
			{
				mPasswordLabel.setEnabled(mUserTypeInternal.getSelection());
				mPasswordText.setEnabled(mUserTypeInternal.getSelection());
				mConfirmPasswordLabel.setEnabled(mUserTypeInternal.getSelection());
				mConfirmPasswordText.setEnabled(mUserTypeInternal.getSelection());

				// disable the first password change option when password
				// authentication is turned off
				if (mUser.hasUserManagementFeature(16384) && !mUserTypeInternal.getSelection())
				{
					enableForceFirstPasswordChange(mUserTypeInternal.getSelection());
				}

				// When switched off, clearing both fields fires the password modify listener,
				// which sets the model password to an empty string and disables the radio row
				// again.
				if (mUserTypeInternal.getSelection())
				{
					mUserSection.hideUserTypeDecorator();
					displayPasswordHint();
				}
				else
				{
					mConfirmDecoration.hide();
					mPasswordDecoration.hide();
					mPasswordText.setText(""); // $NON-NLS-1$
					mConfirmPasswordText.setText(""); //$NON-NLS-1$
				}
				// The model's password-active flag is set last, after the fields have been
				// cleared, so it always matches the check box.
				mUser.setPasswordActive(mUserTypeInternal.getSelection());
				mEditor.setDirty(true);
			}

			public void widgetDefaultSelected(final SelectionEvent e)
			{
				widgetSelected(e);
			}
		});
		// The initial choice comes from the policy's force-change flag; with no policy it defaults
		// to forcing, so YES is selected and the model's no-force flag is false.
		if (mUser.hasUserManagementFeature(16384))
		{
			boolean passwordChangePolicy;
			if (mEditor.getPasswordPolicy() != null)
			{
				passwordChangePolicy = mEditor.getPasswordPolicy().isForcePasswordChange();
			}
			else
			{
				passwordChangePolicy = true;
			}
			mUserForceFirstPasswordChangeYES.setSelection(passwordChangePolicy);
			mUserForceFirstPasswordChangeNO.setSelection(!passwordChangePolicy);
			mUser.setNoForceFirstePasswordChange(!passwordChangePolicy);

			// Both radio handlers read the NO button, so whichever button's event arrives, the
			// model stores the NO state; with YES picked that is false.
			mUserForceFirstPasswordChangeYES.addSelectionListener(new SelectionListener()
			{
				public void widgetSelected(final SelectionEvent e)
				{
					mUser.setNoForceFirstePasswordChange(mUserForceFirstPasswordChangeNO.getSelection());
					mEditor.setDirty(true);
				}

				public void widgetDefaultSelected(final SelectionEvent e)
				{
					widgetSelected(e);
				}
			});

			mUserForceFirstPasswordChangeNO.addSelectionListener(new SelectionListener()
			{
				public void widgetSelected(final SelectionEvent e)
				{
					mUser.setNoForceFirstePasswordChange(mUserForceFirstPasswordChangeNO.getSelection());
					mEditor.setDirty(true);
				}

				public void widgetDefaultSelected(final SelectionEvent e)
				{
					widgetSelected(e);
				}
			});
		}
		// Validation runs on both focus gain and focus loss, so the decorator is refreshed
		// whenever the user enters or leaves the field.
		mPasswordText.addFocusListener(new FocusListener()
		{

			@Override
			public void focusLost(final FocusEvent e)
			{
				checkPasswordLayout();
			}

			@Override
			public void focusGained(final FocusEvent e)
			{
				checkPasswordLayout();
			}
		});

		// Every keystroke copies the text into the model and marks the editor dirty; the radio row
		// stays enabled only while the password is non-empty.
		mPasswordText.addModifyListener(new ModifyListener()
		{

			@Override
			public void modifyText(final ModifyEvent e)
			{
				mUser.setPassword(getPassword());
				mEditor.setDirty(true);
				enableForceFirstPasswordChange(!getPassword().isEmpty());
			}
		});

		// A mismatch is reported only when both fields hold text; for example "abc" against an
		// empty confirmation shows nothing. On focus loss the confirmation text is then written
		// into the model as the password.
		mConfirmPasswordText.addFocusListener(new FocusListener()
		{
			@Override
			public void focusLost(final FocusEvent e)
			{
				if ((mPasswordText.getText().length() != 0) && (mConfirmPasswordText.getText().length() != 0)
						&& !mPasswordText.getText().equals(mConfirmPasswordText.getText()))
				{
					showConfirmationDecorator(MessageType.ERROR, Resources.Error_MismatchPassword_YMSG);
				}
				mUser.setPassword(mConfirmPasswordText.getText());
				mEditor.setDirty(true);
			}

			@Override
			public void focusGained(final FocusEvent e)
			{
				if ((mPasswordText.getText().length() != 0) && (mConfirmPasswordText.getText().length() != 0)
						&& !mPasswordText.getText().equals(mConfirmPasswordText.getText()))
				{
					showConfirmationDecorator(MessageType.ERROR, Resources.Error_MismatchPassword_YMSG);
				}
			}
		});

		// Any edit hides the mismatch marker; the next focus change on this field checks the two
		// texts again.
		mConfirmPasswordText.addModifyListener(new ModifyListener()
		{
			@Override
			public void modifyText(final ModifyEvent e)
			{
				mConfirmDecoration.hide();
			}
		});

		WidgetUtil.setName(mUserTypeInternal, "com.sap.ndb.studio.authorization.editor.user.newusersection.user.type.internal"); //$NON-NLS-1$
		WidgetUtil.setName(mPasswordText, "com.sap.ndb.studio.authorization.editor.user.newusersection.password"); //$NON-NLS-1$
		WidgetUtil.setName(mConfirmPasswordText, "com.sap.ndb.studio.authorization.editor.user.newusersection.confirm.password"); //$NON-NLS-1$
	}

	/**
	 * The check box is always locked; the password fields stay editable only when password
	 * authentication is active and the UserSection reports the same user.
	 */
	public void disableAll()
	{
		boolean enablePasswordChange = mUser.isPasswordActive() && mUserSection.isSameUser();

		mUserTypeInternal.setEnabled(false);
		mPasswordLabel.setEnabled(enablePasswordChange);
		mPasswordText.setEnabled(enablePasswordChange);
		mConfirmPasswordLabel.setEnabled(enablePasswordChange);
		mConfirmPasswordText.setEnabled(enablePasswordChange);
		mConfirmDecoration.hide();
	}

	/**
	 * Sets the check box and field states directly, without the selection listener, so neither the
	 * model nor the dirty flag changes.
	 */
	public void setPasswordEnabled(final boolean enabled)
	{
		mUserTypeInternal.setSelection(enabled);
		mPasswordLabel.setEnabled(enabled);
		mPasswordText.setEnabled(enabled);
		mConfirmPasswordLabel.setEnabled(enabled);
		mConfirmPasswordText.setEnabled(enabled);
	}

	public void hideDecorators()
	{
		mPasswordDecoration.hide();
		mConfirmDecoration.hide();
	}

	/**
	 * setText fires the password modify listener, so this also sets the model password to an empty
	 * string and marks the editor dirty.
	 */
	public void resetTextInput()
	{
		mPasswordText.setText("");
		mConfirmPasswordText.setText("");
	}

	/**
	 * The image comes from UserSection for the given message type, so INFO, WARNING and ERROR each
	 * get their own icon.
	 */
	public void showPasswordDecorator(final AbstractAuthorizationObjectEditor.MessageType type, final String message)
	{
		mPasswordDecoration.setDescriptionText(message);
		mPasswordDecoration.setImage(mUserSection.getImageForType(type));
		mPasswordDecoration.show();
	}

	public void showConfirmationDecorator(final AbstractAuthorizationObjectEditor.MessageType type, final String message)
	{
		mConfirmDecoration.setDescriptionText(message);
		mConfirmDecoration.setImage(mUserSection.getImageForType(type));
		mConfirmDecoration.show();
	}

	public boolean isPasswordEnabled()
	{
		return mUserTypeInternal.getSelection();
	}

	public String getPassword()
	{
		return mPasswordText.getText();
	}

	public String getPasswordRepetition()
	{
		return mConfirmPasswordText.getText();
	}

	/**
	 * Returns true and shows nothing when there is no policy or the password is empty. Otherwise
	 * the rules are tried in order: minimum length, character layout, quotation marks, spaces; the
	 * first failure shows its decorator and returns false. For example, a policy length of 8 and
	 * the password "abc" gives the minimum-length error.
	 */
	private boolean checkPasswordLayout()
	{
		if ((null != mEditor.getPasswordPolicy()) && (getPassword() != null) && (getPassword().length() > 0))
		{
			if (getPassword().length() < mEditor.getPasswordPolicy().getPasswordLength())
			{
				showPasswordDecorator(MessageType.ERROR, Resources.Error_MinimalPasswordToolTip_XTOL);
				return false;
			}
			else if ((getPassword().length() >= mEditor.getPasswordPolicy().getPasswordLength())
					&& !ParserUtil.checkPasswordLayout(getPassword(), mEditor.getPasswordPolicy().getPasswordCharacter()))
			{
				showPasswordDecorator(MessageType.ERROR,
						NLS.bind(Resources.Error_Wrong_Password_Layout_ToolTip_XTOL,
								ParserUtil.passwordLayoutText(mEditor.getPasswordPolicy().getPasswordCharacter())));
				// Replaces the image chosen by showPasswordDecorator with the editor's own error
				// image.
				mPasswordDecoration.setImage(mEditor.getErrorImage());
				return false;
			}
			else if (getPassword().length() >= mEditor.getPasswordPolicy().getPasswordLength()
					&& !ParserUtil.checkQuotationMark(getPassword()))
			{
				showPasswordDecorator(MessageType.ERROR, Resources.Error_Wrong_Password_Quotation_Mark_ToolTip_XTOL);
				return false;
			}
			else if (getPassword().contains(" "))
			{
				// show warning instead of error
				showPasswordDecorator(MessageType.WARNING, Resources.Warning_white_space_xtol);
				return false;
			}
			displayPasswordHint();
			return true;
		}
		return true;
	}

	/**
	 * Builds an INFO hint from the policy's minimum length and character rule, both formatted by
	 * ParserUtil, and shows it on the password decorator.
	 */
	void displayPasswordHint()
	{
		String passwordHint = NLS.bind(Resources.ChangePassword_1_XTOL,
				ParserUtil.numberTostring(mEditor.getPasswordPolicy().getPasswordLength()).toLowerCase(),
				ParserUtil.passwordLayoutText(mEditor.getPasswordPolicy().getPasswordCharacter()));
		showPasswordDecorator(MessageType.INFO, passwordHint);
	}
}
