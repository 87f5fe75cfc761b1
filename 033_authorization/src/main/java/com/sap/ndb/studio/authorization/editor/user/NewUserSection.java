/*
 * Builds the panel for entering a new user and checks its input as the user types. The constructor
 * reads the password policy from the editor and then builds every widget in createContent, so the
 * policy is known before the hint label and the password checks use it. Edits to the user name and
 * client go straight into the editor input's model object, while the password and external-ID
 * fields stay in their widgets and are read back through the getters. Each input has a
 * ControlDecoration: focus listeners show local errors, and decorateErrors maps the deploy errors
 * kept by setErrorObjects onto the same decorations. Two radio buttons choose password or
 * external-ID identification, and updateEnablement switches which field group is active.
 */
package com.sap.ndb.studio.authorization.editor.user;

import com.sap.ndb.studio.authorization.editor.AbstractAuthorizationObjectEditor;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.common.text.ParserUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthorizationObject;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordPolicy;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.ui.fonts.Fonts;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ui.controls.swt.basic.texts.MessageText;
import com.sap.ui.controls.swt.composites.panels.Panel;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.Locale;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * A section for a user not yet created: every field starts empty, and the identification choice
 * defaults to password.
 */
public final class NewUserSection extends AbstractUserSection {

	/**
	 * Parent composite that receives the Panel; it must be set before createContent runs.
	 */
	protected final Composite mParent;

	private final FormToolkit mToolkit;
	private Label mUserNameLabel;
	private MessageText mUserNameText;
	private ControlDecoration mUserNameDecoration;

	private Label mUserTypeLabel;
	private Button mUserTypeInternal;
	private Button mUserTypeKerberos;

	private Label mPasswordLabel;
	private Text mPasswordText;
	private ControlDecoration mPasswordDecoration;

	private Label mConfirmPasswordLabel;
	private Text mConfirmPasswordText;
	private ControlDecoration mConfirmDecoration;
	private Label mPasswordPolicy;

	private Label mExternalIdLabel;
	private Text mExternalIdText;
	private ControlDecoration mExternalIDDecoration;

	private Label mDescriptionLabel;
	private MessageText mDescriptionText;
	private ControlDecoration mDescriptionDecoration;

	private Label mClientLabel;
	private Text mClientText;
	private ControlDecoration mClientDecoration;
	private Label mClientHelpImage;

	/**
	 * Fetched once in the constructor. The hint label reads its minimum length and character rule,
	 * and so do checkPasswordLayout and the layout-error tooltip in decorateErrors.
	 */
	private final PasswordPolicy passwordPolicy;
	/**
	 * Assigned in setUserNameModifyListener; the same instance is the one registered on the user
	 * name text control.
	 */
	private ModifyListener m_nameModifyListener;
	private User user;

	/**
	 * The fields are assigned before createContent because createContent reads mParent, mToolkit
	 * and passwordPolicy. Building the widgets inside the constructor means the section is fully
	 * populated as soon as it is constructed.
	 */
	NewUserSection(final UserDefEditor editor, final Composite parent, final FormToolkit toolkit, final int style,
			final User user) {
		super(editor);
		this.user = user;
		mParent = parent;
		mToolkit = toolkit;
		passwordPolicy = editor.getPasswordPolicy();

		createContent();
	}

	@Override
	public void dispose() {
		// Disposing the panel also disposes every child widget created inside it, so no widget is
		// disposed separately.
		mSection.dispose();
	}

	@Override
	protected final void createContent() {
		FormData data = new FormData();
		mToolkit.setBorderStyle(SWT.NULL);
			
		FormLayout layout = new FormLayout();
		layout.marginLeft = 0;
		layout.marginRight = 0;
		layout.marginTop = 0;
		layout.marginBottom = 0;

		// The panel uses a FormLayout with zero margins, so the root composite attached to all
		// four edges further down fills it exactly.
		mSection = new Panel(mParent, SWT.NONE);
		mSection.setText(Resources.NewUser_XTIT);
		mSection.setLeftImage(Images.IMAGES_OBJ16.USER.image());
		mSection.setFont(Fonts.getDefaultBoldFont());
		mSection.setLayout(layout);
		WidgetUtil.setName(mSection, "com.sap.ndb.studio.authorization.editor.user.newusersection.section");
		// Two-column grid. Each row composite added to it spans both columns, so the rows stack
		// vertically 12 pixels apart.
		mRootComposite = mToolkit.createComposite(mSection);
		GridLayout glayout = new GridLayout();
		glayout.marginTop = 0;
		glayout.marginBottom = 0;
		glayout.marginWidth = 12;
		glayout.numColumns = 2;
		glayout.verticalSpacing = 12;
		mRootComposite.setLayout(glayout);

		Composite userNameComposite = mToolkit.createComposite(mRootComposite);
		glayout = new GridLayout();
		glayout.marginTop = 0;
		glayout.marginBottom = 0;
		glayout.marginWidth = 0;
		glayout.numColumns = 2;
		glayout.makeColumnsEqualWidth = false;
		userNameComposite.setLayout(glayout);

		mUserNameLabel = mToolkit.createLabel(userNameComposite, Resources.UserName_XFLD + "*:", SWT.NONE);
		mUserNameText = new MessageText(userNameComposite, SWT.BORDER | SWT.FLAT);
		mUserNameText.setMessage(Resources.UserNameHint_XMSG);
		// The modify listener is registered before the upper-case verify listener. Verify events
		// fire before the text changes and modify events after, so the model still receives the
		// text already upper-cased.
		setUserNameModifyListener();
		setUpperCaseHandling(mUserNameText.getTextControl());
		mUserNameDecoration = new ControlDecoration(mUserNameText.getControl(), SWT.TOP | SWT.LEFT);
		mUserNameDecoration.setMarginWidth(2);

		((Text) mUserNameText.getControl()).addFocusListener(new FocusListener() {

			// The name is validated both when focus leaves and when it returns, so the decoration
			// matches the current text either way.
			@Override
			public void focusLost(FocusEvent e) {
				checkIfUserNameIsValid();
			}

			@Override
			public void focusGained(FocusEvent e) {
				checkIfUserNameIsValid();
			}
		});

		// The description row is built and wired up but excluded from layout near the end of
		// createContent, so it stays hidden. Its modify listener still marks the editor dirty if
		// its text changes.
		Composite descriptionComposite = mToolkit.createComposite(mRootComposite);
		glayout = new GridLayout();
		glayout.marginHeight = 0;
		glayout.marginLeft = 0;
		glayout.marginRight = 0;
		glayout.numColumns = 2;
		descriptionComposite.setLayout(glayout);
		// This is set after setLayout but still applies, because the same GridLayout object is
		// read each time the composite lays out.
		glayout.makeColumnsEqualWidth = false;

		mDescriptionLabel = mToolkit.createLabel(descriptionComposite, Resources.Description_XFLD + ":", SWT.NONE);
		mDescriptionText = new MessageText(descriptionComposite, SWT.BORDER | SWT.FLAT);
		mDescriptionText.setMessage(Resources.DescriptionHint_XMSG);
		((Text) mDescriptionText.getControl()).addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				// mDescriptionDecoration is assigned only after this listener is added, so the
				// listener relies on no text change occurring before that assignment.
				mDescriptionDecoration.hide();
				mEditor.setDirty(true);
			}
		});
		mDescriptionDecoration = new ControlDecoration(mDescriptionText.getControl(), SWT.TOP | SWT.LEFT);
		mDescriptionDecoration.setMarginWidth(2);
		WidgetUtil.setName(mDescriptionText.getControl(),
				"com.sap.ndb.studio.authorization.editor.user.newusersection.description");

		// Four columns. Row one holds the type label, the password radio, a spacer and the
		// external radio. Row two is a spacer, the password group, a spacer and the external-ID
		// group, so each group sits under its own radio button.
		Composite identifiedComposite = mToolkit.createComposite(mRootComposite);
		glayout = new GridLayout();
		glayout.marginTop = 0;
		glayout.marginBottom = 0;
		glayout.marginWidth = 0;
		glayout.numColumns = 4;
		glayout.makeColumnsEqualWidth = false;
		identifiedComposite.setLayout(glayout);
		mUserTypeLabel = mToolkit.createLabel(identifiedComposite, Resources.UserType_XFLD + ":", SWT.NONE);

		mUserTypeInternal = mToolkit.createButton(identifiedComposite, Resources.UserTypePassword_XFLD, SWT.RADIO);
		// Password is the default choice; the call to updateEnablement near the end of
		// createContent applies the matching enablement.
		mUserTypeInternal.setSelection(true);
		mUserTypeInternal.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The handler passes its own button whatever its new selection state is, so
				// updateEnablement sets the state of both radios explicitly.
				updateEnablement(mUserTypeInternal);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		// Four-space label used as a column spacer.
		mToolkit.createLabel(identifiedComposite, "    ", SWT.NONE);
		mUserTypeKerberos = mToolkit.createButton(identifiedComposite, Resources.UserTypeExternal_XFLD, SWT.RADIO);
		mUserTypeKerberos.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				updateEnablement(mUserTypeKerberos);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		mToolkit.createLabel(identifiedComposite, "    ", SWT.NONE);

		Composite passwordComposite = mToolkit.createComposite(identifiedComposite);
		glayout = new GridLayout();
		glayout.marginHeight = 0;
		glayout.marginLeft = 0;
		glayout.marginRight = 0;
		glayout.numColumns = 2;
		glayout.makeColumnsEqualWidth = false;
		passwordComposite.setLayout(glayout);
		mPasswordLabel = mToolkit.createLabel(passwordComposite, Resources.Password_XFLD + "*:", SWT.NONE);
		// The password is never written to the model here; callers read it through getPassword,
		// which trims it.
		mPasswordText = mToolkit.createText(passwordComposite, null, SWT.PASSWORD | SWT.FLAT | SWT.BORDER);
		mPasswordText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				// Editing only clears a shown error and does not mark the editor dirty. The next
				// focus change runs checkPasswordLayout again.
				mPasswordDecoration.hide();
			}
		});

		mPasswordDecoration = new ControlDecoration(mPasswordText, SWT.TOP | SWT.LEFT);
		mPasswordDecoration.setMarginWidth(2);

		mPasswordText.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
				checkPasswordLayout();
			}

			@Override
			public void focusGained(FocusEvent e) {
				checkPasswordLayout();
			}
		});

		mConfirmPasswordLabel = mToolkit.createLabel(passwordComposite,
				Resources.ConfirmPassword_XFLD + "*:", SWT.NONE);
		mConfirmPasswordText = mToolkit.createText(passwordComposite, null, SWT.PASSWORD | SWT.FLAT | SWT.BORDER);
		mConfirmDecoration = new ControlDecoration(mConfirmPasswordText, SWT.TOP | SWT.LEFT);
		mConfirmDecoration.setMarginWidth(2);

		mConfirmPasswordText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				mConfirmDecoration.hide();
			}
		});

		mConfirmPasswordText.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
				// Flags a mismatch only when both fields are non-empty, and it compares the
				// untrimmed text. For example, "abc" against "abc " is shown as a mismatch here,
				// even though the trimming getters would return equal values.
				if (mPasswordText.getText().length() != 0 && mConfirmPasswordText.getText().length() != 0
						&& !mPasswordText.getText().equals(mConfirmPasswordText.getText())) {
					mConfirmDecoration.setDescriptionText(Resources.Error_MismatchPassword_YMSG);
					mConfirmDecoration.setImage(mEditor.getErrorImage());
					mConfirmDecoration.show();
					WidgetUtil.setNameWithDecorator(mConfirmDecoration.getControl(),
							"com.sap.ndb.studio.authorization.editor.user.newusersection.confirm.password",
							mConfirmDecoration);

				}

			}

			@Override
			public void focusGained(FocusEvent e) {
				// Same check when focus returns, so an existing mismatch shows again after the
				// field is edited.
				if (mPasswordText.getText().length() != 0 && mConfirmPasswordText.getText().length() != 0
						&& !mPasswordText.getText().equals(mConfirmPasswordText.getText())) {
					mConfirmDecoration.setDescriptionText(Resources.Error_MismatchPassword_YMSG);
					mConfirmDecoration.setImage(mEditor.getErrorImage());
					mConfirmDecoration.show();
					WidgetUtil.setNameWithDecorator(mConfirmDecoration.getControl(),
							"com.sap.ndb.studio.authorization.editor.user.newusersection.confirm.password",
							mConfirmDecoration);

				}

			}
		});

		// Hint text under the password fields. It binds the policy's minimum length, converted by
		// ParserUtil.numberTostring and lower-cased, together with the text for the required
		// character layout.
		mPasswordPolicy = mToolkit.createLabel(passwordComposite, NLS.bind(Resources.ChangePassword_1_XTOL,
				ParserUtil.numberTostring(passwordPolicy.getPasswordLength()).toLowerCase(),
				ParserUtil.passwordLayoutText(passwordPolicy.getPasswordCharacter())), SWT.NONE);

		WidgetUtil.setName(mUserTypeInternal,
				"com.sap.ndb.studio.authorization.editor.user.newusersection.user.type.internal");
		WidgetUtil.setName(mUserNameText.getControl(),
				"com.sap.ndb.studio.authorization.editor.user.newusersection.user.name");
		WidgetUtil.setName(mPasswordText, "com.sap.ndb.studio.authorization.editor.user.newusersection.password");
		WidgetUtil.setName(mConfirmPasswordText, "com.sap.ndb.studio.authorization.editor.user.newusersection.confirm.password");
		// External Kerberos ID -----------
		mToolkit.createLabel(identifiedComposite, "    ", SWT.NONE);
		// Placed in the fourth column of row two, under the external radio button; its label width
		// is derived from its own text rather than shared with the password labels.
		Composite externalIdComposite = mToolkit.createComposite(identifiedComposite);
		glayout = new GridLayout();
		glayout.marginHeight = 0;
		glayout.marginWidth = 5;
		glayout.numColumns = 2;
		glayout.makeColumnsEqualWidth = false;
		externalIdComposite.setLayout(glayout);
		mExternalIdLabel = mToolkit.createLabel(externalIdComposite, Resources.ExternalID_XFLD + "*:", SWT.NONE);
		mExternalIdText = mToolkit.createText(externalIdComposite, null, SWT.BORDER | SWT.FLAT);
		mExternalIDDecoration = new ControlDecoration(mExternalIdText, SWT.TOP | SWT.LEFT);
		mExternalIDDecoration.setMarginWidth(2);
		// Editing clears the external-ID error but, unlike the name field, does not mark the
		// editor dirty.
		mExternalIdText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				mExternalIDDecoration.hide();
			}
		});
		
		WidgetUtil.setName(mUserTypeKerberos, "com.sap.ndb.studio.authorization.editor.user.newusersection.user.type.external");
		WidgetUtil.setName(mExternalIdText, "com.sap.ndb.studio.authorization.editor.user.newusersection.externalid");

		// Four columns: label, a three-digit text field, an info icon and a help text.
		Composite clientComposite = mToolkit.createComposite(mRootComposite);
		glayout = new GridLayout();
		glayout.marginTop = 0;
		glayout.marginBottom = 0;
		glayout.marginWidth = 0;
		glayout.numColumns = 4;
		glayout.makeColumnsEqualWidth = false;
		clientComposite.setLayout(glayout);
		mClientLabel = mToolkit.createLabel(clientComposite, Resources.Client_XFLD + ":", SWT.NONE);
		// Starts as an empty string, so isDirty counts the client only once something is typed.
		mClientText = mToolkit.createText(clientComposite, "", SWT.BORDER | SWT.FLAT);
		setClientModifyListener();
		mClientDecoration = new ControlDecoration(mClientText, SWT.TOP | SWT.LEFT);
		mClientDecoration.setMarginWidth(2);
		mClientHelpImage = mToolkit.createLabel(clientComposite, "", SWT.NONE);
		mClientHelpImage.setImage(Images.IMAGES_OBJ16.INFO.image());
		mToolkit.createLabel(clientComposite, Resources.ClientHelp_XFLD, SWT.NONE);

		// Accept control keys and at most three digits
		mClientText.addKeyListener(new KeyListener() {

			@Override
			public void keyReleased(KeyEvent e) {
			}

			@Override
			public void keyPressed(KeyEvent e) {
				// Control characters such as backspace are always let through. A digit is accepted
				// only while the field holds fewer than three characters: with "12" a "3" is
				// accepted, and with "123" a "4" is rejected. Every other character is rejected.
				if (Character.isISOControl(e.character) && !Character.isDigit(e.character)) {
					e.doit = true;
				} else if (Character.isDigit(e.character)) {
					if (mClientText.getText().length() >= 3) {
						e.doit = false;
					} else {
						e.doit = true;
					}
				} else {
					e.doit = false;
				}
			}
		});
		WidgetUtil.setName(mClientText, "com.sap.ndb.studio.authorization.editor.user.newusersection.user.clientid");

		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		mSection.setLayoutData(gd);
		// Set a layout for the section containing the objects
		data.left = new FormAttachment(0, 0);
		// Attachments at 0 and 100 percent, with zero offsets, pin each edge of the root composite
		// to the panel.
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(0, 0);
		data.bottom = new FormAttachment(100, 0);
		mRootComposite.setLayoutData(data);
		gd = new GridData();
		gd.horizontalSpan = 2;

		userNameComposite.setLayoutData(gd);

		gd = new GridData();
		// The user name, description, user type and client labels all get the width computed from
		// those four labels, so their inputs line up.
		gd.widthHint = computeLabelWidth();
		gd.minimumWidth = computeLabelWidth();
		gd.horizontalAlignment = SWT.LEFT;
		mUserNameLabel.setLayoutData(gd);

		gd = new GridData();
		gd.widthHint = 150;
		gd.minimumWidth = 150;
		gd.horizontalIndent = 4;
		mUserNameText.setLayoutData(gd);

		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 2;
		descriptionComposite.setLayoutData(gd);

		gd = new GridData();
		gd.widthHint = computeLabelWidth();
		gd.minimumWidth = computeLabelWidth();
		gd.exclude = false;
		mDescriptionLabel.setLayoutData(gd);

		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.exclude = false;
		gd.horizontalIndent = 10;
		mDescriptionText.setLayoutData(gd);

		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 2;
		gd.verticalAlignment = SWT.BEGINNING;
		identifiedComposite.setLayoutData(gd);

		gd = new GridData();
		gd.widthHint = computeLabelWidth();
		gd.minimumWidth = computeLabelWidth();
		gd.verticalAlignment = SWT.BEGINNING;
		mUserTypeLabel.setLayoutData(gd);

		gd = new GridData();
		gd.horizontalAlignment = SWT.LEFT;
		mUserTypeInternal.setLayoutData(gd);

		// Identification
		gd = new GridData();
		gd.verticalAlignment = SWT.BEGINNING;
		gd.horizontalAlignment = SWT.LEFT;
		passwordComposite.setLayoutData(gd);
		
		gd = new GridData();
		// The password and confirm labels share a width computed from just those two labels, so
		// both text fields start at the same x position.
		gd.widthHint = computeLabelWidth(new Label[] { mPasswordLabel, mConfirmPasswordLabel });
		gd.minimumWidth = computeLabelWidth(new Label[] { mPasswordLabel, mConfirmPasswordLabel });
		gd.horizontalIndent = 10;
		mPasswordLabel.setLayoutData(gd);
		gd = new GridData();
		gd.widthHint = 150;
		gd.minimumWidth = 150;
		gd.horizontalIndent = 8;
		mPasswordText.setLayoutData(gd);

		gd = new GridData();
		gd.widthHint = computeLabelWidth(new Label[] { mPasswordLabel, mConfirmPasswordLabel });
		gd.minimumWidth = computeLabelWidth(new Label[] { mPasswordLabel, mConfirmPasswordLabel });
		gd.horizontalIndent = 10;
		mConfirmPasswordLabel.setLayoutData(gd);
		gd = new GridData();
		gd.widthHint = 150;
		gd.minimumWidth = 150;
		gd.horizontalIndent = 8;
		mConfirmPasswordText.setLayoutData(gd);
		
		gd = new GridData();
		gd.minimumWidth = 150;
		gd.horizontalIndent = 15;
		gd.horizontalSpan = 2;
		// The hint spans both columns of the password group, so it sits on its own line below the
		// confirm row.
		mPasswordPolicy.setLayoutData(gd);
		
		gd = new GridData();
		gd.horizontalAlignment = SWT.LEFT;
		mUserTypeKerberos.setLayoutData(gd);

		// Kerberos Identification
		gd = new GridData();
		gd.horizontalAlignment = SWT.LEFT;
		gd.verticalAlignment = SWT.BEGINNING;
		externalIdComposite.setLayoutData(gd);

		gd = new GridData();
		gd.widthHint = computeLabelWidth(mExternalIdLabel) - 12;
		gd.minimumWidth = computeLabelWidth(mExternalIdLabel) - 12;
		gd.horizontalIndent = 10;
		mExternalIdLabel.setLayoutData(gd);

		gd = new GridData();
		gd.widthHint = 150;
		gd.minimumWidth = 150;
		gd.horizontalIndent = 8;
		mExternalIdText.setLayoutData(gd);

		gd = new GridData();
		gd.widthHint = computeLabelWidth();
		gd.minimumWidth = computeLabelWidth();
		gd.horizontalAlignment = SWT.LEFT;
		mClientLabel.setLayoutData(gd);
		gd = new GridData();
		// The width is computed for three characters, matching the limit enforced by the key
		// listener; the minimum width still keeps the field at least 150 pixels.
		gd.widthHint = computeControlWidth(mClientText, 3);
		gd.horizontalIndent = 8;
		gd.minimumWidth = 150; 
		mClientText.setLayoutData(gd);

		// Applies the default mode: the password fields are enabled and the external-ID field is
		// disabled.
		updateEnablement(mUserTypeInternal);


		// The composite and its children are all excluded, so the grid gives the hidden
		// description row no space.
		WidgetUtil.setExclude(descriptionComposite, true);
		WidgetUtil.setExclude(mDescriptionLabel, true);
		WidgetUtil.setExclude(mDescriptionText.getControl(), true);

		// Laid out after the exclusions are set so that the first layout already leaves out the
		// description row.
		mSection.layout();

		super.createContent();
	}

	/**
	 * The password radio enables the password fields and disables external ID; the external radio
	 * does the opposite. Any other button, including null, deselects both radios and disables both
	 * groups. Every branch hides the three identification decorations so no stale error shows on a
	 * field that was just switched.
	 */
	protected void updateEnablement(final Button source) {
		if (source == mUserTypeInternal) {
			mUserTypeInternal.setSelection(true);
			mUserTypeKerberos.setSelection(false);
			mPasswordLabel.setEnabled(true);
			mPasswordText.setEnabled(true);
			mPasswordDecoration.hide();
			mConfirmPasswordLabel.setEnabled(true);
			mConfirmPasswordText.setEnabled(true);
			mConfirmDecoration.hide();
			mExternalIdLabel.setEnabled(false);
			mExternalIdText.setEnabled(false);
			mExternalIDDecoration.hide();
		} else if (source == mUserTypeKerberos) {
			mUserTypeInternal.setSelection(false);
			mUserTypeKerberos.setSelection(true);
			mPasswordLabel.setEnabled(false);
			mPasswordText.setEnabled(false);
			mPasswordDecoration.hide();
			mConfirmPasswordLabel.setEnabled(false);
			mConfirmPasswordText.setEnabled(false);
			mConfirmDecoration.hide();
			mExternalIdLabel.setEnabled(true);
			mExternalIdText.setEnabled(true);
			mExternalIDDecoration.hide();
		} else {
			mUserTypeInternal.setSelection(false);
			mUserTypeKerberos.setSelection(false);
			mPasswordLabel.setEnabled(false);
			mPasswordText.setEnabled(false);
			mPasswordDecoration.hide();
			mConfirmPasswordLabel.setEnabled(false);
			mConfirmPasswordText.setEnabled(false);
			mConfirmDecoration.hide();
			mExternalIdLabel.setEnabled(false);
			mExternalIdText.setEnabled(false);
			mExternalIDDecoration.hide();
		}
	}

	/**
	 * On each edit it hides the name error, copies the raw, untrimmed text into the model object
	 * when one exists, and marks the editor dirty. getUserName, by contrast, returns the trimmed
	 * value.
	 */
	protected void setUserNameModifyListener() {
		m_nameModifyListener = new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				mUserNameDecoration.hide();
				AuthorizationObject object = getEditorInput().getModelObject();
				if (object != null) {
					object.setName(mUserNameText.getText());
				}
				mEditor.setDirty(true);
			}
		};

		((Text) mUserNameText.getControl()).addModifyListener(m_nameModifyListener);
	}

	/**
	 * The client value is copied only when the model object is a User, and the editor is not
	 * marked dirty here.
	 */
	protected void setClientModifyListener() {
		final ModifyListener clientModifyListener = new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				mClientDecoration.hide();
				final AuthorizationObject object = getEditorInput().getModelObject();
				if ((object instanceof User) && (object != null)) {
					((User) object).setClientId(mClientText.getText());
				}
			}
		};
		mClientText.addModifyListener(clientModifyListener);
	}

	@Override
	public void setUpperCaseHandling(final Text text) {
		text.addVerifyListener(new VerifyListener() {

			@Override
			public void verifyText(VerifyEvent e) {
				e.text = e.text.toUpperCase(Locale.ENGLISH);
			}
		});
	}

	/**
	 * Width shared by the labels of the main grid column; the password group and the external-ID
	 * group compute their own.
	 */
	protected int computeLabelWidth() {
		return computeLabelWidth(new Label[] { mUserNameLabel, mDescriptionLabel, mUserTypeLabel, 
				mClientLabel });
	}

	/**
	 * Clears all six decorations and then re-shows them from mErrors. Each error message is
	 * matched exactly against a known resource message and mapped to a field and tooltip; an
	 * unmatched message shows nothing. When two errors target the same field, the later one wins.
	 * For example, a missing-password error followed by a minimal-length error leaves the
	 * minimal-length tooltip on the password field.
	 */
	public void decorateErrors() {
		mDescriptionDecoration.hide();
		mPasswordDecoration.hide();
		mConfirmDecoration.hide();
		mExternalIDDecoration.hide();
		mClientDecoration.hide();
		mUserNameDecoration.hide();
		if (mErrors.size() > 0) {
			Iterator<DeployError> iter = mErrors.iterator();
			while (iter.hasNext()) {
				DeployError error = iter.next();
								
				if (error.getMessage().equals(Resources.Error_MissingUserName_YMSG)) {
					decorateInputFields(UserDefEditor.Decorations.USERNAME, AbstractAuthorizationObjectEditor.MessageType.ERROR, Resources.Error_ChangeUserName_YMSG);
				} else if (error.getMessage().equals(Resources.Error_MissingConfirm_YMSG)) {
					decorateInputFields(UserDefEditor.Decorations.CONFIRM, AbstractAuthorizationObjectEditor.MessageType.ERROR, Resources.Error_EnterConfirm_YMSG);
				} else if (error.getMessage().equals(Resources.Error_MissingPassword_YMSG)) {
					decorateInputFields(UserDefEditor.Decorations.PASSWORD, AbstractAuthorizationObjectEditor.MessageType.ERROR, Resources.Error_EnterPassword_YMSG);
				} else if (error.getMessage().equals(Resources.Error_MismatchPassword_YMSG)) {
					decorateInputFields(UserDefEditor.Decorations.CONFIRM, AbstractAuthorizationObjectEditor.MessageType.ERROR,
							Resources.Error_CorrectConfirm_YMSG);
				} else if (error.getMessage().equals(Resources.Error_MissingExternalID_YMSG)) {
					decorateInputFields(UserDefEditor.Decorations.EXTERNALID, AbstractAuthorizationObjectEditor.MessageType.ERROR, Resources.Error_EnterExternalID_YMSG);
				} else if (error.getMessage().equals(Resources.Error_MinimalPasswordLength_YMSG)) {
					decorateInputFields(UserDefEditor.Decorations.PASSWORD, AbstractAuthorizationObjectEditor.MessageType.ERROR, Resources.Error_MinimalPasswordToolTip_XTOL);
				} else if (error.getMessage().equals(Resources.Error_Wrong_Password_Layout_YMSG)) {
					decorateInputFields(UserDefEditor.Decorations.PASSWORD, AbstractAuthorizationObjectEditor.MessageType.ERROR, NLS.bind(Resources.Error_Wrong_Password_Layout_ToolTip_XTOL, ParserUtil.passwordLayoutText(passwordPolicy.getPasswordCharacter())));
				} else if (error.getMessage().equals(Resources.Error_User_Name_With_Spaces_YMSG)) {
					decorateInputFields(UserDefEditor.Decorations.USERNAME, AbstractAuthorizationObjectEditor.MessageType.ERROR,
							Resources.Error_User_Name_IsInvalid_ToolTip_XTOL);
				} else if (error.getMessage().equals(Resources.Error_User_Name_Invalid_Start_YMSG)) {
					decorateInputFields(UserDefEditor.Decorations.USERNAME, AbstractAuthorizationObjectEditor.MessageType.ERROR, Resources.Error_User_Name_Invalid_Start_XTOL);
				} else if (error.getMessage().equals(Resources.Error_ClientWrongLength_YMSG)) {
					decorateInputFields(UserDefEditor.Decorations.CLIENTID, AbstractAuthorizationObjectEditor.MessageType.ERROR, Resources.Error_ClientWrongLength_ToolTip_XTOL);
				} 
				}
		}
	}

	/**
	 * The image is chosen from the message type first. An unrecognised type returns before any
	 * decoration is touched, and an unrecognised control changes nothing. The chosen decoration
	 * gets the message as its hover text and is made visible.
	 */
	public void decorateInputFields(final UserDefEditor.Decorations control,
			final AbstractAuthorizationObjectEditor.MessageType type, final String message) {
		Image image = null;
		if (type == AbstractAuthorizationObjectEditor.MessageType.ERROR) {
			image = mEditor.getErrorImage();
		} else if (type == AbstractAuthorizationObjectEditor.MessageType.WARNING) {
			image = mEditor.getWarningImage();
		} else if (type == AbstractAuthorizationObjectEditor.MessageType.INFO) {
			image = mEditor.getInfoImage();
		} else if (type == AbstractAuthorizationObjectEditor.MessageType.CONTENT_PROPOSAL) {
			image = mEditor.getContentHelpImage();
		} else {
			return;
		}
		if (control == UserDefEditor.Decorations.USERNAME) {
			mUserNameDecoration.setDescriptionText(message);
			mUserNameDecoration.setImage(image);
			mUserNameDecoration.show();
			mUserNameDecoration.getImage();
		} else if (control == UserDefEditor.Decorations.DESCRIPTION) {
			mDescriptionDecoration.setDescriptionText(message);
			mDescriptionDecoration.setImage(image);
			mDescriptionDecoration.show();
		} else if (control == UserDefEditor.Decorations.PASSWORD) {
			mPasswordDecoration.setDescriptionText(message);
			mPasswordDecoration.setImage(image);
			mPasswordDecoration.show();
		} else if (control == UserDefEditor.Decorations.CONFIRM) {
			mConfirmDecoration.setDescriptionText(message);
			mConfirmDecoration.setImage(image);
			mConfirmDecoration.show();
			WidgetUtil.setName(mConfirmDecoration.getControl(), "com.sap.ndb.studio.authorization.editor.user.newusersection.confirm.password");
		} else if (control == UserDefEditor.Decorations.EXTERNALID) {
			mExternalIDDecoration.setDescriptionText(message);
			mExternalIDDecoration.setImage(image);
			mExternalIDDecoration.show();
			WidgetUtil.setNameWithDecorator(mExternalIDDecoration.getControl(),
					"com.sap.ndb.studio.authorization.editor.user.newusersection.externalid", mExternalIDDecoration);
		} else if (control == UserDefEditor.Decorations.CLIENTID) {
			mClientDecoration.setDescriptionText(message);
			mClientDecoration.setImage(image);
			mClientDecoration.show();
			WidgetUtil.setNameWithDecorator(mClientDecoration.getControl(),
					"com.sap.ndb.studio.authorization.editor.user.newusersection.user.clientid.decorator", mClientDecoration);
		}
	}

	@Override
	public void refresh() {
		// Refreshing only re-applies the error decorations; field contents are left as they are.
		decorateErrors();
	}

	@Override
	public void refreshErrors() {
		decorateErrors();
	}

	@Override
	public boolean isDirty() {
		
		// Dirty as soon as any of five fields has content. The name and password are trimmed
		// first, the other three are not, and the description is ignored. For example, a name of
		// three spaces alone is not dirty, but a single space in the confirm field is.
		if (mUserNameText.getText().trim().length() > 0 || mPasswordText.getText().trim().length() > 0
				|| mConfirmPasswordText.getText().length() > 0 || mExternalIdText.getText().length() > 0
				|| mClientText.getText().length() > 0) {
			return true;
		} else {
			return false;
		}
	
	}

	@Override
	public void setErrorObjects(ListIterator<DeployError> listIterator) {
		// A null iterator leaves the current errors untouched. Otherwise the list is replaced with
		// only those errors whose object is a Principal, and the given iterator is consumed to its
		// end.
		if (listIterator != null) {
			mErrors.clear();
			while (listIterator.hasNext()) {
				DeployError error = listIterator.next();
				if (error.getObject() instanceof Principal) {
					mErrors.add(error);
				}
			}
		}
	}

	protected void checkIfUserNameIsValid() {
		// The rules are checked in order and the first failure wins:
		// ParserUtil.checkNameForSpaces, then the first character, then a length above 127. If the
		// space check passes, "9X" fails on its first character because "9" does not match
		// [_a-zA-Z]. An empty or passing name clears the decoration's text and image.
		if (mUserNameText.getText().length() != 0 && !ParserUtil.checkNameForSpaces(mUserNameText.getText())) {
			mUserNameDecoration.setDescriptionText(Resources.Error_User_Name_IsInvalid_ToolTip_XTOL);
			mUserNameDecoration.setImage(mEditor.getErrorImage());
			mUserNameDecoration.show();
			WidgetUtil.setNameWithDecorator(mUserNameDecoration.getControl(),
					"com.sap.ndb.studio.authorization.editor.user.newusersection.user.name", mUserNameDecoration);
		} else if (mUserNameText.getText().length() != 0
				&& !mUserNameText.getText().substring(0, 1).matches("[_a-zA-Z]")) {
			mUserNameDecoration.setDescriptionText(Resources.Error_User_Name_Invalid_Start_XTOL);
			mUserNameDecoration.setImage(mEditor.getErrorImage());
			mUserNameDecoration.show();
			WidgetUtil.setNameWithDecorator(mUserNameDecoration.getControl(),
					"com.sap.ndb.studio.authorization.editor.user.newusersection.user.name", mUserNameDecoration);
		} else if (mUserNameText.getText().length() != 0 && mUserNameText.getText().length() > 127) {
			mUserNameDecoration.setDescriptionText(Resources.Error_UserName_Too_Long_XTOL);
			mUserNameDecoration.setImage(mEditor.getErrorImage());
			mUserNameDecoration.show();
			WidgetUtil.setNameWithDecorator(mUserNameDecoration.getControl(),
					"com.sap.ndb.studio.authorization.editor.user.newusersection.user.name", mUserNameDecoration);
		} else {
			mUserNameDecoration.setDescriptionText(null);
			mUserNameDecoration.setImage(null);
		}
	}

	/**
	 * Does nothing without a policy, and works on the trimmed password. With a minimum length of
	 * 8, "abc" gets the minimum-length tooltip, while an empty password falls through every check
	 * and the decoration is cleared. A password of at least 8 characters is then checked against
	 * the character layout, and after that for quotation marks; the first failure sets the
	 * decoration.
	 */
	private void checkPasswordLayout() {
		if (passwordPolicy != null) {
			if (getPassword().length() != 0 && getPassword().length() < passwordPolicy.getPasswordLength()) {
				mPasswordDecoration.setDescriptionText(Resources.Error_MinimalPasswordToolTip_XTOL);
				mPasswordDecoration.setImage(mEditor.getErrorImage());
				mPasswordDecoration.show();
				WidgetUtil.setNameWithDecorator(mPasswordDecoration.getControl(),
						"com.sap.ndb.studio.authorization.editor.user.newusersection.password", mPasswordDecoration);
			} else if (getPassword().length() >= passwordPolicy.getPasswordLength()
					&& !ParserUtil.checkPasswordLayout(getPassword(), passwordPolicy.getPasswordCharacter())) {
				mPasswordDecoration.setDescriptionText(NLS.bind(Resources.Error_Wrong_Password_Layout_ToolTip_XTOL,
						ParserUtil.passwordLayoutText(passwordPolicy.getPasswordCharacter())));
				mPasswordDecoration.setImage(mEditor.getErrorImage());
				mPasswordDecoration.show();
				WidgetUtil.setNameWithDecorator(mPasswordDecoration.getControl(),
						"com.sap.ndb.studio.authorization.editor.user.newusersection.password", mPasswordDecoration);
			} else if (getPassword().length() >= passwordPolicy.getPasswordLength()
					&& !ParserUtil.checkQuotationMark(getPassword())) {
				mPasswordDecoration.setDescriptionText(Resources.Error_Wrong_Password_Quotation_Mark_ToolTip_XTOL);
				mPasswordDecoration.setImage(mEditor.getErrorImage());
				mPasswordDecoration.show();
				WidgetUtil.setNameWithDecorator(mPasswordDecoration.getControl(),
						"com.sap.ndb.studio.authorization.editor.user.newusersection.password", mPasswordDecoration);
			} else {
				mPasswordDecoration.setDescriptionText(null);
				mPasswordDecoration.setImage(null);
			}
		}
	}

	@Override
	public String getUserName() {
		// Trimmed, so leading and trailing spaces typed into the field are not part of the
		// returned name.
		return mUserNameText.getText().trim();
	}
	
	@Override
	public String getClientId() {
		return mClientText.getText().trim();
	}

	@Override
	public boolean isExternalIdEnabled() {
		// Follows the external radio button; updateEnablement keeps the field enablement in step
		// with it.
		return mUserTypeKerberos.getSelection();
	}

	@Override
	public String getExternalId() {
		return mExternalIdText.getText().trim();
	}

	@Override
	public boolean isSamlEnabled() {
		// This section offers no SAML or X509 options, so both report false.
		return false;
	}

	@Override
	public boolean isX509Enabled() {
		return false;
	}
	@Override
	public boolean isPasswordEnabled() {
		// Follows the password radio button; it is false when updateEnablement has cleared both
		// radios.
		return mUserTypeInternal.getSelection();
	}
	
	@Override
	public String getPassword() {
		// Trimmed; checkPasswordLayout validates this same trimmed value.
		return mPasswordText.getText().trim();
	}

	@Override
	public String getPasswordRepetition() {
		return mConfirmPasswordText.getText().trim();
	}
	
	@Override
	public PrincipalMode getTypePrincipalMode() {
		// EXTERNAL only when the external radio is selected; otherwise INTERNAL, including when
		// neither radio is selected.
		if (mUserTypeKerberos.getSelection()) {
			return PrincipalMode.EXTERNAL;
		} else {
			return PrincipalMode.INTERNAL;
		}
	}
}
